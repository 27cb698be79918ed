/*
 * Binds the sync-now screen: each setter records its variable, sets a dirty bit and requests a
 * rebind, and executeBindings later reads and clears the bits under a lock to decide which views
 * to update. The onboarding bit drives the next button's visibility, and the full-rebind bit
 * attaches the three click listeners. Those listeners route through _internalCallbackOnClick by
 * source id, which reads the current view model at click time and ignores clicks while it is null.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Back calls viewModel.backButtonClick and both buttons share viewModel.onClick; onBoarding
 * shows or hides the next button.
 */
public class ActivitySyncNowBindingImpl extends ActivitySyncNowBinding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because every view this binding uses is found through its binding tag, so
        // no lookup by id is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;

    public ActivitySyncNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 holds the root layout, 1 the image view, 2 the sync button and 3
        // the next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySyncNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // mapBindings has already found these views, so their tags are cleared.
        this.btnNext.setTag(null);
        this.btnSync.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback224 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // These are the source ids that _internalCallbackOnClick switches on: 1 for the image
        // view, 2 for btnSync and 3 for btnNext.
        mCallback225 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback226 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It also matches the 0x5 mask, so the next pass
                // applies both the visibility and the listeners.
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
        // The ids match those each setter passes to notifyPropertyChanged: 50 for onBoarding and
        // 82 for viewModel. A value of the wrong type throws ClassCastException.
        if (50 == variableId) {
            setOnBoarding((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setViewModel((com.fenberex.viewModel.SyncNowViewModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBoarding(@Nullable java.lang.Boolean OnBoarding) {
        this.mOnBoarding = OnBoarding;
        synchronized(this) {
            // Using OR keeps bits that other setters have set but that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenberex.viewModel.SyncNowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new view model changes
            // no view; clicks pick it up because they read the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean onBoarding = mOnBoarding;
        int onBoardingViewVISIBLEViewGONE = 0;

        // The 0x5 mask covers a changed onBoarding (0x1) and a full rebind (0x4). For example,
        // flags of 0x2 alone skip this block and leave the visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(onBoarding) ? View.VISIBLE : View.GONE
                // the next button is only offered during onboarding; a null onBoarding counts as false
                onBoardingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(onBoarding)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnNext.setVisibility(onBoardingViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass and on each
        // full rebind, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnNext.setOnClickListener(mCallback226);
            this.btnSync.setOnClickListener(mCallback225);
            this.mboundView1.setOnClickListener(mCallback224);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SyncNowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model was copied to a local before this check, so a concurrent
                // setViewModel cannot null it between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The back handler receives the clicked view, which is the image view in slot
                    // 1.
                    viewModel.backButtonClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SyncNowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Sync and next both call onClick, so the view model has to tell them apart by
                    // the view it receives.
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenberex.viewModel.SyncNowViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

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
        flag 0 (0x1L): onBoarding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
