/*
 * Binds one onboarding page to seven child views: two images and two texts come from the page
 * model, and three clickable views forward clicks to the view model. Setters store a variable,
 * raise a dirty bit and request a rebind; executeBindings later takes and clears the bits under
 * the lock and refreshes only the views those bits cover. The click listeners are attached on the
 * pass that follows invalidateAll and route through _internalCallbackOnClick by source id.
 */
package com.fenberex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenberex.R;

/**
 * Shows one onboarding page from onBoardingModel (image, icon, title, description). Skip,
 * back and next call onBoarding2ViewModel, which reads the view model at click time, so
 * setting it needs no rebind.
 */
public class ActivityOnboarding2BindingImpl extends ActivityOnboarding2Binding  implements com.fenberex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every slot holds either the root or a view
        // with a binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * The AppCompatButton in slot 7 receives callback source id 3, the next action.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;

    public ActivityOnboarding2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array, indices 0 to 7; slot 0 is the
        // root ConstraintLayout passed on to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOnboarding2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the layout tag the view was found by; from here on the reference is kept in the
        // field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.rootOnboarding2.setTag(null);
        // Stores this binding on the root view so a later bind() on the same root returns this
        // instance rather than a new one.
        setRootTag(root);
        // listeners
        mCallback196 = new com.fenberex.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the skip, back and next cases in _internalCallbackOnClick,
        // so they must match those case labels.
        mCallback197 = new com.fenberex.generated.callback.OnClickListener(this, 2);
        mCallback198 = new com.fenberex.generated.callback.OnClickListener(this, 3);
        // The field initializer already set mDirtyFlags to all ones, but invalidateAll narrows it
        // to 0x4, which both tests in executeBindings include, so the first pass fills every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes both the 0x6 and the 0x4 tests in
                // executeBindings pass, so everything is redone.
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
        // Uses the same id the setter passes to notifyPropertyChanged; an id matching neither
        // branch returns false so the caller knows the variable is not part of this layout.
        if (52 == variableId) {
            setOnBoarding2ViewModel((com.fenberex.viewModel.OnBoardingViewModel) variable);
        }
        else if (53 == variableId) {
            setOnBoardingModel((com.fenberex.models.OnBoardingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBoarding2ViewModel(@Nullable com.fenberex.viewModel.OnBoardingViewModel OnBoarding2ViewModel) {
        this.mOnBoarding2ViewModel = OnBoarding2ViewModel;
        synchronized(this) {
            // Bit 0x1 is raised, but executeBindings tests only 0x6 and 0x4, so a view model
            // change alone rewrites no view; 0x1 & 0x6 and 0x1 & 0x4 are both 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setOnBoardingModel(@Nullable com.fenberex.models.OnBoardingModel OnBoardingModel) {
        this.mOnBoardingModel = OnBoardingModel;
        synchronized(this) {
            // 0x2 falls inside mask 0x6, so the next pass reloads both images and both texts;
            // listeners are not re-attached because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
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
            // Copy and clear under the lock: a setter racing this pass sets its bit in the cleared
            // field, so the change is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so every view in this pass sees the same objects.
        com.fenberex.viewModel.OnBoardingViewModel onBoarding2ViewModel = mOnBoarding2ViewModel;
        com.fenberex.models.OnBoardingModel onBoardingModel = mOnBoardingModel;
        android.graphics.drawable.Drawable onBoardingModelScreenImage = null;
        android.graphics.drawable.Drawable onBoardingModelScreenIcon = null;
        java.lang.String onBoardingModelTitle = null;
        java.lang.String onBoardingModelDescription = null;

        // 0x6 is 0x2 (model) plus 0x4 (invalidateAll). Example: after only setOnBoardingModel,
        // dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the four getters run.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves the images and both texts empty.
                if (onBoardingModel != null) {
                    // read onBoardingModel.screenImage
                    onBoardingModelScreenImage = onBoardingModel.getScreenImage();
                    // read onBoardingModel.screenIcon
                    onBoardingModelScreenIcon = onBoardingModel.getScreenIcon();
                    // read onBoardingModel.title
                    onBoardingModelTitle = onBoardingModel.getTitle();
                    // read onBoardingModel.description
                    onBoardingModelDescription = onBoardingModel.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, onBoardingModelScreenImage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, onBoardingModelScreenIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, onBoardingModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, onBoardingModelDescription);
        }
        // Only bit 0x4 reaches here, so listeners are set on the first pass and after each
        // invalidateAll, never by a variable setter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback196);
            this.mboundView6.setOnClickListener(mCallback197);
            this.mboundView7.setOnClickListener(mCallback198);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onBoarding2ViewModel
                com.fenberex.viewModel.OnBoardingViewModel onBoarding2ViewModel = mOnBoarding2ViewModel;
                // onBoarding2ViewModel != null
                boolean onBoarding2ViewModelJavaLangObjectNull = false;

                // A null view model, for example before setOnBoarding2ViewModel is called, makes
                // the click do nothing.
                onBoarding2ViewModelJavaLangObjectNull = (onBoarding2ViewModel) != (null);
                if (onBoarding2ViewModelJavaLangObjectNull) {

                    onBoarding2ViewModel.skipClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onBoarding2ViewModel
                com.fenberex.viewModel.OnBoardingViewModel onBoarding2ViewModel = mOnBoarding2ViewModel;
                // onBoarding2ViewModel != null
                boolean onBoarding2ViewModelJavaLangObjectNull = false;

                onBoarding2ViewModelJavaLangObjectNull = (onBoarding2ViewModel) != (null);
                if (onBoarding2ViewModelJavaLangObjectNull) {

                    onBoarding2ViewModel.backClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onBoarding2ViewModel
                com.fenberex.viewModel.OnBoardingViewModel onBoarding2ViewModel = mOnBoarding2ViewModel;
                // onBoarding2ViewModel != null
                boolean onBoarding2ViewModelJavaLangObjectNull = false;

                onBoarding2ViewModelJavaLangObjectNull = (onBoarding2ViewModel) != (null);
                if (onBoarding2ViewModelJavaLangObjectNull) {

                    onBoarding2ViewModel.nextClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoarding2ViewModel
        flag 1 (0x2L): onBoardingModel
        flag 2 (0x4L): null
    flag mapping end*/
}
