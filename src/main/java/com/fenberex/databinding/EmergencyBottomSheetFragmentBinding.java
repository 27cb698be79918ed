/*
 * Holds the four child views of emergency_bottom_sheet_fragment, a button, an image and two text
 * views, for code that inflates or wraps that layout. The static inflate and bind overloads
 * resolve the binding through the library with the layout id, using the default component when
 * none is given. EmergencyBottomSheetFragmentBindingImpl extends this class and supplies the
 * views. The root has no public field here and is reached through getRoot.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenberex.R;

public abstract class EmergencyBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEmergency;

  @NonNull
  public final ImageView imgEmergency;

  @NonNull
  public final TextView txtEmergency;

  @NonNull
  public final TextView txtEmergencyMessage;

  /**
   * Views are passed already cast, in alphabetical name order; each final field is assigned once
   * here.
   */
  protected EmergencyBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEmergency, ImageView imgEmergency,
      TextView txtEmergency, TextView txtEmergencyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmergency = btnEmergency;
    this.imgEmergency = imgEmergency;
    this.txtEmergency = txtEmergency;
    this.txtEmergencyMessage = txtEmergencyMessage;
  }

  @NonNull
  public static EmergencyBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot true with a non-null root adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static EmergencyBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflating this layout produced, cast by the type argument.
    return ViewDataBinding.<EmergencyBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.emergency_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmergencyBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static EmergencyBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmergencyBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.emergency_bottom_sheet_fragment, null, false, component);
  }

  @NonNull
  public static EmergencyBottomSheetFragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static EmergencyBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from emergency_bottom_sheet_fragment.
    return (EmergencyBottomSheetFragmentBinding)bind(component, view, R.layout.emergency_bottom_sheet_fragment);
  }
}
