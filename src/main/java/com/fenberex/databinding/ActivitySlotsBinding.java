/*
 * Declares the binding for the slots screen. It holds public final references to the layout's
 * views and to the nested ToolbarBinding, plus three bindable variables: slot count, selected date
 * and SlotsActivityViewModel. Their setters are abstract, while their getters return the stored
 * fields. The static inflate and bind methods create instances through ViewDataBinding for
 * R.layout.activity_slots, using DataBindingUtil's default component when none is given.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.viewModel.SlotsActivityViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySlotsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDrProfileImage;

  @NonNull
  public final RatingBar doctorRatingBar;

  @NonNull
  public final CircleImageView imgClinic;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgOnlineOffline;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout linearClinicImgTitle;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ConstraintLayout nestedParent;

  @NonNull
  public final ProgressBar profileLoader;

  @NonNull
  public final RecyclerView recyclerAvailableSlotsWithTitle;

  @NonNull
  public final RelativeLayout rltSlotsCalender;

  @NonNull
  public final ConstraintLayout rootDoctorProfileDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAvailableSlots;

  @NonNull
  public final TextView txtClicnicTitle;

  @NonNull
  public final TextView txtDatePicker;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtSlotsCount;

  @NonNull
  public final TextView txtVisitingFees;

  @NonNull
  public final View viewDivider;

  /**
   * Each bindable field is null until its setter has been called. The getters read these fields
   * directly.
   */
  @Bindable
  protected Integer mSlotCount;

  @Bindable
  protected String mSelectedDate;

  @Bindable
  protected SlotsActivityViewModel mViewModel;

  /**
   * Takes the views in a fixed order and stores each one in the matching public field.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivitySlotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDrProfileImage, RatingBar doctorRatingBar, CircleImageView imgClinic,
      ImageView imgFavourite, ImageView imgOnlineOffline, ImageView imgProfile,
      LinearLayout linearClinicImgTitle, NestedScrollView nested, ConstraintLayout nestedParent,
      ProgressBar profileLoader, RecyclerView recyclerAvailableSlotsWithTitle,
      RelativeLayout rltSlotsCalender, ConstraintLayout rootDoctorProfileDetails,
      ToolbarBinding toolbar, TextView txtAvailableSlots, TextView txtClicnicTitle,
      TextView txtDatePicker, TextView txtDoctorName, TextView txtSlotsCount,
      TextView txtVisitingFees, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDrProfileImage = cardDrProfileImage;
    this.doctorRatingBar = doctorRatingBar;
    this.imgClinic = imgClinic;
    this.imgFavourite = imgFavourite;
    this.imgOnlineOffline = imgOnlineOffline;
    this.imgProfile = imgProfile;
    this.linearClinicImgTitle = linearClinicImgTitle;
    this.nested = nested;
    this.nestedParent = nestedParent;
    this.profileLoader = profileLoader;
    this.recyclerAvailableSlotsWithTitle = recyclerAvailableSlotsWithTitle;
    this.rltSlotsCalender = rltSlotsCalender;
    this.rootDoctorProfileDetails = rootDoctorProfileDetails;
    this.toolbar = toolbar;
    this.txtAvailableSlots = txtAvailableSlots;
    this.txtClicnicTitle = txtClicnicTitle;
    this.txtDatePicker = txtDatePicker;
    this.txtDoctorName = txtDoctorName;
    this.txtSlotsCount = txtSlotsCount;
    this.txtVisitingFees = txtVisitingFees;
    this.viewDivider = viewDivider;
  }

  /**
   * An implementing class decides how a new count is stored and rebound. getSlotCount returns
   * whatever was last stored there.
   */
  public abstract void setSlotCount(@Nullable Integer slotCount);

  @Nullable
  public Integer getSlotCount() {
    return mSlotCount;
  }

  public abstract void setSelectedDate(@Nullable String selectedDate);

  @Nullable
  public String getSelectedDate() {
    return mSelectedDate;
  }

  public abstract void setViewModel(@Nullable SlotsActivityViewModel viewModel);

  @Nullable
  public SlotsActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters. When attachToRoot is true the new view is also added to
   * root.
   */
  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight through to inflateInternal with the fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlotsBinding>inflateInternal(inflater, R.layout.activity_slots, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is never attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, which matches the single-argument overload above.
    return ViewDataBinding.<ActivitySlotsBinding>inflateInternal(inflater, R.layout.activity_slots, null, false, component);
  }

  /**
   * Binds an already inflated view from activity_slots, using the default component.
   */
  public static ActivitySlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type for R.layout.activity_slots.
    return (ActivitySlotsBinding)bind(component, view, R.layout.activity_slots);
  }
}
