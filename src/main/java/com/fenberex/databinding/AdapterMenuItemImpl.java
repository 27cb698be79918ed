/*
 * Binds a menu row: the option string is shown in txtItemName, and a tap anywhere on the root row
 * is sent to MainViewModel.menuItemClick along with that option string. setOptionString and
 * setViewModel store their value, set a dirty bit and request a rebind. executeBindings takes a
 * snapshot of the bits, clears them and updates only what changed, while the click callback reads
 * both fields at tap time.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

public class AdapterMenuItemImpl extends AdapterMenuItem implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgItemIcon and imgNextArrow are located by ID into slots 2 and 3. Slots 0 and 1 are the
        // root and txtItemName, found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgItemIcon, 2);
        sViewsWithIds.put(R.id.imgNextArrow, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;

    public AdapterMenuItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMenuItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags on the root and the text view are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.txtItemName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback165 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Triggers the first pass, which also attaches the row's click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both masks in executeBindings (0x5 and 0x4), so the next pass
                // sets the text and attaches the listener.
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
        // Id 56 sets the option string and id 82 the view model. Any other id returns false, and a
        // wrongly typed value throws ClassCastException.
        if (56 == variableId) {
            setOptionString((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionString(@Nullable java.lang.String OptionString) {
        this.mOptionString = OptionString;
        synchronized(this) {
            // Bit 0x1 marks the option string as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new view model refreshes no view. It
            // is only read when the row is tapped.
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the setters' lock, so a bit set during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionString = mOptionString;
        com.fenberex.viewModel.MainViewModel viewModel = mViewModel;

        // Mask 0x5 matches a new option string or a full invalidate. For example, flags of 0x1
        // give 0x1 & 0x5 = 0x1, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, optionString);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached to the root view, so the whole row is the tap target. Bit 0x4 only comes
            // from invalidateAll.
            this.mboundView0.setOnClickListener(mCallback165);
        }
    }
    /**
     * Only one callback, with source id 1, exists, so sourceId is not checked. Both fields are
     * read at tap time, and nothing happens without a view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // optionString
        java.lang.String optionString = null;
        // viewModel
        com.fenberex.viewModel.MainViewModel viewModel = null;

        // localize variables for thread safety
        // optionString
        optionString = mOptionString;
        // viewModel
        viewModel = mViewModel;


        // null checks
        if (viewModel != null) {
            viewModel.menuItemClick(callbackArg_0, optionString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
