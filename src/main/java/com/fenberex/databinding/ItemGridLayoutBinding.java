/*
 * Wraps item_grid_layout by exposing its single ImageView, imgNotes; the layout declares no
 * variables, so there are no setters or getters. Each inflate and bind factory passes
 * R.layout.item_grid_layout to ViewDataBinding, and the concrete subclass supplies the view.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class ItemGridLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNotes;

  /**
   * The subclass locates imgNotes and passes it in; _localFieldCount is how many observable fields
   * the base class tracks.
   */
  protected ItemGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotes = imgNotes;
  }

  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridLayoutBinding>inflateInternal(inflater, R.layout.item_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemGridLayoutBinding>inflateInternal(inflater, R.layout.item_grid_layout, null, false, component);
  }

  public static ItemGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_grid_layout for the cast to this type to hold.
    return (ItemGridLayoutBinding)bind(component, view, R.layout.item_grid_layout);
  }
}
