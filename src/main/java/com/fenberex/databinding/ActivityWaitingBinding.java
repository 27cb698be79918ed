/*
 * Declares the views of the activity_waiting layout as public final fields and offers static
 * inflate and bind factories. Every factory resolves that one layout resource and hands off to the
 * ViewDataBinding helpers, which return the concrete binding typed as this class. The two-argument
 * forms fill in the default binding component, and the forms that take a component are marked
 * deprecated.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class ActivityWaitingBinding extends ViewDataBinding {
    public final ImageView imgWaiting;
    
    public final LinearLayout lnrTimeAndName;
    
    public final TextView txtDateAndDay;
    
    public final TextView txtExit;
    
    public final TextView txtNameWithMessage;
    
    public final TextView txtPhysicianName;
    
    public final TextView txtTime;
    
    public final TextView txtTopic;
    
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View viewDivider;
    
    
    /**
     * The local field count is passed to the superclass unchanged. The views are stored in the
     * order the subclass supplies them.
     */
    protected ActivityWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgWaiting, LinearLayout lnrTimeAndName, TextView txtDateAndDay
        , TextView txtExit, TextView txtNameWithMessage, TextView txtPhysicianName, TextView txtTime
        , TextView txtTopic, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgWaiting = imgWaiting;
        this.lnrTimeAndName = lnrTimeAndName;
        this.txtDateAndDay = txtDateAndDay;
        this.txtExit = txtExit;
        this.txtNameWithMessage = txtNameWithMessage;
        this.txtPhysicianName = txtPhysicianName;
        this.txtTime = txtTime;
        this.txtTopic = txtTopic;
        this.viewDivider = viewDivider;
    }
    /**
     * Uses the default binding component. The parent and attachToRoot flag are passed through to
     * layout inflation.
     */
    @NonNull
    public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is only
        // used for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_waiting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned views are detached and carry no parent
        // layout parameters.
        return ViewDataBinding.<ActivityWaitingBinding>inflateInternal(inflater, R.layout.activity_waiting, null, false, component);
    }
    public static ActivityWaitingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWaitingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists. The cast assumes the view was inflated from
        // activity_waiting.
        return (ActivityWaitingBinding)bind(component, view, R.layout.activity_waiting);
    }
}
