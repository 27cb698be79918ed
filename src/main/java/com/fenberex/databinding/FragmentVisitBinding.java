/*
 * Abstract binding for the fragment_visit layout: a RecyclerView, an ImageView shown for an empty
 * state, and a search EditText. It declares two bindable variables, a VisitsViewModel and a
 * Boolean isVisit, whose setters the concrete subclass implements. The static factories inflate or
 * bind this layout id through ViewDataBinding.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.VisitsViewModel;

public abstract class FragmentVisitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerVisit;

  @NonNull
  public final ImageView txtVisitNoData;

  @NonNull
  public final EditText visitSearch;

  @Bindable
  protected VisitsViewModel mViewModel;

  /**
   * Held as a Boolean object, so it may be null; getIsVisit returns it exactly as stored.
   */
  @Bindable
  protected Boolean mIsVisit;

  /**
   * Stores the views that the subclass located from the mapped bindings array.
   */
  protected FragmentVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerVisit, ImageView txtVisitNoData, EditText visitSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerVisit = recyclerVisit;
    this.txtVisitNoData = txtVisitNoData;
    this.visitSearch = visitSearch;
  }

  public abstract void setViewModel(@Nullable VisitsViewModel viewModel);

  @Nullable
  public VisitsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsVisit(@Nullable Boolean isVisit);

  @Nullable
  public Boolean getIsVisit() {
    return mIsVisit;
  }

  @NonNull
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_visit into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentVisitBinding>inflateInternal(inflater, R.layout.fragment_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentVisitBinding>inflateInternal(inflater, R.layout.fragment_visit, null, false, component);
  }

  public static FragmentVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_visit.
    return (FragmentVisitBinding)bind(component, view, R.layout.fragment_visit);
  }
}
