/*
 * Concrete binding for fragment_alert that puts the message into txtMessage and sends clicks on
 * the button to the view model. mapBindings fills four slots: the root at 0, the text view at 1
 * and the button at 2, found by binding tags, and imgTop at 3, found by id. Setters record the
 * changed value in mDirtyFlags and schedule a rebind. executeBindings copies and clears the flags
 * under the lock, then updates only the views whose inputs changed. Clicks go through one listener
 * object created in the constructor, which calls back into this binding.
 */
package com.fenberex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenberex.R;

public class FragmentAlertBindingImpl extends FragmentAlertBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgTop is located by id; slots 1 and 2 are found through binding tags, which is why
        // the constructor clears those tags.
        sViewsWithIds.put(R.id.imgTop, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback61;

    public FragmentAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, which makes the first executeBindings attach the listener and set the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 82 and 45 are the ids the two setters raise through notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException, and an unknown id returns false with nothing
        // changed.
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.AlertFragmentBottomSheetViewModel) variable);
        }
        else if (45 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.AlertFragmentBottomSheetViewModel ViewModel) {
        // Bit 0x1 triggers no view update in executeBindings; the new model still takes effect
        // because the click callback reads mViewModel when it fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        // Bit 0x2 alone resets the text: 0x2 & 0x6 is non-zero while 0x2 & 0x4 is zero, so the
        // listener is left as it is.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
            // Copying and zeroing inside one lock means a setter called during the update sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;

        // 0x4 is set only by invalidateAll, so the listener is attached on the first bind and
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback61);
        }
        // Mask 0x6 covers a new message or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtMessage, message);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenberex.viewModel.bottomsheetviewmodel.AlertFragmentBottomSheetViewModel viewModel = mViewModel;
        // viewModel is a local copy, so a concurrent setViewModel(null) cannot change it between
        // the check and the call. With no model the click does nothing, and sourceId is not
        // checked because only id 1 exists.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.okayClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
