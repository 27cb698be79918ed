/*
 * Declares the typed view fields and the factory methods of the main screen's binding, leaving
 * setViewModel to a subclass. inflate builds the views from R.layout.activity_main, and bind
 * attaches to views already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The toolbar field holds a nested
 * binding rather than a view.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.MainViewModel;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed access to the views of R.layout.activity_main (drawer, tabs, dashboard frame and the
 * included toolbar), plus the bindable MainViewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgNextArrow;

    @NonNull
    public final CircleImageView imgProfilePic;

    @NonNull
    public final ImageView imgSideMenu;

    @NonNull
    public final FrameLayout mainDashboardFrame;

    @NonNull
    public final DrawerLayout mainDrawerLayout;

    @NonNull
    public final TabLayout mainTabLayout;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final View popupView;

    @NonNull
    public final RecyclerView recyclerViewMenu;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding of the included toolbar layout; its views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView txtEmailId;

    @NonNull
    public final TextView txtUserName;

    @NonNull
    public final TextView txtVersion;

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. Each view argument is
     * stored exactly as given.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgNextArrow, CircleImageView imgProfilePic, ImageView imgSideMenu,
        FrameLayout mainDashboardFrame, DrawerLayout mainDrawerLayout, TabLayout mainTabLayout,
        NavigationView navigationView, View popupView, RecyclerView recyclerViewMenu,
        ConstraintLayout rootView, ToolbarBinding toolbar, TextView txtEmailId,
        TextView txtUserName, TextView txtVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNextArrow = imgNextArrow;
        this.imgProfilePic = imgProfilePic;
        this.imgSideMenu = imgSideMenu;
        this.mainDashboardFrame = mainDashboardFrame;
        this.mainDrawerLayout = mainDrawerLayout;
        this.mainTabLayout = mainTabLayout;
        this.navigationView = navigationView;
        this.popupView = popupView;
        this.recyclerViewMenu = recyclerViewMenu;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.txtEmailId = txtEmailId;
        this.txtUserName = txtUserName;
        this.txtVersion = txtVersion;
    }

    /**
     * Abstract, so the concrete binding decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main and returns its binding, typed by the
        // type argument.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds a view already inflated from R.layout.activity_main, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to create for the view.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
