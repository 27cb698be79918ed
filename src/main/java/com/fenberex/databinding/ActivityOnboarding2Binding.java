/*
 * Holds the onboarding screen's root layout and two bindable variables, the page model and the
 * view model that steps through pages, and supplies the ways to obtain an instance. Every inflate
 * overload ends in inflateInternal with R.layout.activity_onboarding_2, and both bind overloads
 * attach to a view already inflated from that layout. The concrete subclass supplies the setters,
 * which store a variable and schedule a rebind.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.OnBoardingModel;
import com.fenberex.viewModel.OnBoardingViewModel;

/**
 * Typed access to the views of R.layout.activity_onboarding_2, plus the page shown
 * (OnBoardingModel) and the OnBoardingViewModel that steps through the pages.
 */
public abstract class ActivityOnboarding2Binding extends ViewDataBinding {

    /**
     * Root ConstraintLayout of the layout, handed in by the subclass constructor from its view
     * slot 0.
     */
    @NonNull
    public final ConstraintLayout rootOnboarding2;

    /**
     * Written only by the subclass setter; stays null until setOnBoarding2ViewModel is called, and
     * the getter returns it as stored.
     */
    @Bindable
    protected OnBoardingViewModel mOnBoarding2ViewModel;

    @Bindable
    protected OnBoardingModel mOnBoardingModel;

    protected ActivityOnboarding2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootOnboarding2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootOnboarding2 = rootOnboarding2;
    }

    public abstract void setOnBoarding2ViewModel(@Nullable OnBoardingViewModel onBoarding2ViewModel);

    @Nullable
    public OnBoardingViewModel getOnBoarding2ViewModel() {
        return mOnBoarding2ViewModel;
    }

    public abstract void setOnBoardingModel(@Nullable OnBoardingModel onBoardingModel);

    @Nullable
    public OnBoardingModel getOnBoardingModel() {
        return mOnBoardingModel;
    }

    @NonNull
    public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null unless the app has set one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboarding2Binding>inflateInternal(inflater, R.layout.activity_onboarding_2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: attachToRoot is false and no parent layout params are applied
        // to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOnboarding2Binding>inflateInternal(inflater, R.layout.activity_onboarding_2, null, false, component);
    }

    public static ActivityOnboarding2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnboarding2Binding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view inflated from R.layout.activity_onboarding_2;
        // the cast holds because that layout's binding class extends this one.
        return (ActivityOnboarding2Binding)bind(component, view, R.layout.activity_onboarding_2);
    }
}
