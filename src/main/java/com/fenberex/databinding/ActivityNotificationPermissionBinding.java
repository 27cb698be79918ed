/*
 * Declares the typed view fields and factory methods of the notification-permission screen's
 * binding, including the onNotificatioPermissionViewModel variable, whose setter a subclass
 * supplies. inflate builds the views from R.layout.activity_notification_permission, and bind
 * attaches to views already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.OnBoardingSingleClickViewModel;

/**
 * Typed access to the views of R.layout.activity_notification_permission, plus the
 * OnBoardingSingleClickViewModel its continue button reports to.
 */
public abstract class ActivityNotificationPermissionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ConstraintLayout notificationPermissionRoot;

    /**
     * Written by the subclass setter; the getter returns null until a model is set.
     */
    @Bindable
    protected OnBoardingSingleClickViewModel mOnNotificatioPermissionViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; both views are stored as
     * given.
     */
    protected ActivityNotificationPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgLogo, ConstraintLayout notificationPermissionRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.notificationPermissionRoot = notificationPermissionRoot;
    }

    /**
     * Abstract; the concrete binding decides what setting the model triggers.
     */
    public abstract void setOnNotificatioPermissionViewModel(@Nullable OnBoardingSingleClickViewModel onNotificatioPermissionViewModel);

    @Nullable
    public OnBoardingSingleClickViewModel getOnNotificatioPermissionViewModel() {
        return mOnNotificatioPermissionViewModel;
    }

    @NonNull
    public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_notification_permission and returns its typed
        // binding.
        return ViewDataBinding.<ActivityNotificationPermissionBinding>inflateInternal(inflater, R.layout.activity_notification_permission, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityNotificationPermissionBinding>inflateInternal(inflater, R.layout.activity_notification_permission, null, false, component);
    }

    public static ActivityNotificationPermissionBinding bind(@NonNull View view) {
        // Binds a view already inflated from R.layout.activity_notification_permission, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationPermissionBinding)bind(component, view, R.layout.activity_notification_permission);
    }
}
