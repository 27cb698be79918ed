/*
 * Declares the binding for the menu item layout: three views captured at construction, two
 * bindable variables (a MainViewModel and an option string) with getters, and static factories
 * that inflate R.layout.item_menu or bind an existing view of it. Setting the variables and
 * refreshing the views is left to the concrete subclass.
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

public abstract class AdapterMenuItem extends ViewDataBinding {
  /**
   * The views are final and set once by the constructor. The concrete binding supplies them from
   * its own view lookup.
   */
  public final ImageView imgItemIcon;
  public final ImageView imgNextArrow;
  public final TextView txtItemName;
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected String mOptionString;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected AdapterMenuItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemIcon, ImageView imgNextArrow, TextView txtItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.imgNextArrow = imgNextArrow;
    this.txtItemName = txtItemName;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOptionString(@Nullable String optionString);

  @Nullable
  public String getOptionString() {
    return mOptionString;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component to the deprecated
   * variants. Those variants inflate R.layout.item_menu and cast the result.
   */
  @NonNull
  public static AdapterMenuItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterMenuItem)ViewDataBinding.<AdapterMenuItem>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterMenuItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view itself.
    return (AdapterMenuItem)ViewDataBinding.<AdapterMenuItem>inflateInternal(inflater, R.layout.item_menu, null, false, bindingComponent);
  }

  @NonNull
  public static AdapterMenuItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuItem bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that already holds the item_menu layout. The cast relies on the view coming
    // from that layout.
    return (AdapterMenuItem)bind(bindingComponent, view, R.layout.item_menu);
  }
}
