package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.pharmacymodels.PharmacyData;

/**
 * Binding for R.layout.adapter_pharmacy. The view fields are set once in the constructor and are
 * never null. Only the bound PharmacyData changes.
 */
public abstract class AdapterPharmacyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPharmacy;

  @NonNull
  public final RelativeLayout rltTopView;

  @NonNull
  public final TextView txtMyDefaultPharmacy;

  @NonNull
  public final TextView txtPharmacyAddress;

  @NonNull
  public final TextView txtPharmacyName;

  /**
   * Written only through setPharmacyData, so that each change also marks the binding dirty and
   * schedules a rebind.
   */
  @Bindable
  protected PharmacyData mPharmacyData;

  protected AdapterPharmacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPharmacy, RelativeLayout rltTopView, TextView txtMyDefaultPharmacy,
      TextView txtPharmacyAddress, TextView txtPharmacyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPharmacy = cardPharmacy;
    this.rltTopView = rltTopView;
    this.txtMyDefaultPharmacy = txtMyDefaultPharmacy;
    this.txtPharmacyAddress = txtPharmacyAddress;
    this.txtPharmacyName = txtPharmacyName;
  }

  /**
   * Null is accepted and clears both the name and the address text.
   */
  public abstract void setPharmacyData(@Nullable PharmacyData pharmacyData);

  @Nullable
  public PharmacyData getPharmacyData() {
    return mPharmacyData;
  }

  @NonNull
  public static AdapterPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the deprecated overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * A DataBindingComponent instance can still be passed in, and the generated class
   * will cast the Object instance back to DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AdapterPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPharmacyBinding>inflateInternal(inflater, R.layout.adapter_pharmacy, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * A DataBindingComponent instance can still be passed in, and the generated class
   * will cast the Object instance back to DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent, boolean)}
   */
  @Deprecated
  @NonNull
  public static AdapterPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPharmacyBinding>inflateInternal(inflater, R.layout.adapter_pharmacy, null, false, component);
  }

  @NonNull
  public static AdapterPharmacyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated adapter_pharmacy layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>bind(view)</code> version instead to correctly apply the DataBinding
   * Component associated to the <code>view</code>
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AdapterPharmacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPharmacyBinding)bind(component, view, R.layout.adapter_pharmacy);
  }
}
