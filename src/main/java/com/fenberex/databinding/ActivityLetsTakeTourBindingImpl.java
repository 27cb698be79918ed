/*
 * Connects the take-tour start button to the view model. The constructor creates one click
 * listener with source id 1, invalidateAll sets flag 0x2 so the first pass attaches it, and each
 * tap reads mOnBoarding1ViewModel at that moment. Setting the view model only sets flag 0x1, which
 * executeBindings never checks, and nothing is observed, so onFieldChange always returns false.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * The start button calls onBoarding1ViewModel.click; nothing else is bound.
 */
public class ActivityLetsTakeTourBindingImpl extends ActivityLetsTakeTourBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings finds just the two bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    public ActivityLetsTakeTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root constraint layout, 1 the start button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLetsTakeTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. bindings[0] becomes rootOnboarding1 in the base class, so its tag is
        // cleared after super returns.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.rootOnboarding1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x2 is the only bit executeBindings reads.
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
        // 51 matches the id setOnBoarding1ViewModel passes to notifyPropertyChanged; any other id
        // returns false and leaves state alone.
        if (51 == variableId) {
            setOnBoarding1ViewModel((com.fenberex.viewModel.OnBoardingSingleClickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBoarding1ViewModel(@Nullable com.fenberex.viewModel.OnBoardingSingleClickViewModel OnBoarding1ViewModel) {
        this.mOnBoarding1ViewModel = OnBoarding1ViewModel;
        synchronized(this) {
            // Marks a pending binding for hasPendingBindings, though no view depends on flag 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under one lock, so a setter racing with the pass sets bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback195);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists; the tapped view is handed to click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onBoarding1ViewModel
                com.fenberex.viewModel.OnBoardingSingleClickViewModel onBoarding1ViewModel = mOnBoarding1ViewModel;
                // onBoarding1ViewModel != null
                boolean onBoarding1ViewModelJavaLangObjectNull = false;

                // With no view model, the tap is dropped.
                onBoarding1ViewModelJavaLangObjectNull = (onBoarding1ViewModel) != (null);
                if (onBoarding1ViewModelJavaLangObjectNull) {

                    onBoarding1ViewModel.click(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoarding1ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
