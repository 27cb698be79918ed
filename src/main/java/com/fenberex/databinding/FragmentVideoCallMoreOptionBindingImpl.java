/*
 * Concrete binding that finds the layout's views from the root, builds four click callbacks with
 * source ids 1 to 4, and attaches them to the option TextViews. Every click goes through
 * _internalCallbackOnClick, which hands the clicked View to the view model's onClick, so the view
 * model has to tell the options apart by that view. mDirtyFlags holds two bits: 0x1 for a changed
 * view model and 0x2 for a full invalidation. executeBindings acts only on 0x2, by attaching the
 * listeners.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVideoCallMoreOptionBindingImpl extends FragmentVideoCallMoreOptionBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The click callbacks are built once in the constructor; the number given to each becomes the
     * sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public FragmentVideoCallMoreOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array with the bound views; with sIncludes
        // and sViewsWithIds both null, views are found only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallMoreOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Array slots map 4 to txtAddDependent, 3 to txtNotes,
        // 2 to txtShareDocument and 1 to txtSwitchCamera.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used, once each view is held in a field.
        this.mboundView0.setTag(null);
        this.txtAddDependent.setTag(null);
        this.txtNotes.setTag(null);
        this.txtShareDocument.setTag(null);
        this.txtSwitchCamera.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.fenberex.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        mCallback125 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Sets 0x2, so the first executeBindings pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops a pending 0x1, which costs nothing because
                // executeBindings never tests that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x1 alone after setViewModel, even
            // though that bit leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 82 is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.bottomsheetviewmodel.VideoCallMoreOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenberex.viewModel.bottomsheetviewmodel.VideoCallMoreOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty, notifies listeners of property 82, then schedules a
            // rebind.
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
            // Takes the flags and zeroes them under the lock, so a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.bottomsheetviewmodel.VideoCallMoreOptionsViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation; a new view model needs no
        // reattachment because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtAddDependent.setOnClickListener(mCallback128);
            this.txtNotes.setOnClickListener(mCallback127);
            this.txtShareDocument.setOnClickListener(mCallback126);
            this.txtSwitchCamera.setOnClickListener(mCallback125);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // all four option callbacks forward the click to the view model
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.bottomsheetviewmodel.VideoCallMoreOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // With no view model set, the click is dropped; for example, a tap before
                // setViewModel runs does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
