/*
 * Typed view holder for the activity_active_inactive layout. It holds a material switch, a back
 * image, the root constraint layout and three text views. It also carries two bindable variables:
 * an ActiveInactiveViewModel and a nullable Boolean used as the switch state. The getters return
 * the stored fields, and ActivityActiveInactiveBindingImpl implements the abstract setters so that
 * each one marks the binding dirty and requests a rebind. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view,
 * using DataBindingUtil's default component when none is given.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenberex.R;
import com.fenberex.viewModel.ActiveInactiveViewModel;

public abstract class ActivityActiveInactiveBinding extends ViewDataBinding {

    @NonNull
    public final SwitchMaterial activeInactiveSwitch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtActiveStatus;

    @NonNull
    public final TextView txtActiveinactive;

    @NonNull
    public final TextView txtActiveinactiveUsDescription;

    /**
     * Null until setViewModel runs; while it is null, the subclass's click and checked-change
     * callbacks ignore events.
     */
    @Bindable
    protected ActiveInactiveViewModel mViewModel;

    /**
     * Boxed so it can be null. The subclass unboxes null to false before checking the switch, so
     * an unset value shows the switch as off.
     */
    @Bindable
    protected Boolean mActiveInactive;

    /**
     * Stores each view as passed; the subclass supplies them from fixed slots of its bindings
     * array, so the argument order must match those slots.
     */
    protected ActivityActiveInactiveBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwitchMaterial activeInactiveSwitch, ImageView imgBack,
        ConstraintLayout rootView, TextView txtActiveStatus, TextView txtActiveinactive,
        TextView txtActiveinactiveUsDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeInactiveSwitch = activeInactiveSwitch;
        this.imgBack = imgBack;
        this.rootView = rootView;
        this.txtActiveStatus = txtActiveStatus;
        this.txtActiveinactive = txtActiveinactive;
        this.txtActiveinactiveUsDescription = txtActiveinactiveUsDescription;
    }

    public abstract void setViewModel(@Nullable ActiveInactiveViewModel viewModel);

    @Nullable
    public ActiveInactiveViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setActiveInactive(@Nullable Boolean activeInactive);

    @Nullable
    public Boolean getActiveInactive() {
        return mActiveInactive;
    }

    @NonNull
    public static ActivityActiveInactiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActiveInactiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new hierarchy to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityActiveInactiveBinding>inflateInternal(inflater, R.layout.activity_active_inactive, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityActiveInactiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActiveInactiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ActivityActiveInactiveBinding>inflateInternal(inflater, R.layout.activity_active_inactive, null, false, component);
    }

    public static ActivityActiveInactiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActiveInactiveBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityActiveInactiveBinding)bind(component, view, R.layout.activity_active_inactive);
    }
}
