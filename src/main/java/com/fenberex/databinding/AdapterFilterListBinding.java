/*
 * Declares the binding for the adapter_filter_list layout. It exposes a filter-type text, an arrow
 * image and a nested RecyclerView as public final fields, which a subclass fills through the
 * protected constructor. Static inflate and bind overloads return instances for a new or existing
 * view. The non-deprecated overloads supply DataBindingUtil's default component and delegate to
 * the deprecated forms, which pass R.layout.adapter_filter_list to ViewDataBinding.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;

public abstract class AdapterFilterListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final RecyclerView recyclerViewFilter;
    @NonNull
    public final TextView txtFilterType;

    /**
     * The views arrive already found by the subclass; they are only stored here, in the order
     * imgArrow, recyclerViewFilter, txtFilterType.
     */
    protected AdapterFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imgArrow, RecyclerView recyclerViewFilter, TextView txtFilterType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.recyclerViewFilter = recyclerViewFilter;
        this.txtFilterType = txtFilterType;
    }

    @NonNull
    public static AdapterFilterListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterFilterListBinding>inflateInternal(inflater, R.layout.adapter_filter_list, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the view is returned detached.
        return ViewDataBinding.<AdapterFilterListBinding>inflateInternal(inflater, R.layout.adapter_filter_list, null, false, component);
    }

    public static AdapterFilterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFilterListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type; R.layout.adapter_filter_list tells bind which
        // layout the view should come from.
        return (AdapterFilterListBinding) bind(component, view, R.layout.adapter_filter_list);
    }
}
