/*
 * Holds typed references to the filter sheet's apply button, guideline, arrow image, two plain
 * views, the two RecyclerViews and its text views, and carries two bindable values for a subclass
 * to apply. The static inflate and bind methods route through DataBindingUtil's default component
 * into ViewDataBinding, which creates the concrete binding for
 * R.layout.fragment_filter_bottomsheet. Getters read the protected fields directly, while the
 * setters are abstract, so writing a value goes through the subclass and reading does not.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel;

/**
 * Typed access to the views of R.layout.fragment_filter_bottomsheet, plus the selected tab
 * (0 sort, 1 filter) and the FilterBottomSheetViewModel its buttons report to.
 */
public abstract class FragmentFilterBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnApply;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imgDownArrow;

    @NonNull
    public final View leftSideView;

    /**
     * The filter and sort lists are separate RecyclerViews; each needs its own adapter and layout
     * manager before it shows rows.
     */
    @NonNull
    public final RecyclerView recyclerViewFilter;

    @NonNull
    public final RecyclerView recyclerViewSort;

    @NonNull
    public final TextView txtFilter;

    @NonNull
    public final TextView txtSort;

    @NonNull
    public final TextView txtSortAndFilter;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View view;

    @Bindable
    protected Integer mSelectionNumber;

    @Bindable
    protected FilterBottomSheetViewModel mViewModel;

    protected FragmentFilterBottomsheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnApply, Guideline guideline,
        ImageView imgDownArrow, View leftSideView, RecyclerView recyclerViewFilter,
        RecyclerView recyclerViewSort, TextView txtFilter, TextView txtSort,
        TextView txtSortAndFilter, TextView txtTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.guideline = guideline;
        this.imgDownArrow = imgDownArrow;
        this.leftSideView = leftSideView;
        this.recyclerViewFilter = recyclerViewFilter;
        this.recyclerViewSort = recyclerViewSort;
        this.txtFilter = txtFilter;
        this.txtSort = txtSort;
        this.txtSortAndFilter = txtSortAndFilter;
        this.txtTitle = txtTitle;
        this.view = view;
    }

    /**
     * Takes a boxed Integer, so null is accepted, and getSelectionNumber then returns that null
     * rather than 0.
     */
    public abstract void setSelectionNumber(@Nullable Integer selectionNumber);

    @Nullable
    public Integer getSelectionNumber() {
        return mSelectionNumber;
    }

    public abstract void setViewModel(@Nullable FilterBottomSheetViewModel viewModel);

    /**
     * Returns the field as last stored, so it is null both before any setViewModel call and after
     * a call with null.
     */
    @Nullable
    public FilterBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only to build layout
     * parameters.
     */
    @NonNull
    public static FragmentFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_filter_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the root comes back detached, without parent layout
        // parameters.
        return ViewDataBinding.<FragmentFilterBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_filter_bottomsheet, null, false, component);
    }

    public static FragmentFilterBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_filter_bottomsheet inflation; the cast assumes
        // the binding found for it has this type.
        return (FragmentFilterBottomsheetBinding)bind(component, view, R.layout.fragment_filter_bottomsheet);
    }
}
