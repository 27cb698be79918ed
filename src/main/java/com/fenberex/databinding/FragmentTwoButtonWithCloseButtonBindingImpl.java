/*
 * Binds the close-button bottom-sheet layout to a TwoButtonWithTitleBottomSheetViewModel, and its
 * only bound work is wiring three click listeners. The constructor maps the inflated views into
 * slots and creates one OnClickListener per clickable view, with source ids 1 to 3. It then calls
 * invalidateAll so that the first executeBindings attaches those listeners. Clicks come back
 * through _internalCallbackOnClick, which reads mViewModel at click time, so setting or replacing
 * the view model needs no view update. Setters and executeBindings share mDirtyFlags and guard it
 * with the instance lock.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class FragmentTwoButtonWithCloseButtonBindingImpl extends FragmentTwoButtonWithCloseButtonBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only imgTop (slot 4) and txtDescription (slot 5) are found by id; the casts below show
        // that slots 0 to 3 hold the root layout and the three buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTop, 4);
        sViewsWithIds.put(R.id.txtDescription, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentTwoButtonWithCloseButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indexes 0 to 5 as used by the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTwoButtonWithCloseButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate these views once they have been mapped to
        // fields.
        this.btnBottom.setTag(null);
        this.btnClose.setTag(null);
        this.btnTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback132 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback130 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Replaces the field's initial -1 with just the listener bit, so the first pass attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for bindings that depend on no variable, here the
                // setOnClickListener calls. It is assigned rather than ORed, so a pending 0x1 is
                // dropped, and 0x1 drives no view.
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
            // A variable of the wrong type throws ClassCastException here instead of returning
            // false.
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
            // Bit 0x1 has no block in executeBindings, so this rebind only clears the flag,
            // because the listeners read mViewModel when clicked.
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
            // Copying and clearing the flags under the lock means a setter running during this
            // pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithTitleBottomSheetViewModel viewModel = mViewModel;
        // Example: after construction dirtyFlags is 0x2, so the listeners are attached; after
        // setViewModel it is 0x1, 0x1 & 0x2 is 0, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBottom.setOnClickListener(mCallback132);
            this.btnClose.setOnClickListener(mCallback130);
            this.btnTop.setOnClickListener(mCallback131);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenberex.viewModel.bottomsheetviewmodel.TwoButtonWithTitleBottomSheetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // All three sources call the same onclick and pass the clicked view, so the view model
        // must tell the buttons apart by that view. With a null view model every click is a no-op.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onclick(callbackArg_0);
                }
                break;
            }
            case 3: {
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
    private  final com.fenberex.generated.callback.OnClickListener mCallback131;
    private  final com.fenberex.generated.callback.OnClickListener mCallback132;
    private  final com.fenberex.generated.callback.OnClickListener mCallback130;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
