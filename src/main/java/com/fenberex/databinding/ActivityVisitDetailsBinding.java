/*
 * Declares the typed view holder for the R.layout.activity_visit_details layout: final references
 * to its views (one ImageView, many TextViews, a RecyclerView, a ConstraintLayout and a nested
 * ToolbarBinding) plus one bindable VisitResult variable. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityVisitDetailsBindingImpl supplies the view references through the protected constructor
 * and implements setVisitResult, which stores the value that getVisitResult returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.models.visit.VisitResult;

public abstract class ActivityVisitDetailsBinding extends ViewDataBinding {
  /**
   * Holds the VisitResult last passed to setVisitResult in the subclass; it stays null until then,
   * and getVisitResult returns it as is.
   */
  @Bindable
  protected VisitResult mVisitResult;

  public @NonNull
  final ImageView imgSignature;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; the subclass
   * forwards invalidation, lifecycle owner and pending-binding checks to it.
   */
  public final ToolbarBinding toolbar;

  public @NonNull
  final TextView txtAssesment;

  public @NonNull
  final TextView txtAssesmentData;

  public @NonNull
  final TextView txtBloodPressure;

  public @NonNull
  final TextView txtBloodPressureData;

  public @NonNull
  final TextView txtChiefComp;

  public @NonNull
  final TextView txtChiefComptData;

  public @NonNull
  final TextView txtCommentData;

  public @NonNull
  final TextView txtComments;

  public @NonNull
  final TextView txtDocDate;

  public @NonNull
  final TextView txtDocDetail;

  public @NonNull
  final TextView txtHeight;

  public @NonNull
  final TextView txtHeightData;

  public @NonNull
  final TextView txtNote;

  public @NonNull
  final TextView txtNoteData;

  public @NonNull
  final TextView txtNoteName;

  public @NonNull
  final TextView txtNoteNameData;

  public @NonNull
  final TextView txtOxySaturationData;

  public @NonNull
  final TextView txtOxygenSaturation;

  public @NonNull
  final TextView txtPlan;

  public @NonNull
  final TextView txtPlanData;

  public @NonNull
  final TextView txtPluse;

  public @NonNull
  final TextView txtPluseData;

  public @NonNull
  final TextView txtRhythm;

  public @NonNull
  final TextView txtRhythmData;

  public @NonNull
  final TextView txtVitals;

  public @NonNull
  final TextView txtWeight;

  public @NonNull
  final TextView txtWeightData;

  public @NonNull
  final RecyclerView visitRecyclerView;

  public @NonNull
  final ConstraintLayout vitalsConstraint;

  /**
   * Parameter order must match the cast list passed by ActivityVisitDetailsBindingImpl, because
   * each view is assigned by position; _localFieldCount is the number of observed local fields, 1
   * there for the toolbar.
   */
  protected ActivityVisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSignature, ToolbarBinding toolbar, TextView txtAssesment,
      TextView txtAssesmentData, TextView txtBloodPressure, TextView txtBloodPressureData,
      TextView txtChiefComp, TextView txtChiefComptData, TextView txtCommentData,
      TextView txtComments, TextView txtDocDate, TextView txtDocDetail, TextView txtHeight,
      TextView txtHeightData, TextView txtNote, TextView txtNoteData, TextView txtNoteName,
      TextView txtNoteNameData, TextView txtOxySaturationData, TextView txtOxygenSaturation,
      TextView txtPlan, TextView txtPlanData, TextView txtPluse, TextView txtPluseData,
      TextView txtRhythm, TextView txtRhythmData, TextView txtVitals, TextView txtWeight,
      TextView txtWeightData, RecyclerView visitRecyclerView, ConstraintLayout vitalsConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSignature = imgSignature;
    this.toolbar = toolbar;
    this.txtAssesment = txtAssesment;
    this.txtAssesmentData = txtAssesmentData;
    this.txtBloodPressure = txtBloodPressure;
    this.txtBloodPressureData = txtBloodPressureData;
    this.txtChiefComp = txtChiefComp;
    this.txtChiefComptData = txtChiefComptData;
    this.txtCommentData = txtCommentData;
    this.txtComments = txtComments;
    this.txtDocDate = txtDocDate;
    this.txtDocDetail = txtDocDetail;
    this.txtHeight = txtHeight;
    this.txtHeightData = txtHeightData;
    this.txtNote = txtNote;
    this.txtNoteData = txtNoteData;
    this.txtNoteName = txtNoteName;
    this.txtNoteNameData = txtNoteNameData;
    this.txtOxySaturationData = txtOxySaturationData;
    this.txtOxygenSaturation = txtOxygenSaturation;
    this.txtPlan = txtPlan;
    this.txtPlanData = txtPlanData;
    this.txtPluse = txtPluse;
    this.txtPluseData = txtPluseData;
    this.txtRhythm = txtRhythm;
    this.txtRhythmData = txtRhythmData;
    this.txtVitals = txtVitals;
    this.txtWeight = txtWeight;
    this.txtWeightData = txtWeightData;
    this.visitRecyclerView = visitRecyclerView;
    this.vitalsConstraint = vitalsConstraint;
  }

  /**
   * Abstract so the subclass can both store the value and mark the binding dirty; assigning
   * mVisitResult alone would not refresh the views.
   */
  public abstract void setVisitResult(@Nullable VisitResult visitResult);

  public @Nullable
  VisitResult getVisitResult() {
    return mVisitResult;
  }

  /**
   * Used when inflating into a parent: with attachToRoot false the parent only supplies layout
   * params, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reports this layout id to inflateInternal so the matching binding class is created for the
    // inflated tree.
    return ViewDataBinding.<ActivityVisitDetailsBinding>inflateInternal(inflater, R.layout.activity_visit_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent;
    // this suits setContentView-style use.
    return ViewDataBinding.<ActivityVisitDetailsBinding>inflateInternal(inflater, R.layout.activity_visit_details, null, false, component);
  }

  public static ActivityVisitDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the view really coming
    // from activity_visit_details.
    return (ActivityVisitDetailsBinding)bind(component, view, R.layout.activity_visit_details);
  }
}
