/*
 * Declares the binding for the adapter_specialities layout. It exposes the speciality image, the
 * root ConstraintLayout and the speciality text view, plus a SpecialityDetails variable that a
 * subclass turns into the text. The static inflate and bind overloads without a component pass the
 * default one and delegate to deprecated overloads bound to this layout.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;
import com.fenberex.models.SpecialityDetails;

public abstract class AdapterSpecialitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSpecialities;

  /**
   * Filled from slot 0 of the mapped views, which is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSpecialities;

  /**
   * Null until setSpecialitiesDetails runs. A null value clears the speciality text on the next
   * pass.
   */
  @Bindable
  protected SpecialityDetails mSpecialitiesDetails;

  protected AdapterSpecialitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSpecialities, ConstraintLayout rootView, TextView txtSpecialities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSpecialities = imgSpecialities;
    this.rootView = rootView;
    this.txtSpecialities = txtSpecialities;
  }

  /**
   * Stores the details and schedules a rebind, so the text changes on the next pass rather than
   * immediately.
   */
  public abstract void setSpecialitiesDetails(@Nullable SpecialityDetails specialitiesDetails);

  @Nullable
  public SpecialityDetails getSpecialitiesDetails() {
    return mSpecialitiesDetails;
  }

  @NonNull
  public static AdapterSpecialitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpecialitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSpecialitiesBinding>inflateInternal(inflater, R.layout.adapter_specialities, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSpecialitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpecialitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent and is returned unattached, so the caller must place it.
    return ViewDataBinding.<AdapterSpecialitiesBinding>inflateInternal(inflater, R.layout.adapter_specialities, null, false, component);
  }

  public static AdapterSpecialitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSpecialitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSpecialitiesBinding)bind(component, view, R.layout.adapter_specialities);
  }
}
