/*
 * Typed view holder for the activity_about_us layout. It exposes the back image, the root
 * constraint layout, four text views and the web view as final fields, and it carries one bindable
 * AboutUsViewModel. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads that take no component fall back to DataBindingUtil's default component.
 * ActivityAboutUsBindingImpl supplies setViewModel and wires the views, so callers get an instance
 * from these factories rather than from the protected constructor.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txtAboutUs;

    @NonNull
    public final WebView webView;

    /**
     * Written only through the abstract setViewModel and read back by getViewModel; it stays null
     * until a view model is assigned.
     */
    @Bindable
    protected AboutUsViewModel mViewModel;

    /**
     * Receives views already located in the inflated hierarchy and stores each one unchanged, so
     * every field keeps the same view for the life of the binding; _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack, ConstraintLayout rootView, TextView txt1, TextView txt2, TextView txt3,
        TextView txtAboutUs, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.rootView = rootView;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txtAboutUs = txtAboutUs;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

    @Nullable
    public AboutUsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root view belongs to no
        // hierarchy until the caller places it.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
