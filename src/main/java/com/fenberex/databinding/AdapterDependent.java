/*
 * Declares the binding for the item_dependent layout, with its profile image and name text view as
 * public final fields that a subclass fills through the protected constructor. Static inflate and
 * bind methods return an instance for a new view or an existing one. The overloads without a
 * component pass DataBindingUtil's default component, and the deprecated overloads forward to
 * ViewDataBinding with R.layout.item_dependent.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterDependent extends ViewDataBinding {
    @NonNull
    public final CircleImageView imgProfilePic;
    @NonNull
    public final TextView txtName;

    /**
     * _localFieldCount goes to the superclass unchanged; the subclass must have located both views
     * before it calls this.
     */
    protected AdapterDependent(Object _bindingComponent, View _root, int _localFieldCount,
                               CircleImageView imgProfilePic, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfilePic = imgProfilePic;
        this.txtName = txtName;
    }

    @NonNull
    public static AdapterDependent inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterDependent inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterDependent>inflateInternal(inflater, R.layout.item_dependent, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterDependent inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterDependent inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned view has no container.
        return ViewDataBinding.<AdapterDependent>inflateInternal(inflater, R.layout.item_dependent, null, false, component);
    }

    public static AdapterDependent bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterDependent bind(@NonNull View view, @Nullable Object component) {
        // bind is given R.layout.item_dependent as the layout the view is expected to come from,
        // and its result is cast to this type.
        return (AdapterDependent) bind(component, view, R.layout.item_dependent);
    }
}
