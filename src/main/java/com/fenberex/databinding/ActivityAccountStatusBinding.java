/*
 * Typed view holder for the activity_account_status layout, with no bindable variables. It holds
 * the root constraint layout, an AppCompatButton, an image view and two text views as final
 * fields. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default one. Subclasses pass the views into the protected constructor, which
 * keeps them for the binding's lifetime.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class ActivityAccountStatusBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout accountStatusRoot;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    /**
     * Stores the views in the order the subclass pulls them from its bindings array;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ActivityAccountStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout accountStatusRoot, AppCompatButton button, ImageView imageView3,
        TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountStatusRoot = accountStatusRoot;
        this.button = button;
        this.imageView3 = imageView3;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @NonNull
    public static ActivityAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new hierarchy is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityAccountStatusBinding>inflateInternal(inflater, R.layout.activity_account_status, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is attached to nothing.
        return ViewDataBinding.<ActivityAccountStatusBinding>inflateInternal(inflater, R.layout.activity_account_status, null, false, component);
    }

    public static ActivityAccountStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountStatusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountStatusBinding)bind(component, view, R.layout.activity_account_status);
    }
}
