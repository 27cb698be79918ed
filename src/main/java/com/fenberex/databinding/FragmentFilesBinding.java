/*
 * Declares typed handles to the tab strip and view pager of the files layout, and static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component argument fetches DataBindingUtil's default component and
 * delegates to the overload that takes one. That overload hands R.layout.fragment_files to
 * ViewDataBinding, so every path ends in the same two library calls.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenberex.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed access to the tabs and pager of R.layout.fragment_files. The layout has no variables.
 */
public abstract class FragmentFilesBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set once in the constructor, so they stay tied to the views
     * of a single inflation.
     */
    @NonNull
    public final ViewPager2 filesFragViewPager;

    @NonNull
    public final TabLayout filesTabLayout;

    /**
     * Subclasses pass in the views they found in the inflated tree; _localFieldCount is the number
     * of observable fields the binding tracks.
     */
    protected FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 filesFragViewPager, TabLayout filesTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filesFragViewPager = filesFragViewPager;
        this.filesTabLayout = filesTabLayout;
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and has no parent
        // layout parameters until the caller adds it.
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
    }

    public static FragmentFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFilesBinding)bind(component, view, R.layout.fragment_files);
    }
}
