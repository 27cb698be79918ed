/*
 * Declares the create-profile screen's handle: three public views the activity reads directly, one
 * bindable view model whose setter the subclass supplies, and static inflate and bind overloads
 * that all name R.layout.activity_lets_create_profile. The constructor only stores the views it is
 * handed, so the subclass's argument order decides which view lands in which field.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.OnBoardingSingleClickViewModel;

/**
 * Typed access to the views of R.layout.activity_lets_create_profile, plus the
 * OnBoardingSingleClickViewModel its button reports to.
 */
public abstract class ActivityLetsCreateProfileBinding extends ViewDataBinding {

    /**
     * createprofileRoot, tvName and tvTiming are public so the activity can reach them by name;
     * nothing in the bindings writes their text.
     */
    @NonNull
    public final ConstraintLayout createprofileRoot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTiming;

    /**
     * Read by the button's click handler each time it fires; when it is null, the click does
     * nothing.
     */
    @Bindable
    protected OnBoardingSingleClickViewModel mCreateProfileViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the views arrive in the order root,
     * name, timing.
     */
    protected ActivityLetsCreateProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout createprofileRoot, TextView tvName,
        TextView tvTiming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createprofileRoot = createprofileRoot;
        this.tvName = tvName;
        this.tvTiming = tvTiming;
    }

    public abstract void setCreateProfileViewModel(@Nullable OnBoardingSingleClickViewModel createProfileViewModel);

    @Nullable
    public OnBoardingSingleClickViewModel getCreateProfileViewModel() {
        return mCreateProfileViewModel;
    }

    /**
     * Uses the default component; root and attachToRoot follow LayoutInflater rules.
     */
    @NonNull
    public static ActivityLetsCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLetsCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLetsCreateProfileBinding>inflateInternal(inflater, R.layout.activity_lets_create_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static ActivityLetsCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLetsCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityLetsCreateProfileBinding>inflateInternal(inflater, R.layout.activity_lets_create_profile, null, false, component);
    }

    /**
     * The two-argument form casts whatever binding the view yields, so the view must come from
     * this layout.
     */
    public static ActivityLetsCreateProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLetsCreateProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLetsCreateProfileBinding)bind(component, view, R.layout.activity_lets_create_profile);
    }
}
