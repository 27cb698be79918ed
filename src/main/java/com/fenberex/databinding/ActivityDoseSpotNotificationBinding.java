/*
 * Abstract binding for R.layout.activity_dose_spot_notification, whose only exposed view is a
 * WebView and which declares no variables. Every inflate overload and bind route to that layout id
 * through ViewDataBinding, which builds the concrete binding, and that binding's constructor
 * passes the mapped WebView here. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

/**
 * Typed access to the web view of R.layout.activity_dose_spot_notification. The layout has no
 * variables.
 */
public abstract class ActivityDoseSpotNotificationBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    /**
     * ActivityDoseSpotNotificationBindingImpl passes 0 here, since the layout observes no fields.
     */
    protected ActivityDoseSpotNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    @NonNull
    public static ActivityDoseSpotNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params when given, and attachToRoot true also adds the inflated
        // view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoseSpotNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDoseSpotNotificationBinding>inflateInternal(inflater, R.layout.activity_dose_spot_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDoseSpotNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoseSpotNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached; adding the root view, for instance via setContentView, is left to the
        // caller.
        return ViewDataBinding.<ActivityDoseSpotNotificationBinding>inflateInternal(inflater, R.layout.activity_dose_spot_notification, null, false, component);
    }

    public static ActivityDoseSpotNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoseSpotNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_dose_spot_notification layout, since this
        // layout id picks the binding built for it.
        return (ActivityDoseSpotNotificationBinding)bind(component, view, R.layout.activity_dose_spot_notification);
    }
}
