/*
 * Declares the typed view fields and bindable variables for the doctor profile details layout,
 * along with static factories that inflate or bind that layout. The constructor only stores the
 * views it is handed. Subclasses supply the setters for the selected date, slot count and view
 * model, and the getters here return the protected fields those setters fill. Every inflate
 * overload ends in inflateInternal, and every bind overload ends in the ViewDataBinding bind call,
 * both with R.layout.activity_doctor_profile_details.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberex.R;
import com.fenberex.utils.ExpandableTextView;
import com.fenberex.viewModel.DoctorsProfileDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers get an instance only through the inflate or bind factories below, which
 * return the concrete subclass for this layout.
 */
public abstract class ActivityDoctorProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPCP;

  @NonNull
  public final CardView cardAvailabilitySlots;

  @NonNull
  public final CardView cardDrClinicDetails;

  @NonNull
  public final CardView cardDrProfileDetails;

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
  public final TextView imgReadMore;

  @NonNull
  public final LinearLayout linearClinicImgTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout lnrPersonalDetails;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ProgressBar profileLoader;

  @NonNull
  public final RecyclerView recyclerSlots;

  @NonNull
  public final ConstraintLayout rootDoctorProfileDetails;

  @NonNull
  public final ConstraintLayout rootParent;

  /**
   * A nested binding for the included toolbar layout; its views are reached through its own fields
   * rather than through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAppointment;

  @NonNull
  public final TextView txtClicnicTitle;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final ExpandableTextView txtExpandableView;

  @NonNull
  public final TextView txtNudge;

  @NonNull
  public final TextView txtViewMoreAvailableSlots;

  @NonNull
  public final TextView txtVisitNow;

  @NonNull
  public final TextView txtVisitingFees;

  @NonNull
  public final View viewDivider;

  /**
   * Read by getSelectedDate and written by the subclass's setSelectedDate; it may be null.
   */
  @Bindable
  protected String mSelectedDate;

  /**
   * A boxed Integer, so it can be null when no slot count has been set.
   */
  @Bindable
  protected Integer mSlotCount;

  /**
   * Read by getViewModel and set through the abstract setViewModel; null until a model is
   * assigned.
   */
  @Bindable
  protected DoctorsProfileDetailsViewModel mViewModel;

  protected ActivityDoctorProfileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPCP, CardView cardAvailabilitySlots,
      CardView cardDrClinicDetails, CardView cardDrProfileDetails, CardView cardDrProfileImage,
      RatingBar doctorRatingBar, CircleImageView imgClinic, ImageView imgFavourite,
      ImageView imgOnlineOffline, ImageView imgProfile, TextView imgReadMore,
      LinearLayout linearClinicImgTitle, LinearLayout ll1, LinearLayout lnrPersonalDetails,
      NestedScrollView nested, ProgressBar profileLoader, RecyclerView recyclerSlots,
      ConstraintLayout rootDoctorProfileDetails, ConstraintLayout rootParent, ToolbarBinding toolbar,
      TextView txtAppointment, TextView txtClicnicTitle, TextView txtDoctorName,
      ExpandableTextView txtExpandableView, TextView txtNudge, TextView txtViewMoreAvailableSlots,
      TextView txtVisitNow, TextView txtVisitingFees, View viewDivider) {
    // The base class uses _localFieldCount to size its tracking of the observable fields that the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPCP = btnPCP;
    this.cardAvailabilitySlots = cardAvailabilitySlots;
    this.cardDrClinicDetails = cardDrClinicDetails;
    this.cardDrProfileDetails = cardDrProfileDetails;
    this.cardDrProfileImage = cardDrProfileImage;
    this.doctorRatingBar = doctorRatingBar;
    this.imgClinic = imgClinic;
    this.imgFavourite = imgFavourite;
    this.imgOnlineOffline = imgOnlineOffline;
    this.imgProfile = imgProfile;
    this.imgReadMore = imgReadMore;
    this.linearClinicImgTitle = linearClinicImgTitle;
    this.ll1 = ll1;
    this.lnrPersonalDetails = lnrPersonalDetails;
    this.nested = nested;
    this.profileLoader = profileLoader;
    this.recyclerSlots = recyclerSlots;
    this.rootDoctorProfileDetails = rootDoctorProfileDetails;
    this.rootParent = rootParent;
    this.toolbar = toolbar;
    this.txtAppointment = txtAppointment;
    this.txtClicnicTitle = txtClicnicTitle;
    this.txtDoctorName = txtDoctorName;
    this.txtExpandableView = txtExpandableView;
    this.txtNudge = txtNudge;
    this.txtViewMoreAvailableSlots = txtViewMoreAvailableSlots;
    this.txtVisitNow = txtVisitNow;
    this.txtVisitingFees = txtVisitingFees;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass decides how storing the date marks bindings dirty and triggers a rebind.
   */
  public abstract void setSelectedDate(@Nullable String selectedDate);

  @Nullable
  public String getSelectedDate() {
    return mSelectedDate;
  }

  public abstract void setSlotCount(@Nullable Integer slotCount);

  @Nullable
  public Integer getSlotCount() {
    return mSlotCount;
  }

  public abstract void setViewModel(@Nullable DoctorsProfileDetailsViewModel viewModel);

  @Nullable
  public DoctorsProfileDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDoctorProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorProfileDetailsBinding>inflateInternal(inflater, R.layout.activity_doctor_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorProfileDetailsBinding>inflateInternal(inflater, R.layout.activity_doctor_profile_details, null, false, component);
  }

  public static ActivityDoctorProfileDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorProfileDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned base binding is cast to this type, which holds because the layout id passed is
    // this class's layout.
    return (ActivityDoctorProfileDetailsBinding)bind(component, view, R.layout.activity_doctor_profile_details);
  }
}
