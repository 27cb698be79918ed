/*
 * Declares the typed view fields and factory methods of the notifications screen's binding,
 * leaving setViewModel to a subclass. inflate builds the views from
 * R.layout.activity_notification, and bind attaches to views already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.NotificationsViewModel;

/**
 * Typed access to the views of R.layout.activity_notification, with the included toolbar, plus
 * the bindable NotificationsViewModel.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerNotifications;

    /**
     * Binding of the included toolbar layout; its views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Text view shown in place of the list; which one is visible is set outside this binding.
     */
    @NonNull
    public final TextView txtNotificationNoData;

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
     */
    @Bindable
    protected NotificationsViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, which for this layout is
     * where the toolbar binding is tracked.
     */
    protected ActivityNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerNotifications, ToolbarBinding toolbar,
        TextView txtNotificationNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerNotifications = recyclerNotifications;
        this.toolbar = toolbar;
        this.txtNotificationNoData = txtNotificationNoData;
    }

    public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

    @Nullable
    public NotificationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_notification and returns its typed binding.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }

    public static ActivityNotificationBinding bind(@NonNull View view) {
        // Binds a view already inflated from R.layout.activity_notification, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
    }
}
