/*
 * Binds the About Us views and tracks pending work in the mDirtyFlags bit word. It installs a
 * click listener on the back image. The public constructor has mapBindings collect seven views
 * into an array, and the private constructor hands them to the parent in the parent's parameter
 * order. Setting a view model, or invalidating, ORs or assigns bits and then requests a rebind.
 * executeBindings later clears the flags and attaches mCallback102 only when bit 0x2 is pending.
 * Clicks reach _internalCallbackOnClick, which forwards them to whatever view model is set at that
 * moment.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot that view takes in the bindings array, and it must match the
        // index the private constructor reads: txt1 at 3 becomes the txt1 argument. Slots 0 and 1,
        // the root and the back image, are not id-mapped.
        sViewsWithIds.put(R.id.txtAboutUs, 2);
        sViewsWithIds.put(R.id.txt1, 3);
        sViewsWithIds.put(R.id.txt2, 4);
        sViewsWithIds.put(R.id.txt3, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one more than the highest slot used (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the tags on the two views read by index, then setRootTag stores this binding on
        // root.
        this.imgBack.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; with only one callback,
        // that id is never tested.
        mCallback102 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x2, the only bit that makes
                // executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether 0x1 from setViewModel or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenberex.viewModel.AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so a new view model does not re-attach the listener. The change
            // still takes effect because the callback reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the same lock the setters use. A setter that runs
        // after this block therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenberex.viewModel.AboutUsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback102);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenberex.viewModel.AboutUsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With no view model set, a click does nothing rather than throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.backButtonClick(callbackArg_0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
