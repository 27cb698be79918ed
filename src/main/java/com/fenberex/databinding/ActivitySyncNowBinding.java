/*
 * Declares typed fields for the sync-now screen's next and sync buttons, together with two
 * bindable variables, an onboarding flag and a SyncNowViewModel, whose setters a subclass
 * supplies. The getters return the last value set. The static factories inflate or attach to
 * activity_sync_now, using DataBindingUtil's default component unless one is passed.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.SyncNowViewModel;

/**
 * Typed access to the views of R.layout.activity_sync_now, plus the onboarding flag and the
 * SyncNowViewModel its buttons report to.
 */
public abstract class ActivitySyncNowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final AppCompatButton btnSync;

    /**
     * This is null until setOnBoarding runs, and a null value is treated like false when bound.
     */
    @Bindable
    protected Boolean mOnBoarding;

    /**
     * This may be null, and the click handlers do nothing while it is.
     */
    @Bindable
    protected SyncNowViewModel mViewModel;

    protected ActivitySyncNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnNext, AppCompatButton btnSync) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnSync = btnSync;
    }

    /**
     * The subclass in this package stores the value, marks it dirty and schedules a rebind rather
     * than updating the views at once.
     */
    public abstract void setOnBoarding(@Nullable Boolean onBoarding);

    @Nullable
    public Boolean getOnBoarding() {
        return mOnBoarding;
    }

    /**
     * Setting a new view model does not reattach the listeners, because the click callbacks read
     * this field at the moment a click happens.
     */
    public abstract void setViewModel(@Nullable SyncNowViewModel viewModel);

    @Nullable
    public SyncNowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySyncNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySyncNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated view to root; false uses root only for
        // layout parameters.
        return ViewDataBinding.<ActivitySyncNowBinding>inflateInternal(inflater, R.layout.activity_sync_now, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySyncNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySyncNowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySyncNowBinding>inflateInternal(inflater, R.layout.activity_sync_now, null, false, component);
    }

    public static ActivitySyncNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySyncNowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySyncNowBinding)bind(component, view, R.layout.activity_sync_now);
    }
}
