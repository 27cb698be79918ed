/*
 * Declares the two view fields and the two Boolean variables for the time-slot row, inflated from
 * item_todays_slot. It offers static inflate and bind factories; each overload without a component
 * argument forwards to its counterpart with DataBindingUtil's default component. A subclass fills
 * the views and implements both setters, and each getter returns what its setter last stored.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class AdapterSlotsBinding extends ViewDataBinding {
  /**
   * The row's LinearLayout; the name rootView belongs to this field alone and does not hide
   * ViewDataBinding.getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtSlotTime;

  /**
   * Written by setIsUnAvailable in the subclass and read by getIsUnAvailable.
   */
  @Bindable
  protected Boolean mIsUnAvailable;

  /**
   * Written by setIsSlotAvailable in the subclass and read by getIsSlotAvailable.
   */
  @Bindable
  protected Boolean mIsSlotAvailable;

  protected AdapterSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, TextView txtSlotTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.txtSlotTime = txtSlotTime;
  }

  public abstract void setIsUnAvailable(@Nullable Boolean isUnAvailable);

  @Nullable
  public Boolean getIsUnAvailable() {
    return mIsUnAvailable;
  }

  public abstract void setIsSlotAvailable(@Nullable Boolean isSlotAvailable);

  @Nullable
  public Boolean getIsSlotAvailable() {
    return mIsSlotAvailable;
  }

  @NonNull
  public static AdapterSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The class name differs from the layout name, so every factory names item_todays_slot
    // explicitly.
    return ViewDataBinding.<AdapterSlotsBinding>inflateInternal(inflater, R.layout.item_todays_slot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<AdapterSlotsBinding>inflateInternal(inflater, R.layout.item_todays_slot, null, false, component);
  }

  public static AdapterSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_todays_slot instead of inflating a new one.
    return (AdapterSlotsBinding)bind(component, view, R.layout.item_todays_slot);
  }
}
