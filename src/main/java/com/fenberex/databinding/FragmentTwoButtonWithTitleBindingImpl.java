/*
 * Binds the titled two-button bottom-sheet layout to a TwoButtonWithTitleBottomSheetViewModel, and
 * its only bound work is wiring click listeners on btnTop and btnBottom. The constructor maps
 * seven views into slots and builds two OnClickListeners with source ids 1 and 2. It then calls
 * invalidateAll so that the first executeBindings attaches them. Each click reaches
 * _internalCallbackOnClick, which reads mViewModel at that moment, so the view model can be set
 * before or after the listeners are attached. No binding expression writes to the image and text
 * views.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class FragmentTwoButtonWithTitleBindingImpl extends FragmentTwoButtonWithTitleBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views found by id take slots 3 to 6; the casts below show that slot 0 is the
        // root and slots 1 and 2 are the two buttons.
        sViewsWithIds.put(R.id.imgTopView, 3);
        sViewsWithIds.put(R.id.imgTop, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentTwoButtonWithTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTwoButtonWithTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnBottom.setTag(null);
        this.btnTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback152 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the listener bindings. It is assigned rather than ORed, so a pending
                // 0x1 is dropped, and 0x1 drives no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82: variable id of viewModel
        if (82 == variableId) {
            // A value that is not this view model type throws ClassCastException instead of
            // returning false.
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithTitleBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithTitleBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is set, and executeBindings has no block for it, so this
            // rebind clears the flag and changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps any bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithTitleBottomSheetViewModel viewModel = mViewModel;
        // Example: on the first pass dirtyFlags is 0x2, so the listeners are set. A later pass
        // triggered by setViewModel has 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBottom.setOnClickListener(mCallback153);
            this.btnTop.setOnClickListener(mCallback152);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithTitleBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both buttons call the same onclick and pass the clicked view, so the view model tells
        // them apart by that view. With a null view model the click is a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onclick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onclick(callbackArg_0);
                }
                break;
            }
        }
    }
    private  final com.fenberex.generated.callback.OnClickListener mCallback153;
    private  final com.fenberex.generated.callback.OnClickListener mCallback152;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
