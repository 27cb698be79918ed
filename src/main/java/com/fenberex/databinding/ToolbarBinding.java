/*
 * Exposes six toolbar views as typed fields and holds one bindable MainViewModel. A subclass fills
 * the fields through the protected constructor and implements setViewModel. Callers obtain the
 * binding by inflating R.layout.toolbar or by binding an existing root. Overloads without a
 * component use DataBindingUtil's default component.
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
import com.fenberex.viewModel.MainViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed access to the views of R.layout.toolbar, the bar included by the main screen and the
 * detail screens, plus one bindable MainViewModel variable.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgDot;

    @NonNull
    public final ImageView imgDownArrow;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final ImageView imgNotification;

    /**
     * A round image view from the de.hdodenhof circleimageview library.
     */
    @NonNull
    public final CircleImageView imgProfilePic;

    @NonNull
    public final TextView txtTitle;

    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The subclass must pass the views in this order; ToolbarBindingImpl casts slots 4, 6, 1, 3, 5
     * and 2 to match.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgDot, ImageView imgDownArrow, ImageView imgMenu, ImageView imgNotification,
        CircleImageView imgProfilePic, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDot = imgDot;
        this.imgDownArrow = imgDownArrow;
        this.imgMenu = imgMenu;
        this.imgNotification = imgNotification;
        this.imgProfilePic = imgProfilePic;
        this.txtTitle = txtTitle;
    }

    /**
     * ToolbarBindingImpl only stores the value and requests no rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Null until setViewModel or setVariable has stored one.
        return mViewModel;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated toolbar to root only when attachToRoot is true.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and leaves the view detached.
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a toolbar inflation.
        return (ToolbarBinding)bind(component, view, R.layout.toolbar);
    }
}
