/*
 * Holds typed references to the views of the activity_prescription_details layout plus one
 * bindable value, a PrescritionDataList kept in mPrescriptionResult. The constructor stores an
 * ImageView, a ToolbarBinding for the toolbar and twenty TextViews. The value stays null until the
 * subclass's setPrescriptionResult runs, and getPrescriptionResult reads it back. Every inflate
 * and bind overload reaches the layout through R.layout.activity_prescription_details, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.fenberex.models.presciptionmodels.PrescritionDataList;

public abstract class ActivityPrescriptionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSignature;

  /**
   * A binding object, not a View, so the toolbar's views are reached through ToolbarBinding rather
   * than directly through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Fields come in pairs such as txtDirection and txtDirectionData, all plain TextView, so the
   * type gives no guard if two are swapped among the constructor arguments.
   */
  @NonNull
  public final TextView txtDirection;

  @NonNull
  public final TextView txtDirectionData;

  @NonNull
  public final TextView txtDocDate;

  @NonNull
  public final TextView txtDocDetail;

  @NonNull
  public final TextView txtDoseForm;

  @NonNull
  public final TextView txtDoseFormData;

  @NonNull
  public final TextView txtPrescriberName;

  @NonNull
  public final TextView txtPrescriberNameData;

  @NonNull
  public final TextView txtPrescriptionName;

  @NonNull
  public final TextView txtPrescriptionNametData;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantitytData;

  @NonNull
  public final TextView txtRefills;

  @NonNull
  public final TextView txtRefillsData;

  @NonNull
  public final TextView txtRoute;

  @NonNull
  public final TextView txtRouteData;

  @NonNull
  public final TextView txtStrengthName;

  @NonNull
  public final TextView txtStrengthNametData;

  @NonNull
  public final TextView txtWrittenDate;

  @NonNull
  public final TextView txtWrittenDateData;

  /**
   * Starts null, so a caller reading getPrescriptionResult before any set gets null.
   */
  @Bindable
  protected PrescritionDataList mPrescriptionResult;

  /**
   * Takes the views in the same order as the fields, sorted by name, and stores each without a
   * null check.
   */
  protected ActivityPrescriptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSignature, ToolbarBinding toolbar, TextView txtDirection,
      TextView txtDirectionData, TextView txtDocDate, TextView txtDocDetail, TextView txtDoseForm,
      TextView txtDoseFormData, TextView txtPrescriberName, TextView txtPrescriberNameData,
      TextView txtPrescriptionName, TextView txtPrescriptionNametData, TextView txtQuantity,
      TextView txtQuantitytData, TextView txtRefills, TextView txtRefillsData, TextView txtRoute,
      TextView txtRouteData, TextView txtStrengthName, TextView txtStrengthNametData,
      TextView txtWrittenDate, TextView txtWrittenDateData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSignature = imgSignature;
    this.toolbar = toolbar;
    this.txtDirection = txtDirection;
    this.txtDirectionData = txtDirectionData;
    this.txtDocDate = txtDocDate;
    this.txtDocDetail = txtDocDetail;
    this.txtDoseForm = txtDoseForm;
    this.txtDoseFormData = txtDoseFormData;
    this.txtPrescriberName = txtPrescriberName;
    this.txtPrescriberNameData = txtPrescriberNameData;
    this.txtPrescriptionName = txtPrescriptionName;
    this.txtPrescriptionNametData = txtPrescriptionNametData;
    this.txtQuantity = txtQuantity;
    this.txtQuantitytData = txtQuantitytData;
    this.txtRefills = txtRefills;
    this.txtRefillsData = txtRefillsData;
    this.txtRoute = txtRoute;
    this.txtRouteData = txtRouteData;
    this.txtStrengthName = txtStrengthName;
    this.txtStrengthNametData = txtStrengthNametData;
    this.txtWrittenDate = txtWrittenDate;
    this.txtWrittenDateData = txtWrittenDateData;
  }

  @Nullable
  public PrescritionDataList getPrescriptionResult() {
    return mPrescriptionResult;
  }

  /**
   * Abstract, so storing the list and any view refresh happen in the subclass.
   */
  public abstract void setPrescriptionResult(@Nullable PrescritionDataList prescriptionResult);

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated layout to root at once; false only borrows root's layout
    // params.
    return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the view is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityPrescriptionDetailsBinding>inflateInternal(inflater, R.layout.activity_prescription_details, null, false, bindingComponent);
  }

  public static ActivityPrescriptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescriptionDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works on a view already inflated from this layout; the binding found is cast to
    // ActivityPrescriptionDetailsBinding.
    return (ActivityPrescriptionDetailsBinding)bind(bindingComponent, view, R.layout.activity_prescription_details);
  }
}
