/*
 * Gives a notification row's icon and description text as fields, and stores the
 * NotificationResult for that row behind the abstract setData and the getData accessor.
 * Construction runs through the same inflate and bind overloads as the other row bindings, each
 * reaching ViewDataBinding with R.layout.item_notifications. The no-component forms take
 * DataBindingUtil.getDefaultComponent first. Callers set data after inflating; getData returns
 * null until then.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.notification.NotificationResult;

/**
 * Typed access to the views of R.layout.item_notifications, plus the bindable
 * NotificationResult of the row.
 */
public abstract class AdapterNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView txtNotificationDescription;

    @Bindable
    protected NotificationResult mData;

    protected AdapterNotificationsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imgIcon, TextView txtNotificationDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.txtNotificationDescription = txtNotificationDescription;
    }

    /**
     * Implemented by AdapterNotificationsBindingImpl, which only stores the value.
     */
    public abstract void setData(@Nullable NotificationResult data);

    @Nullable
    public NotificationResult getData() {
        return mData;
    }

    @NonNull
    public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent as root with attachToRoot false gives the row that parent's layout
        // params without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterNotificationsBinding>inflateInternal(inflater, R.layout.item_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdapterNotificationsBinding>inflateInternal(inflater, R.layout.item_notifications, null, false, component);
    }

    public static AdapterNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // Accepts only a view inflated from R.layout.item_notifications; the cast narrows the
        // library result.
        return (AdapterNotificationsBinding)bind(component, view, R.layout.item_notifications);
    }
}
