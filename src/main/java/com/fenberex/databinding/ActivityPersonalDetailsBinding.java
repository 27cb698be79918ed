/*
 * Holds typed references to the views of the activity_personal_details layout and three bindable
 * values: a Boolean flag, a PersonalDetailErrorModel and a PersonalDetailsViewModel. Instances
 * come from the inflate overloads, which inflate R.layout.activity_personal_details through
 * ViewDataBinding.inflateInternal, or from bind, which attaches to an existing root view. The
 * protected constructor stores each view it is given. The three values start null and can change
 * only through the abstract setters, so a subclass decides how a new value reaches the views,
 * while the getters just read the protected fields back.
 */
package com.fenberex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenberex.R;
import com.fenberex.models.personalDetails.PersonalDetailErrorModel;
import com.fenberex.viewModel.PersonalDetailsViewModel;

/**
 * Abstract because the three variable setters have no body here, so any instance in use is a
 * subclass that implements them.
 */
public abstract class ActivityPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveChanges;

  @NonNull
  public final CardView cardViewPersonalDetails;

  /**
   * Declared as LinearLayout, so ConstraintLayout methods do not apply to it.
   */
  @NonNull
  public final LinearLayout constaraintMedication;

  /**
   * feetWheelPicker and inchWheelPicker share a type, so swapping their constructor arguments
   * would still compile and tie each name to the other picker.
   */
  @NonNull
  public final WheelPicker feetWheelPicker;

  @NonNull
  public final FrameLayout frameLayoutNext;

  @NonNull
  public final ImageView imBackSignUp;

  @NonNull
  public final WheelPicker inchWheelPicker;

  @NonNull
  public final ImageView ivCalendarDOB;

  @NonNull
  public final LinearLayout linearTiming;

  @NonNull
  public final LinearLayout lnrRecordTypeSpinner;

  /**
   * The four RadioButton fields share one type; only argument order tells radioButtonAfterMeal,
   * radioButtonBeforeMeals, radioButtonFemale and radioButtonMale apart.
   */
  @NonNull
  public final RadioButton radioButtonAfterMeal;

  @NonNull
  public final RadioButton radioButtonBeforeMeals;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioGroup radioGroupMeals;

  /**
   * The five RecyclerView fields are exposed bare. Nothing here sets an adapter or layout manager,
   * so the owner of this binding must do that before any list shows items.
   */
  @NonNull
  public final RecyclerView recyclerAllergies;

  @NonNull
  public final RecyclerView recyclerMedicalCondition;

  @NonNull
  public final RecyclerView recyclerMedication;

  @NonNull
  public final RecyclerView recyclerPreviousSurgery;

  @NonNull
  public final RecyclerView recyclerfamilyHistorySurgery;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayoutAllergies;

  @NonNull
  public final RelativeLayout relativeMedicalCondition;

  @NonNull
  public final RelativeLayout rltCalender;

  @NonNull
  public final RelativeLayout rltCalenderDOB;

  @NonNull
  public final ConstraintLayout rootPersonalDetails;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only tvDOB, tvSurgeryDate and txtHeight are exposed as TextInputEditText. Other input areas
   * are reached through their TextInputLayout, for example with getEditText(), which returns null
   * if the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout textLayoutAllergies;

  @NonNull
  public final TextInputLayout textLayoutDOB;

  @NonNull
  public final TextInputLayout textLayoutDosage;

  @NonNull
  public final TextInputLayout textLayoutFamilyMedicalHistory;

  @NonNull
  public final TextInputLayout textLayoutFirstName;

  @NonNull
  public final TextInputLayout textLayoutHeight;

  @NonNull
  public final TextInputLayout textLayoutInstructions;

  @NonNull
  public final TextInputLayout textLayoutLastName;

  @NonNull
  public final TextInputLayout textLayoutMedicalCondition;

  @NonNull
  public final TextInputLayout textLayoutMedicinName;

  @NonNull
  public final TextInputLayout textLayoutPassword;

  @NonNull
  public final TextInputLayout textLayoutSurgeryDate;

  @NonNull
  public final TextInputLayout textLayoutSurgeryType;

  @NonNull
  public final TextInputLayout textLayoutWeight;

  @NonNull
  public final TextView tvAfternoon;

  @NonNull
  public final TextView tvAllergies;

  @NonNull
  public final TextView tvAllergiesAdd;

  @NonNull
  public final TextView tvBedtime;

  /**
   * Despite the tv prefix this is a TextInputEditText, so it takes typed input and getText()
   * returns an Editable.
   */
  @NonNull
  public final TextInputEditText tvDOB;

  @NonNull
  public final TextView tvEvening;

  @NonNull
  public final TextView tvFamilyMedicalHistory;

  @NonNull
  public final TextView tvFamilyMedicalHistoryAdd;

  @NonNull
  public final TextView tvMedicalCondition;

  @NonNull
  public final TextView tvMedicalConditionAddRemove;

  @NonNull
  public final TextView tvMedicationAdd;

  @NonNull
  public final TextView tvMedicationNo;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvPreviousSurgery;

  @NonNull
  public final TextView tvPreviousSurgeryAdd;

  /**
   * Declared as ImageView, not TextView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvShowPassword;

  @NonNull
  public final TextInputEditText tvSurgeryDate;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextInputEditText txtHeight;

  /**
   * A boxed Boolean with three states: null before any value is set, then true or false. Code that
   * unboxes it must handle null first.
   */
  @Bindable
  protected Boolean mIsHeightSpinner;

  /**
   * Starts null. Only a subclass can assign it, and getErrorModel hands back this same reference.
   */
  @Bindable
  protected PersonalDetailErrorModel mErrorModel;

  /**
   * Protected so the subclass that implements setPersonalDetailsViewModel can store the new value
   * here, where getPersonalDetailsViewModel reads it.
   */
  @Bindable
  protected PersonalDetailsViewModel mPersonalDetailsViewModel;

  /**
   * Takes the views sorted by field name and stores each in the field of the same name. A caller
   * must keep that order, since many neighbours share a type and a misplaced argument is not a
   * compile error. _localFieldCount goes to ViewDataBinding and sets how many observable objects
   * the binding can watch.
   */
  protected ActivityPersonalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveChanges, CardView cardViewPersonalDetails,
      LinearLayout constaraintMedication, WheelPicker feetWheelPicker,
      FrameLayout frameLayoutNext, ImageView imBackSignUp, WheelPicker inchWheelPicker,
      ImageView ivCalendarDOB, LinearLayout linearTiming, LinearLayout lnrRecordTypeSpinner,
      RadioButton radioButtonAfterMeal, RadioButton radioButtonBeforeMeals,
      RadioButton radioButtonFemale, RadioButton radioButtonMale, RadioGroup radioGroupGender,
      RadioGroup radioGroupMeals, RecyclerView recyclerAllergies,
      RecyclerView recyclerMedicalCondition, RecyclerView recyclerMedication,
      RecyclerView recyclerPreviousSurgery, RecyclerView recyclerfamilyHistorySurgery,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayoutAllergies,
      RelativeLayout relativeMedicalCondition, RelativeLayout rltCalender,
      RelativeLayout rltCalenderDOB, ConstraintLayout rootPersonalDetails,
      NestedScrollView scrollView, TextInputLayout textLayoutAllergies,
      TextInputLayout textLayoutDOB, TextInputLayout textLayoutDosage,
      TextInputLayout textLayoutFamilyMedicalHistory, TextInputLayout textLayoutFirstName,
      TextInputLayout textLayoutHeight, TextInputLayout textLayoutInstructions,
      TextInputLayout textLayoutLastName, TextInputLayout textLayoutMedicalCondition,
      TextInputLayout textLayoutMedicinName, TextInputLayout textLayoutPassword,
      TextInputLayout textLayoutSurgeryDate, TextInputLayout textLayoutSurgeryType,
      TextInputLayout textLayoutWeight, TextView tvAfternoon, TextView tvAllergies,
      TextView tvAllergiesAdd, TextView tvBedtime, TextInputEditText tvDOB, TextView tvEvening,
      TextView tvFamilyMedicalHistory, TextView tvFamilyMedicalHistoryAdd,
      TextView tvMedicalCondition, TextView tvMedicalConditionAddRemove,
      TextView tvMedicationAdd, TextView tvMedicationNo, TextView tvMorning,
      TextView tvPreviousSurgery, TextView tvPreviousSurgeryAdd, ImageView tvShowPassword,
      TextInputEditText tvSurgeryDate, TextView txtDone, TextInputEditText txtHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChanges = btnSaveChanges;
    this.cardViewPersonalDetails = cardViewPersonalDetails;
    this.constaraintMedication = constaraintMedication;
    this.feetWheelPicker = feetWheelPicker;
    this.frameLayoutNext = frameLayoutNext;
    this.imBackSignUp = imBackSignUp;
    this.inchWheelPicker = inchWheelPicker;
    this.ivCalendarDOB = ivCalendarDOB;
    this.linearTiming = linearTiming;
    this.lnrRecordTypeSpinner = lnrRecordTypeSpinner;
    this.radioButtonAfterMeal = radioButtonAfterMeal;
    this.radioButtonBeforeMeals = radioButtonBeforeMeals;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupGender = radioGroupGender;
    this.radioGroupMeals = radioGroupMeals;
    this.recyclerAllergies = recyclerAllergies;
    this.recyclerMedicalCondition = recyclerMedicalCondition;
    this.recyclerMedication = recyclerMedication;
    this.recyclerPreviousSurgery = recyclerPreviousSurgery;
    this.recyclerfamilyHistorySurgery = recyclerfamilyHistorySurgery;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayoutAllergies = relativeLayoutAllergies;
    this.relativeMedicalCondition = relativeMedicalCondition;
    this.rltCalender = rltCalender;
    this.rltCalenderDOB = rltCalenderDOB;
    this.rootPersonalDetails = rootPersonalDetails;
    this.scrollView = scrollView;
    this.textLayoutAllergies = textLayoutAllergies;
    this.textLayoutDOB = textLayoutDOB;
    this.textLayoutDosage = textLayoutDosage;
    this.textLayoutFamilyMedicalHistory = textLayoutFamilyMedicalHistory;
    this.textLayoutFirstName = textLayoutFirstName;
    this.textLayoutHeight = textLayoutHeight;
    this.textLayoutInstructions = textLayoutInstructions;
    this.textLayoutLastName = textLayoutLastName;
    this.textLayoutMedicalCondition = textLayoutMedicalCondition;
    this.textLayoutMedicinName = textLayoutMedicinName;
    this.textLayoutPassword = textLayoutPassword;
    this.textLayoutSurgeryDate = textLayoutSurgeryDate;
    this.textLayoutSurgeryType = textLayoutSurgeryType;
    this.textLayoutWeight = textLayoutWeight;
    this.tvAfternoon = tvAfternoon;
    this.tvAllergies = tvAllergies;
    this.tvAllergiesAdd = tvAllergiesAdd;
    this.tvBedtime = tvBedtime;
    this.tvDOB = tvDOB;
    this.tvEvening = tvEvening;
    this.tvFamilyMedicalHistory = tvFamilyMedicalHistory;
    this.tvFamilyMedicalHistoryAdd = tvFamilyMedicalHistoryAdd;
    this.tvMedicalCondition = tvMedicalCondition;
    this.tvMedicalConditionAddRemove = tvMedicalConditionAddRemove;
    this.tvMedicationAdd = tvMedicationAdd;
    this.tvMedicationNo = tvMedicationNo;
    this.tvMorning = tvMorning;
    this.tvPreviousSurgery = tvPreviousSurgery;
    this.tvPreviousSurgeryAdd = tvPreviousSurgeryAdd;
    this.tvShowPassword = tvShowPassword;
    this.tvSurgeryDate = tvSurgeryDate;
    this.txtDone = txtDone;
    this.txtHeight = txtHeight;
  }

  @Nullable
  public Boolean getIsHeightSpinner() {
    // Returns the field as it stands, which is null until a subclass assigns it.
    return mIsHeightSpinner;
  }

  /**
   * Whether a new value also schedules a rebind depends on the subclass that implements this.
   */
  public abstract void setIsHeightSpinner(@Nullable Boolean isHeightSpinner);

  @Nullable
  public PersonalDetailErrorModel getErrorModel() {
    // No copy is made, so changes to the returned model are changes to the one held here.
    return mErrorModel;
  }

  public abstract void setErrorModel(@Nullable PersonalDetailErrorModel errorModel);

  @Nullable
  public PersonalDetailsViewModel getPersonalDetailsViewModel() {
    return mPersonalDetailsViewModel;
  }

  /**
   * A null argument is allowed by the annotation, and how the views react to null is left to the
   * implementing subclass.
   */
  public abstract void setPersonalDetailsViewModel(@Nullable PersonalDetailsViewModel personalDetailsViewModel);

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root at once; with false root only
    // supplies layout params.
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // or pass it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPersonalDetailsBinding>inflateInternal(inflater, R.layout.activity_personal_details, null, false, bindingComponent);
  }

  public static ActivityPersonalDetailsBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here gets the same binding component as one
    // inflated through the overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from activity_personal_details; the binding found is cast to
    // this type, so the view must come from that layout.
    return (ActivityPersonalDetailsBinding)bind(bindingComponent, view, R.layout.activity_personal_details);
  }
}
