/*
 * Declares the binding for the item_slots_with_title layout. It holds typed references to the
 * available-slots list and two text views, plus an optional slot count that a subclass turns into
 * label text. The static inflate and bind methods are the entry points: the overloads without a
 * component pass the default binding component and delegate to deprecated overloads that always
 * target this one layout.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;

public abstract class AdapterSlotsWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerAvailableSlots;

  @NonNull
  public final TextView txtSlotTime;

  @NonNull
  public final TextView txtSlotsCount;

  /**
   * Stays null until setSlotCount is called. The concrete binding treats null as a count of zero
   * when it builds the label.
   */
  @Bindable
  protected Integer mSlotCount;

  protected AdapterSlotsWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerAvailableSlots, TextView txtSlotTime, TextView txtSlotsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAvailableSlots = recyclerAvailableSlots;
    this.txtSlotTime = txtSlotTime;
    this.txtSlotsCount = txtSlotsCount;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the text view changes
   * on the next binding pass rather than during this call.
   */
  public abstract void setSlotCount(@Nullable Integer slotCount);

  @Nullable
  public Integer getSlotCount() {
    return mSlotCount;
  }

  @NonNull
  public static AdapterSlotsWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlotsWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSlotsWithTitleBinding>inflateInternal(inflater, R.layout.item_slots_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlotsWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSlotsWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a root view that is not attached anywhere, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AdapterSlotsWithTitleBinding>inflateInternal(inflater, R.layout.item_slots_with_title, null, false, component);
  }

  public static AdapterSlotsWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlotsWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, so the cast holds only for
    // a view inflated from item_slots_with_title.
    return (AdapterSlotsWithTitleBinding)bind(component, view, R.layout.item_slots_with_title);
  }
}
