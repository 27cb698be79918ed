/*
 * Declares the binding for the adapter_sorting_list layout. It holds typed references to an arrow
 * image, a radio group with its high-to-low and low-to-high buttons, and a sorting-type label,
 * plus a FilterBottomSheetViewModel variable that a subclass wires to the radio group. Each static
 * overload without a component passes the default one and delegates to a deprecated overload that
 * targets this layout.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.viewModel.bottomsheetviewmodel.FilterBottomSheetViewModel;

public abstract class AdapterSortingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHighToLow;

  @NonNull
  public final RadioButton rbLowToHigh;

  @NonNull
  public final TextView txtSortingType;

  /**
   * Null until setViewModel runs. While it is null, the concrete binding installs no check-change
   * listener on radioGroup.
   */
  @Bindable
  protected FilterBottomSheetViewModel mViewModel;

  protected AdapterSortingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, RadioGroup radioGroup, RadioButton rbHighToLow, RadioButton rbLowToHigh,
      TextView txtSortingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.radioGroup = radioGroup;
    this.rbHighToLow = rbHighToLow;
    this.rbLowToHigh = rbLowToHigh;
    this.txtSortingType = txtSortingType;
  }

  /**
   * Subclasses store the model and schedule a rebind. The listener is attached during the next
   * binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable FilterBottomSheetViewModel viewModel);

  @Nullable
  public FilterBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterSortingListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSortingListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the new view is not
    // added to it.
    return ViewDataBinding.<AdapterSortingListBinding>inflateInternal(inflater, R.layout.adapter_sorting_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSortingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSortingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSortingListBinding>inflateInternal(inflater, R.layout.adapter_sorting_list, null, false, component);
  }

  public static AdapterSortingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSortingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from adapter_sorting_list, because the layout id decides
    // which binding class is built.
    return (AdapterSortingListBinding)bind(component, view, R.layout.adapter_sorting_list);
  }
}
