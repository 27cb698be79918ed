/*
 * Declares the take-tour screen's handle: the public root view, one bindable view model whose
 * setter the subclass supplies, and static inflate and bind overloads that all name
 * R.layout.activity_lets_take_tour.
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
import com.fenberex.viewModel.OnBoardingSingleClickViewModel;

/**
 * Typed access to the views of R.layout.activity_lets_take_tour, plus the bindable
 * OnBoardingSingleClickViewModel its start button reports to.
 */
public abstract class ActivityLetsTakeTourBinding extends ViewDataBinding {

    /**
     * Exposed so the activity can reach the root directly; the bindings do not write to it.
     */
    @NonNull
    public final ConstraintLayout rootOnboarding1;

    /**
     * Read by the start button's click handler at tap time; when it is null, the tap does nothing.
     */
    @Bindable
    protected OnBoardingSingleClickViewModel mOnBoarding1ViewModel;

    /**
     * The subclass passes bindings[0] as rootOnboarding1.
     */
    protected ActivityLetsTakeTourBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootOnboarding1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootOnboarding1 = rootOnboarding1;
    }

    public abstract void setOnBoarding1ViewModel(@Nullable OnBoardingSingleClickViewModel onBoarding1ViewModel);

    @Nullable
    public OnBoardingSingleClickViewModel getOnBoarding1ViewModel() {
        return mOnBoarding1ViewModel;
    }

    /**
     * Uses the default binding component; root and attachToRoot follow LayoutInflater rules.
     */
    @NonNull
    public static ActivityLetsTakeTourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated forms let the caller pick the component; every inflate path ends in
     * inflateInternal with the same layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityLetsTakeTourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLetsTakeTourBinding>inflateInternal(inflater, R.layout.activity_lets_take_tour, root, attachToRoot, component);
    }

    /**
     * With no parent, the returned root is unattached.
     */
    @NonNull
    public static ActivityLetsTakeTourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLetsTakeTourBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLetsTakeTourBinding>inflateInternal(inflater, R.layout.activity_lets_take_tour, null, false, component);
    }

    /**
     * The view must come from this layout, because the result is cast to this type.
     */
    public static ActivityLetsTakeTourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLetsTakeTourBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLetsTakeTourBinding)bind(component, view, R.layout.activity_lets_take_tour);
    }
}
