/*
 * Maps 100 layout resources to the classes that bind them. A static table turns each R.layout id
 * into a local number from 1 to 100. getDataBinder reads that number, requires a tag on the root
 * view, and hands off to one of two switch helpers of 50 numbers each, where the tag must match
 * before a binding is constructed. getLayoutId goes the other way, from a tag string to an
 * R.layout id, and convertBrIdToString goes from a variable id to a name string, each through a
 * nested holder table filled on first use. Each layout must appear consistently in the constants,
 * the id table, its helper's switch and the tag table.
 */
package com.fenberex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberex.databinding.ActivityAboutUsBindingImpl;
import com.fenberex.databinding.ActivityAccountStatusBindingImpl;
import com.fenberex.databinding.ActivityActiveInactiveBindingImpl;
import com.fenberex.databinding.ActivityAppointmentDetailsBindingImpl;
import com.fenberex.databinding.ActivityChangePasswordBindingImpl;
import com.fenberex.databinding.ActivityChatAfterCallBindingImpl;
import com.fenberex.databinding.ActivityChoosePharmacyBindingImpl;
import com.fenberex.databinding.ActivityContactDetailsBindingImpl;
import com.fenberex.databinding.ActivityContactUsBindingImpl;
import com.fenberex.databinding.ActivityCreateProfileStepsBindingImpl;
import com.fenberex.databinding.ActivityDoctorProfileDetailsBindingImpl;
import com.fenberex.databinding.ActivityDocumentViewerBindingImpl;
import com.fenberex.databinding.ActivityDoseSpotNotificationBindingImpl;
import com.fenberex.databinding.ActivityDoseSpotProfileBindingImpl;
import com.fenberex.databinding.ActivityEnableLocationBindingImpl;
import com.fenberex.databinding.ActivityForgotPasswordBindingImpl;
import com.fenberex.databinding.ActivityLetsCreateProfileBindingImpl;
import com.fenberex.databinding.ActivityLetsTakeTourBindingImpl;
import com.fenberex.databinding.ActivityLoginBindingImpl;
import com.fenberex.databinding.ActivityMainBindingImpl;
import com.fenberex.databinding.ActivityManageDependentBindingImpl;
import com.fenberex.databinding.ActivityMedicalRecordsBindingImpl;
import com.fenberex.databinding.ActivityNotesDetailsBindingImpl;
import com.fenberex.databinding.ActivityNotificationBindingImpl;
import com.fenberex.databinding.ActivityNotificationPermissionBindingImpl;
import com.fenberex.databinding.ActivityOnboarding2BindingImpl;
import com.fenberex.databinding.ActivityPaymentDetailsBindingImpl;
import com.fenberex.databinding.ActivityPaymentHistoryBindingImpl;
import com.fenberex.databinding.ActivityPaymentWebviewBindingImpl;
import com.fenberex.databinding.ActivityPersonalDetailsBindingImpl;
import com.fenberex.databinding.ActivityPrescriptionDetailsBindingImpl;
import com.fenberex.databinding.ActivitySendInviteBindingImpl;
import com.fenberex.databinding.ActivitySettingsBindingImpl;
import com.fenberex.databinding.ActivitySignupBindingImpl;
import com.fenberex.databinding.ActivitySlotsBindingImpl;
import com.fenberex.databinding.ActivitySpecialityPhysicianBindingImpl;
import com.fenberex.databinding.ActivitySplashBindingImpl;
import com.fenberex.databinding.ActivitySyncNowBindingImpl;
import com.fenberex.databinding.ActivityVerifyEmailBindingImpl;
import com.fenberex.databinding.ActivityVideoCallBindingImpl;
import com.fenberex.databinding.ActivityViewInvoiceWebViewBindingImpl;
import com.fenberex.databinding.ActivityVisitDetailsBindingImpl;
import com.fenberex.databinding.ActivityVitalsBindingImpl;
import com.fenberex.databinding.ActivityWaitingBindingImpl;
import com.fenberex.databinding.AdapterAppointmentHeaderBindingImpl;
import com.fenberex.databinding.AdapterCardListImpl;
import com.fenberex.databinding.AdapterDependentImpl;
import com.fenberex.databinding.AdapterFilterListBindingImpl;
import com.fenberex.databinding.AdapterFilterOptionsListBindingImpl;
import com.fenberex.databinding.AdapterManageDependentImpl;
import com.fenberex.databinding.AdapterMedicalConditionImpl;
import com.fenberex.databinding.AdapterMedicationImpl;
import com.fenberex.databinding.AdapterMenuItemImpl;
import com.fenberex.databinding.AdapterMessagesImpl;
import com.fenberex.databinding.AdapterNotesBindingImpl;
import com.fenberex.databinding.AdapterNotificationsBindingImpl;
import com.fenberex.databinding.AdapterPaymentHistoryImpl;
import com.fenberex.databinding.AdapterPendingPaymentsImpl;
import com.fenberex.databinding.AdapterPharmacyBindingImpl;
import com.fenberex.databinding.AdapterPhysicianBindingImpl;
import com.fenberex.databinding.AdapterPreviousSurgeryImpl;
import com.fenberex.databinding.AdapterScheduledAppointmentBindingImpl;
import com.fenberex.databinding.AdapterSlotsBindingImpl;
import com.fenberex.databinding.AdapterSlotsWithTitleBindingImpl;
import com.fenberex.databinding.AdapterSortingListBindingImpl;
import com.fenberex.databinding.AdapterSpecialitiesBindingImpl;
import com.fenberex.databinding.AdapterUpcomingAppointmentBindingImpl;
import com.fenberex.databinding.AlertDialogPaymentConfirmationBindingImpl;
import com.fenberex.databinding.ChoosePharmacyBottomSheetFragmentBindingImpl;
import com.fenberex.databinding.CustomInfoContentsBindingImpl;
import com.fenberex.databinding.EmergencyBottomSheetFragmentBindingImpl;
import com.fenberex.databinding.FragmentAlertBindingImpl;
import com.fenberex.databinding.FragmentAppointmentBindingImpl;
import com.fenberex.databinding.FragmentDocumentsBindingImpl;
import com.fenberex.databinding.FragmentFilesBindingImpl;
import com.fenberex.databinding.FragmentFilterBottomsheetBindingImpl;
import com.fenberex.databinding.FragmentHomeBindingImpl;
import com.fenberex.databinding.FragmentImageOptionBindingImpl;
import com.fenberex.databinding.FragmentMessagesBottomSheetBindingImpl;
import com.fenberex.databinding.FragmentNoteBottomSheetBindingImpl;
import com.fenberex.databinding.FragmentNotesBindingImpl;
import com.fenberex.databinding.FragmentPhysicianBindingImpl;
import com.fenberex.databinding.FragmentPrescriptionBindingImpl;
import com.fenberex.databinding.FragmentRatePhysicianBindingImpl;
import com.fenberex.databinding.FragmentScheduleAppointmentBottomSheetBindingImpl;
import com.fenberex.databinding.FragmentTwoButtonWithCloseButtonBindingImpl;
import com.fenberex.databinding.FragmentTwoButtonWithMessageBindingImpl;
import com.fenberex.databinding.FragmentTwoButtonWithTitleBindingImpl;
import com.fenberex.databinding.FragmentVideoCallMoreOptionBindingImpl;
import com.fenberex.databinding.FragmentVisitBindingImpl;
import com.fenberex.databinding.FragmentVisitNowBottomSheetBindingImpl;
import com.fenberex.databinding.ItemFileDocumentsBindingImpl;
import com.fenberex.databinding.ItemFilePresciptionBindingImpl;
import com.fenberex.databinding.ItemFileVisitBindingImpl;
import com.fenberex.databinding.ItemGridLayoutBindingImpl;
import com.fenberex.databinding.ItemMedicalRecordsBindingImpl;
import com.fenberex.databinding.ItemNotesDetailsBindingImpl;
import com.fenberex.databinding.SentPopupPrescriiptionBindingImpl;
import com.fenberex.databinding.ToolbarBindingImpl;
import com.fenberex.databinding.VideoFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides five of its methods. The class holds no
 * instance state, so every instance answers from the same static tables and any number of
 * instances behave alike. The int constants below are private local numbers that exist only inside
 * this class. They are not resource ids and never leave the class; they only serve as switch
 * labels that select a binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats a result of 0 as a layout this mapper does not know. The
   * numbers run from 1 to 100 without gaps, in layout-name order. That is what lets the
   * blocks-of-50 split in getDataBinder route each number to exactly one helper.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATUS = 2;

  private static final int LAYOUT_ACTIVITYACTIVEINACTIVE = 3;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHATAFTERCALL = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEPHARMACY = 7;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 9;

  private static final int LAYOUT_ACTIVITYCREATEPROFILESTEPS = 10;

  private static final int LAYOUT_ACTIVITYDOCTORPROFILEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYDOCUMENTVIEWER = 12;

  private static final int LAYOUT_ACTIVITYDOSESPOTNOTIFICATION = 13;

  private static final int LAYOUT_ACTIVITYDOSESPOTPROFILE = 14;

  private static final int LAYOUT_ACTIVITYENABLELOCATION = 15;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYLETSCREATEPROFILE = 17;

  private static final int LAYOUT_ACTIVITYLETSTAKETOUR = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMANAGEDEPENDENT = 21;

  private static final int LAYOUT_ACTIVITYMEDICALRECORDS = 22;

  private static final int LAYOUT_ACTIVITYNOTESDETAILS = 23;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPERMISSION = 25;

  private static final int LAYOUT_ACTIVITYONBOARDING2 = 26;

  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 27;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 28;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 29;

  private static final int LAYOUT_ACTIVITYPERSONALDETAILS = 30;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAILS = 31;

  private static final int LAYOUT_ACTIVITYSENDINVITE = 32;

  private static final int LAYOUT_ACTIVITYSETTINGS = 33;

  private static final int LAYOUT_ACTIVITYSIGNUP = 34;

  private static final int LAYOUT_ACTIVITYSLOTS = 35;

  private static final int LAYOUT_ACTIVITYSPECIALITYPHYSICIAN = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYSYNCNOW = 38;

  private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 39;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 40;

  private static final int LAYOUT_ACTIVITYVIEWINVOICEWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYVISITDETAILS = 42;

  private static final int LAYOUT_ACTIVITYVITALS = 43;

  private static final int LAYOUT_ACTIVITYWAITING = 44;

  /**
   * From here the numbers move on to the adapter_* layouts. This group straddles the split between
   * the two helpers: numbers 45 to 50 are handled by internalGetViewDataBinding0 and 51 to 53 by
   * internalGetViewDataBinding1. A maintainer looking for an adapter case may therefore need to
   * look in either method.
   */
  private static final int LAYOUT_ADAPTERAPPOINTMENTHEADER = 45;

  private static final int LAYOUT_ADAPTERFILTERLIST = 46;

  private static final int LAYOUT_ADAPTERFILTEROPTIONSLIST = 47;

  private static final int LAYOUT_ADAPTERPHARMACY = 48;

  private static final int LAYOUT_ADAPTERPHYSICIAN = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
   * integer division. getDataBinder sends it to the first helper, whose switch ends with this
   * case.
   */
  private static final int LAYOUT_ADAPTERSCHEDULEDAPPOINTMENT = 50;

  /**
   * 51 is the first number served by internalGetViewDataBinding1, because (51 - 1) / 50 = 1. If a
   * constant moved across the 50/51 boundary while its switch case stayed in the old helper,
   * getDataBinder would return null for that layout, since the helper it reaches has no matching
   * case.
   */
  private static final int LAYOUT_ADAPTERSORTINGLIST = 51;

  private static final int LAYOUT_ADAPTERSPECIALITIES = 52;

  private static final int LAYOUT_ADAPTERUPCOMINGAPPOINTMENT = 53;

  private static final int LAYOUT_ALERTDIALOGPAYMENTCONFIRMATION = 54;

  /**
   * Numbers 55 to 57 belong to layouts whose names start with none of activity_, adapter_,
   * fragment_ or item_. The numbering follows name order only, so such layouts sit between the
   * named groups rather than in a range of their own.
   */
  private static final int LAYOUT_CHOOSEPHARMACYBOTTOMSHEETFRAGMENT = 55;

  private static final int LAYOUT_CUSTOMINFOCONTENTS = 56;

  private static final int LAYOUT_EMERGENCYBOTTOMSHEETFRAGMENT = 57;

  /**
   * The fragment_* layouts run from 58 to 77, all inside the second block, so every fragment
   * binding here is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTALERT = 58;

  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 59;

  private static final int LAYOUT_FRAGMENTDOCUMENTS = 60;

  private static final int LAYOUT_FRAGMENTFILES = 61;

  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEET = 62;

  private static final int LAYOUT_FRAGMENTHOME = 63;

  private static final int LAYOUT_FRAGMENTIMAGEOPTION = 64;

  private static final int LAYOUT_FRAGMENTMESSAGESBOTTOMSHEET = 65;

  private static final int LAYOUT_FRAGMENTNOTEBOTTOMSHEET = 66;

  private static final int LAYOUT_FRAGMENTNOTES = 67;

  private static final int LAYOUT_FRAGMENTPHYSICIAN = 68;

  private static final int LAYOUT_FRAGMENTPRESCRIPTION = 69;

  private static final int LAYOUT_FRAGMENTRATEPHYSICIAN = 70;

  private static final int LAYOUT_FRAGMENTSCHEDULEAPPOINTMENTBOTTOMSHEET = 71;

  private static final int LAYOUT_FRAGMENTTWOBUTTONWITHCLOSEBUTTON = 72;

  private static final int LAYOUT_FRAGMENTTWOBUTTONWITHMESSAGE = 73;

  private static final int LAYOUT_FRAGMENTTWOBUTTONWITHTITLE = 74;

  private static final int LAYOUT_FRAGMENTVIDEOCALLMOREOPTION = 75;

  private static final int LAYOUT_FRAGMENTVISIT = 76;

  private static final int LAYOUT_FRAGMENTVISITNOWBOTTOMSHEET = 77;

  /**
   * From here to 97 the item_* layouts are bound by classes whose names do not always follow the
   * layout name. For example, this number builds AdapterCardListImpl and 79 builds
   * AdapterDependentImpl. The binding class for a layout must therefore be read from its switch
   * case, not derived from its name.
   */
  private static final int LAYOUT_ITEMCARD = 78;

  private static final int LAYOUT_ITEMDEPENDENT = 79;

  private static final int LAYOUT_ITEMFILEDOCUMENTS = 80;

  private static final int LAYOUT_ITEMFILEPRESCIPTION = 81;

  private static final int LAYOUT_ITEMFILEVISIT = 82;

  private static final int LAYOUT_ITEMGRIDLAYOUT = 83;

  private static final int LAYOUT_ITEMMANAGEDEPENDENT = 84;

  private static final int LAYOUT_ITEMMEDICALCONDITION = 85;

  private static final int LAYOUT_ITEMMEDICALRECORDS = 86;

  private static final int LAYOUT_ITEMMEDICATION = 87;

  private static final int LAYOUT_ITEMMENU = 88;

  private static final int LAYOUT_ITEMMESSAGES = 89;

  private static final int LAYOUT_ITEMNOTES = 90;

  private static final int LAYOUT_ITEMNOTESDETAILS = 91;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 92;

  private static final int LAYOUT_ITEMPAYMENTHISTORY = 93;

  private static final int LAYOUT_ITEMPENDINGPAYMENTS = 94;

  private static final int LAYOUT_ITEMPREVIOUSSURGERY = 95;

  private static final int LAYOUT_ITEMSLOTSWITHTITLE = 96;

  /**
   * Number 97 builds AdapterSlotsBindingImpl. That class differs from ActivitySlotsBindingImpl,
   * built for 35 (activity_slots), and from AdapterSlotsWithTitleBindingImpl, built for 96.
   */
  private static final int LAYOUT_ITEMTODAYSSLOT = 97;

  private static final int LAYOUT_SENTPOPUPPRESCRIIPTION = 98;

  private static final int LAYOUT_TOOLBAR = 99;

  /**
   * 100 is the highest number and equals the count of layouts; (100 - 1) / 50 = 1 keeps it in the
   * second helper. A 101st layout would give (101 - 1) / 50 = 2, which neither branch in
   * getDataBinder tests. It would need another helper and another branch, or getDataBinder would
   * return null for it.
   */
  private static final int LAYOUT_VIDEOFRAME = 100;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 100 matches the 100 entries put in the static block. No code after the static block writes to
   * the table, so every later call only reads it. A layout id that was never put here reads back
   * as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once when the class is initialised, before any method can read the table. Each put
    // pairs a layout resource with its local number. If two layouts were given the same number,
    // both would reach the same switch case, and the tag check there would reject one of them with
    // IllegalArgumentException. A layout left out of this block is treated as unknown, so
    // getDataBinder returns null for it even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_status, LAYOUT_ACTIVITYACCOUNTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_inactive, LAYOUT_ACTIVITYACTIVEINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_details, LAYOUT_ACTIVITYAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_after_call, LAYOUT_ACTIVITYCHATAFTERCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_pharmacy, LAYOUT_ACTIVITYCHOOSEPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_details, LAYOUT_ACTIVITYCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile_steps, LAYOUT_ACTIVITYCREATEPROFILESTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_profile_details, LAYOUT_ACTIVITYDOCTORPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_viewer, LAYOUT_ACTIVITYDOCUMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dose_spot_notification, LAYOUT_ACTIVITYDOSESPOTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dose_spot_profile, LAYOUT_ACTIVITYDOSESPOTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_location, LAYOUT_ACTIVITYENABLELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lets_create_profile, LAYOUT_ACTIVITYLETSCREATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lets_take_tour, LAYOUT_ACTIVITYLETSTAKETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_dependent, LAYOUT_ACTIVITYMANAGEDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medical_records, LAYOUT_ACTIVITYMEDICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes_details, LAYOUT_ACTIVITYNOTESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_permission, LAYOUT_ACTIVITYNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_2, LAYOUT_ACTIVITYONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_details, LAYOUT_ACTIVITYPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_details, LAYOUT_ACTIVITYPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_invite, LAYOUT_ACTIVITYSENDINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slots, LAYOUT_ACTIVITYSLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speciality_physician, LAYOUT_ACTIVITYSPECIALITYPHYSICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_now, LAYOUT_ACTIVITYSYNCNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_invoice_web_view, LAYOUT_ACTIVITYVIEWINVOICEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_details, LAYOUT_ACTIVITYVISITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vitals, LAYOUT_ACTIVITYVITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waiting, LAYOUT_ACTIVITYWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_appointment_header, LAYOUT_ADAPTERAPPOINTMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter_list, LAYOUT_ADAPTERFILTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter_options_list, LAYOUT_ADAPTERFILTEROPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pharmacy, LAYOUT_ADAPTERPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_physician, LAYOUT_ADAPTERPHYSICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scheduled_appointment, LAYOUT_ADAPTERSCHEDULEDAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sorting_list, LAYOUT_ADAPTERSORTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_specialities, LAYOUT_ADAPTERSPECIALITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upcoming_appointment, LAYOUT_ADAPTERUPCOMINGAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_payment_confirmation, LAYOUT_ALERTDIALOGPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pharmacy_bottom_sheet_fragment, LAYOUT_CHOOSEPHARMACYBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_info_contents, LAYOUT_CUSTOMINFOCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_bottom_sheet_fragment, LAYOUT_EMERGENCYBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_bottomsheet, LAYOUT_FRAGMENTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_option, LAYOUT_FRAGMENTIMAGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_bottom_sheet, LAYOUT_FRAGMENTMESSAGESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_bottom_sheet, LAYOUT_FRAGMENTNOTEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_physician, LAYOUT_FRAGMENTPHYSICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription, LAYOUT_FRAGMENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_physician, LAYOUT_FRAGMENTRATEPHYSICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_appointment_bottom_sheet, LAYOUT_FRAGMENTSCHEDULEAPPOINTMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_button_with_close_button, LAYOUT_FRAGMENTTWOBUTTONWITHCLOSEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_button_with_message, LAYOUT_FRAGMENTTWOBUTTONWITHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_button_with_title, LAYOUT_FRAGMENTTWOBUTTONWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call_more_option, LAYOUT_FRAGMENTVIDEOCALLMOREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit, LAYOUT_FRAGMENTVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_now_bottom_sheet, LAYOUT_FRAGMENTVISITNOWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dependent, LAYOUT_ITEMDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_documents, LAYOUT_ITEMFILEDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_presciption, LAYOUT_ITEMFILEPRESCIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_visit, LAYOUT_ITEMFILEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_layout, LAYOUT_ITEMGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_dependent, LAYOUT_ITEMMANAGEDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_condition, LAYOUT_ITEMMEDICALCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medical_records, LAYOUT_ITEMMEDICALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication, LAYOUT_ITEMMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_messages, LAYOUT_ITEMMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_details, LAYOUT_ITEMNOTESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history, LAYOUT_ITEMPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_payments, LAYOUT_ITEMPENDINGPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_surgery, LAYOUT_ITEMPREVIOUSSURGERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slots_with_title, LAYOUT_ITEMSLOTSWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todays_slot, LAYOUT_ITEMTODAYSSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sent_popup_prescriiption, LAYOUT_SENTPOPUPPRESCRIIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // These entries must cover the same 100 layouts as InnerLayoutIdLookup further down.
    // getLayoutId produces R.layout ids from tags. An id that getLayoutId can return but this
    // table lacks would still come back as null from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_frame, LAYOUT_VIDEOFRAME);
  }

  /**
   * Builds the binding for local numbers 1 to 50. getDataBinder calls it only after confirming
   * that the tag is non-null and the number is in this block. Each case constructs a new binding
   * from the component and the root view on every call, so two calls for the same view produce two
   * distinct binding objects.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // A number outside 1 to 50 matches no case here and reaches the final return null.
      // getDataBinder never passes one, so that return is reached only if the routing arithmetic
      // and this switch fall out of step.
      switch(localizedLayoutId) {
        // Every case follows one pattern. The view's tag must equal the exact string for this
        // layout, and the one accepted string ends in _0. A match returns the binding. Any other
        // tag, including one that belongs to a different layout, throws instead of falling
        // through, so a mismatched view is reported at once rather than yielding a null binding.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The string literal is the receiver of equals, so a tag of any type can be passed as
          // the argument. A tag that is not a String simply compares unequal and leads to the
          // exception below; this comparison raises neither ClassCastException nor
          // NullPointerException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString. For example, a view tagged
          // "layout/activity_login_0" that arrives here gives "The tag for activity_about_us is
          // invalid. Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSTATUS: {
          if ("layout/activity_account_status_0".equals(tag)) {
            return new ActivityAccountStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVEINACTIVE: {
          if ("layout/activity_active_inactive_0".equals(tag)) {
            return new ActivityActiveInactiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_inactive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAILS: {
          if ("layout/activity_appointment_details_0".equals(tag)) {
            return new ActivityAppointmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATAFTERCALL: {
          if ("layout/activity_chat_after_call_0".equals(tag)) {
            return new ActivityChatAfterCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_after_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPHARMACY: {
          if ("layout/activity_choose_pharmacy_0".equals(tag)) {
            return new ActivityChoosePharmacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTDETAILS: {
          if ("layout/activity_contact_details_0".equals(tag)) {
            return new ActivityContactDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPROFILESTEPS: {
          if ("layout/activity_create_profile_steps_0".equals(tag)) {
            return new ActivityCreateProfileStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_profile_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORPROFILEDETAILS: {
          if ("layout/activity_doctor_profile_details_0".equals(tag)) {
            return new ActivityDoctorProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTVIEWER: {
          if ("layout/activity_document_viewer_0".equals(tag)) {
            return new ActivityDocumentViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOSESPOTNOTIFICATION: {
          if ("layout/activity_dose_spot_notification_0".equals(tag)) {
            return new ActivityDoseSpotNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dose_spot_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOSESPOTPROFILE: {
          if ("layout/activity_dose_spot_profile_0".equals(tag)) {
            return new ActivityDoseSpotProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dose_spot_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLELOCATION: {
          if ("layout/activity_enable_location_0".equals(tag)) {
            return new ActivityEnableLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETSCREATEPROFILE: {
          if ("layout/activity_lets_create_profile_0".equals(tag)) {
            return new ActivityLetsCreateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lets_create_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLETSTAKETOUR: {
          if ("layout/activity_lets_take_tour_0".equals(tag)) {
            return new ActivityLetsTakeTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lets_take_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEDEPENDENT: {
          if ("layout/activity_manage_dependent_0".equals(tag)) {
            return new ActivityManageDependentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_dependent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICALRECORDS: {
          if ("layout/activity_medical_records_0".equals(tag)) {
            return new ActivityMedicalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTESDETAILS: {
          if ("layout/activity_notes_details_0".equals(tag)) {
            return new ActivityNotesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notes_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONPERMISSION: {
          if ("layout/activity_notification_permission_0".equals(tag)) {
            return new ActivityNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_permission is invalid. Received: " + tag);
        }
        // The layout name already ends in _2, so its tag carries two numeric suffixes:
        // "layout/activity_onboarding_2_0". The trailing _0 is the part every case shares. The _2
        // belongs to the layout name and to the class name ActivityOnboarding2BindingImpl.
        case  LAYOUT_ACTIVITYONBOARDING2: {
          if ("layout/activity_onboarding_2_0".equals(tag)) {
            return new ActivityOnboarding2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new ActivityPaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
          if ("layout/activity_payment_webview_0".equals(tag)) {
            return new ActivityPaymentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDETAILS: {
          if ("layout/activity_personal_details_0".equals(tag)) {
            return new ActivityPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIPTIONDETAILS: {
          if ("layout/activity_prescription_details_0".equals(tag)) {
            return new ActivityPrescriptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDINVITE: {
          if ("layout/activity_send_invite_0".equals(tag)) {
            return new ActivitySendInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLOTS: {
          if ("layout/activity_slots_0".equals(tag)) {
            return new ActivitySlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slots is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALITYPHYSICIAN: {
          if ("layout/activity_speciality_physician_0".equals(tag)) {
            return new ActivitySpecialityPhysicianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speciality_physician is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYNCNOW: {
          if ("layout/activity_sync_now_0".equals(tag)) {
            return new ActivitySyncNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYEMAIL: {
          if ("layout/activity_verify_email_0".equals(tag)) {
            return new ActivityVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_video_call_0".equals(tag)) {
            return new ActivityVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWINVOICEWEBVIEW: {
          if ("layout/activity_view_invoice_web_view_0".equals(tag)) {
            return new ActivityViewInvoiceWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_invoice_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITDETAILS: {
          if ("layout/activity_visit_details_0".equals(tag)) {
            return new ActivityVisitDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVITALS: {
          if ("layout/activity_vitals_0".equals(tag)) {
            return new ActivityVitalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vitals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITING: {
          if ("layout/activity_waiting_0".equals(tag)) {
            return new ActivityWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAPPOINTMENTHEADER: {
          if ("layout/adapter_appointment_header_0".equals(tag)) {
            return new AdapterAppointmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_appointment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTERLIST: {
          if ("layout/adapter_filter_list_0".equals(tag)) {
            return new AdapterFilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTEROPTIONSLIST: {
          if ("layout/adapter_filter_options_list_0".equals(tag)) {
            return new AdapterFilterOptionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter_options_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHARMACY: {
          if ("layout/adapter_pharmacy_0".equals(tag)) {
            return new AdapterPharmacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHYSICIAN: {
          if ("layout/adapter_physician_0".equals(tag)) {
            return new AdapterPhysicianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_physician is invalid. Received: " + tag);
        }
        // Number 50, the last case of this block. The next layout in name order,
        // adapter_sorting_list, continues at the top of internalGetViewDataBinding1.
        case  LAYOUT_ADAPTERSCHEDULEDAPPOINTMENT: {
          if ("layout/adapter_scheduled_appointment_0".equals(tag)) {
            return new AdapterScheduledAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_scheduled_appointment is invalid. Received: " + tag);
        }
      }
    // Reached only when localizedLayoutId matches no case above. Each case either returns or
    // throws, so control never falls through from a case to this line.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100, using the same pattern as
   * internalGetViewDataBinding0. getDataBinder chooses this helper when (localizedLayoutId - 1) /
   * 50 equals 1. A new layout numbered 51 to 100 needs its case added here, not in the first
   * helper.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
      // Numbers 1 to 50 match no case here and would return null; the routing in getDataBinder
      // keeps them out.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERSORTINGLIST: {
          if ("layout/adapter_sorting_list_0".equals(tag)) {
            return new AdapterSortingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sorting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPECIALITIES: {
          if ("layout/adapter_specialities_0".equals(tag)) {
            return new AdapterSpecialitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_specialities is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUPCOMINGAPPOINTMENT: {
          if ("layout/adapter_upcoming_appointment_0".equals(tag)) {
            return new AdapterUpcomingAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_upcoming_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGPAYMENTCONFIRMATION: {
          if ("layout/alert_dialog_payment_confirmation_0".equals(tag)) {
            return new AlertDialogPaymentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_payment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPHARMACYBOTTOMSHEETFRAGMENT: {
          if ("layout/choose_pharmacy_bottom_sheet_fragment_0".equals(tag)) {
            return new ChoosePharmacyBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_pharmacy_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMINFOCONTENTS: {
          if ("layout/custom_info_contents_0".equals(tag)) {
            return new CustomInfoContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_info_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_EMERGENCYBOTTOMSHEETFRAGMENT: {
          if ("layout/emergency_bottom_sheet_fragment_0".equals(tag)) {
            return new EmergencyBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emergency_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERT: {
          if ("layout/fragment_alert_0".equals(tag)) {
            return new FragmentAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENT: {
          if ("layout/fragment_appointment_0".equals(tag)) {
            return new FragmentAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTS: {
          if ("layout/fragment_documents_0".equals(tag)) {
            return new FragmentDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILES: {
          if ("layout/fragment_files_0".equals(tag)) {
            return new FragmentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERBOTTOMSHEET: {
          if ("layout/fragment_filter_bottomsheet_0".equals(tag)) {
            return new FragmentFilterBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEOPTION: {
          if ("layout/fragment_image_option_0".equals(tag)) {
            return new FragmentImageOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESBOTTOMSHEET: {
          if ("layout/fragment_messages_bottom_sheet_0".equals(tag)) {
            return new FragmentMessagesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEBOTTOMSHEET: {
          if ("layout/fragment_note_bottom_sheet_0".equals(tag)) {
            return new FragmentNoteBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHYSICIAN: {
          if ("layout/fragment_physician_0".equals(tag)) {
            return new FragmentPhysicianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_physician is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESCRIPTION: {
          if ("layout/fragment_prescription_0".equals(tag)) {
            return new FragmentPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEPHYSICIAN: {
          if ("layout/fragment_rate_physician_0".equals(tag)) {
            return new FragmentRatePhysicianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_physician is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEAPPOINTMENTBOTTOMSHEET: {
          if ("layout/fragment_schedule_appointment_bottom_sheet_0".equals(tag)) {
            return new FragmentScheduleAppointmentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_appointment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOBUTTONWITHCLOSEBUTTON: {
          if ("layout/fragment_two_button_with_close_button_0".equals(tag)) {
            return new FragmentTwoButtonWithCloseButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_button_with_close_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOBUTTONWITHMESSAGE: {
          if ("layout/fragment_two_button_with_message_0".equals(tag)) {
            return new FragmentTwoButtonWithMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_button_with_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOBUTTONWITHTITLE: {
          if ("layout/fragment_two_button_with_title_0".equals(tag)) {
            return new FragmentTwoButtonWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_button_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCALLMOREOPTION: {
          if ("layout/fragment_video_call_more_option_0".equals(tag)) {
            return new FragmentVideoCallMoreOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call_more_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISIT: {
          if ("layout/fragment_visit_0".equals(tag)) {
            return new FragmentVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITNOWBOTTOMSHEET: {
          if ("layout/fragment_visit_now_bottom_sheet_0".equals(tag)) {
            return new FragmentVisitNowBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_now_bottom_sheet is invalid. Received: " + tag);
        }
        // The tag checked here is "layout/item_card_0", built from the layout name, while the
        // class constructed is AdapterCardListImpl. In every case of both helpers, the tag string
        // and the error text follow the layout name, not the class name. Renaming the binding
        // class therefore leaves the tag check unchanged.
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new AdapterCardListImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPENDENT: {
          if ("layout/item_dependent_0".equals(tag)) {
            return new AdapterDependentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dependent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEDOCUMENTS: {
          if ("layout/item_file_documents_0".equals(tag)) {
            return new ItemFileDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEPRESCIPTION: {
          if ("layout/item_file_presciption_0".equals(tag)) {
            return new ItemFilePresciptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_presciption is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEVISIT: {
          if ("layout/item_file_visit_0".equals(tag)) {
            return new ItemFileVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDLAYOUT: {
          if ("layout/item_grid_layout_0".equals(tag)) {
            return new ItemGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_layout is invalid. Received: " + tag);
        }
        // item_manage_dependent and item_dependent (79) build two different classes,
        // AdapterManageDependentImpl and AdapterDependentImpl. Their tags differ, so a view
        // inflated from one layout fails the tag check if its id is given as the other.
        case  LAYOUT_ITEMMANAGEDEPENDENT: {
          if ("layout/item_manage_dependent_0".equals(tag)) {
            return new AdapterManageDependentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manage_dependent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALCONDITION: {
          if ("layout/item_medical_condition_0".equals(tag)) {
            return new AdapterMedicalConditionImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICALRECORDS: {
          if ("layout/item_medical_records_0".equals(tag)) {
            return new ItemMedicalRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICATION: {
          if ("layout/item_medication_0".equals(tag)) {
            return new AdapterMedicationImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new AdapterMenuItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGES: {
          if ("layout/item_messages_0".equals(tag)) {
            return new AdapterMessagesImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTES: {
          if ("layout/item_notes_0".equals(tag)) {
            // item_notes (90) and item_notes_details (91) are separate layouts with separate tags.
            // The first builds AdapterNotesBindingImpl and the second builds
            // ItemNotesDetailsBindingImpl. activity_notes_details (23) is a third layout, handled
            // in the other helper.
            return new AdapterNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTESDETAILS: {
          if ("layout/item_notes_details_0".equals(tag)) {
            return new ItemNotesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notes_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONS: {
          if ("layout/item_notifications_0".equals(tag)) {
            return new AdapterNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHISTORY: {
          if ("layout/item_payment_history_0".equals(tag)) {
            return new AdapterPaymentHistoryImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPENDINGPAYMENTS: {
          if ("layout/item_pending_payments_0".equals(tag)) {
            return new AdapterPendingPaymentsImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIOUSSURGERY: {
          if ("layout/item_previous_surgery_0".equals(tag)) {
            return new AdapterPreviousSurgeryImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_previous_surgery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLOTSWITHTITLE: {
          if ("layout/item_slots_with_title_0".equals(tag)) {
            return new AdapterSlotsWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slots_with_title is invalid. Received: " + tag);
        }
        // A view tagged for item_slots_with_title but passed with the item_todays_slot layout id
        // fails the equality check here and throws, even though both layouts bind to slot classes
        // with similar names.
        case  LAYOUT_ITEMTODAYSSLOT: {
          if ("layout/item_todays_slot_0".equals(tag)) {
            return new AdapterSlotsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todays_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_SENTPOPUPPRESCRIIPTION: {
          if ("layout/sent_popup_prescriiption_0".equals(tag)) {
            return new SentPopupPrescriiptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sent_popup_prescriiption is invalid. Received: " + tag);
        }
        // toolbar has the shortest tag in the table, "layout/toolbar_0". Its name has no prefix
        // such as activity_ or item_, which shows that routing depends only on the local number,
        // not on any naming convention.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // Number 100, the last case of the second block and the highest number this mapper
        // handles.
        case  LAYOUT_VIDEOFRAME: {
          if ("layout/video_frame_0".equals(tag)) {
            return new VideoFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_frame is invalid. Received: " + tag);
        }
      }
    // As in the first helper, this is reached only for a number that has no case in this block.
    return null;
  }

  /**
   * Resolves a binding for a single root view. The layout id is first translated to a local
   * number. A result of 0 means the layout is not handled here, and the method returns null. A
   * known layout needs a non-null view tag, and the tag must match the layout or the helper
   * throws. Example: layoutId = R.layout.toolbar gives 99, and (99 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 checks for "layout/toolbar_0" and returns a new
   * ToolbarBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default argument returns 0 for a missing key. Any int not put
    // in the static block therefore produces 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is strictly greater than 0. The table holds only the values 1 to 100, so this test
    // alone decides whether the layout belongs to this mapper. An unknown layout returns null even
    // when its view has no tag.
    if(localizedLayoutId > 0) {
      // getTag() reads the tag stored on the root view; the helpers compare it against one exact
      // string per layout.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any helper runs, so the
      // helpers never receive null. A wrong but non-null tag is reported differently: the helper
      // throws an IllegalArgumentException that names the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per helper method
      if ((localizedLayoutId - 1) / 50 == 0) {
        // Numbers 1 to 50 give (n - 1) / 50 = 0. For example, 20 (activity_main) gives 19 / 50 = 0
        // and is built here. Subtracting 1 first matters: without it, 50 / 50 would be 1, and
        // number 50 would go to the second helper, which has no case for it and would return null.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 100 give 1; for example, 78 (item_card) gives 77 / 50 = 1 and is built by
      // the second helper.
      if ((localizedLayoutId - 1) / 50 == 1) {
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for an unknown layout id. It would also be returned if a local number fell outside
    // both blocks, since neither branch above would run.
    return null;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array and for
   * an unknown layout. For a known layout, it requires the first view to carry a tag and throws a
   * RuntimeException if it has none. No branch here constructs a binding from the array, so every
   * call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException; null and empty arrays both give null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: any layout id not in the static table gives
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, so an array whose first view is tagged passes this
      // check whatever the other views carry.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that did not throw above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id of its layout. Null and unknown
   * tags both give 0, returned as a plain int with no exception. Example: "layout/fragment_home_0"
   * returns R.layout.fragment_home, and getDataBinder maps that id to local number 63.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested table is touched, so this call does not trigger
    // initialisation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and fills its
    // map. The first non-null call therefore pays for 100 puts, and later calls only look up. get
    // returns null for a tag that is not in the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a null directly would throw
    // NullPointerException. An unknown tag, such as "layout/toolbar" without the _0 suffix,
    // therefore returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into a name string using InnerBrLookup. Ids 0 to 84 are filled.
   * SparseArray.get returns null for any other id, including negative ones, and this method passes
   * that null straight to the caller. Example: 82 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its 85 entries; calls to getDataBinder or
    // getLayoutId never trigger that work.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on; here there is a single mapper from the data
   * binding base adapters library. A new list and a new mapper instance are created on each call,
   * so a caller may keep or modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added next. Another dependency would need another
    // add call, and the list would grow past its initial capacity without error.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because that mapper has the same simple name as this
    // class, and Java cannot import a type whose simple name matches the class being declared. No
    // other method here calls into this dependency; it is handed out only through this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table for convertBrIdToString. As a nested static class, it is initialised the first
   * time sKeys is read, not when the outer class loads, so the 85 strings are stored only if a
   * name lookup actually happens.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 85 equals the number of ids put below, 0 through 84. The ids are contiguous,
     * and from id 1 onward the names follow case-sensitive character order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      // Id 0 is "_all"; the other names start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeInactive");
      sKeys.put(2, "addDependentParentPosition");
      sKeys.put(3, "buttonText");
      sKeys.put(4, "constant");
      sKeys.put(5, "contactDetailsViewModel");
      sKeys.put(6, "createProfileStepsViewModel");
      sKeys.put(7, "createProfileViewModel");
      sKeys.put(8, "data");
      sKeys.put(9, "dataModel");
      sKeys.put(10, "doctorName");
      sKeys.put(11, "doseSpotViewModel");
      sKeys.put(12, "downloadItemClick");
      sKeys.put(13, "emailError");
      sKeys.put(14, "errorMessage");
      sKeys.put(15, "errorModel");
      sKeys.put(16, "fees");
      sKeys.put(17, "forgotPasswordViewModel");
      sKeys.put(18, "inviteDependentErrorModel");
      sKeys.put(19, "isCardAvailable");
      sKeys.put(20, "isDependentSpinner");
      sKeys.put(21, "isEnablePIP");
      sKeys.put(22, "isFromMenu");
      sKeys.put(23, "isHeightSpinner");
      sKeys.put(24, "isMapView");
      sKeys.put(25, "isMyPhysician");
      sKeys.put(26, "isNotes");
      sKeys.put(27, "isOnline");
      sKeys.put(28, "isOptionsVisible");
      sKeys.put(29, "isPharmacy");
      sKeys.put(30, "isPhoneTypeSpinner");
      sKeys.put(31, "isPhysician");
      sKeys.put(32, "isRadio");
      sKeys.put(33, "isRecordTypeSpinner");
      sKeys.put(34, "isRemoveButton");
      sKeys.put(35, "isSelfVideoOn");
      sKeys.put(36, "isSlotAvailable");
      sKeys.put(37, "isUnAvailable");
      sKeys.put(38, "isUpComingAppointment");
      sKeys.put(39, "isVisit");
      sKeys.put(40, "loginErrorModel");
      sKeys.put(41, "loginViewModel");
      sKeys.put(42, "medicalRecordRequestModel");
      sKeys.put(43, "medicalRecordsViewModel");
      sKeys.put(44, "medicationModel");
      sKeys.put(45, "message");
      sKeys.put(46, "messageResponse");
      sKeys.put(47, "nameOrZip");
      sKeys.put(48, "noPaymentHistoryData");
      sKeys.put(49, "noUnpaidPayments");
      sKeys.put(50, "onBoarding");
      sKeys.put(51, "onBoarding1ViewModel");
      sKeys.put(52, "onBoarding2ViewModel");
      sKeys.put(53, "onBoardingModel");
      sKeys.put(54, "onNotificatioPermissionViewModel");
      sKeys.put(55, "oneUserInfo");
      sKeys.put(56, "optionString");
      sKeys.put(57, "paymentMethod");
      sKeys.put(58, "personalDetailsViewModel");
      sKeys.put(59, "pharmacyData");
      sKeys.put(60, "physicianDetails");
      sKeys.put(61, "physicianName");
      sKeys.put(62, "position");
      sKeys.put(63, "prescriptionResult");
      sKeys.put(64, "previousSurgeryData");
      sKeys.put(65, "productItemClick");
      sKeys.put(66, "selectedDate");
      sKeys.put(67, "selectionNumber");
      sKeys.put(68, "selfUrl");
      sKeys.put(69, "signUpError");
      sKeys.put(70, "signUpViewModel");
      sKeys.put(71, "slotCount");
      sKeys.put(72, "specialitiesDetails");
      sKeys.put(73, "stringValue");
      sKeys.put(74, "threeUserInfo");
      sKeys.put(75, "topicError");
      sKeys.put(76, "twoUserInfo");
      sKeys.put(77, "unpaidData");
      sKeys.put(78, "userInfo");
      sKeys.put(79, "userName");
      sKeys.put(80, "util");
      sKeys.put(81, "verifyViewModel");
      sKeys.put(82, "viewModel");
      sKeys.put(83, "visitResult");
      // 84 is the highest id, so convertBrIdToString(85) finds no entry and returns null.
      sKeys.put(84, "vitalModel");
    }
  }

  /**
   * Holds the table for getLayoutId, the reverse of the string tests in the two helpers. Each key
   * is exactly the tag string that a helper's case accepts. Each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to that case's local number. Being a nested static class, it is
   * filled on the first non-null call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 100 matches the 100 tags put below. The keys are all distinct, so each put
     * adds one entry. A repeated key would replace the earlier layout id without any error.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Values name the same R class that the outer static block reads through its short name, so
      // each layout id stored here is also a key of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_us_0", com.fenberex.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_status_0", com.fenberex.R.layout.activity_account_status);
      sKeys.put("layout/activity_active_inactive_0", com.fenberex.R.layout.activity_active_inactive);
      sKeys.put("layout/activity_appointment_details_0", com.fenberex.R.layout.activity_appointment_details);
      sKeys.put("layout/activity_change_password_0", com.fenberex.R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_after_call_0", com.fenberex.R.layout.activity_chat_after_call);
      sKeys.put("layout/activity_choose_pharmacy_0", com.fenberex.R.layout.activity_choose_pharmacy);
      sKeys.put("layout/activity_contact_details_0", com.fenberex.R.layout.activity_contact_details);
      sKeys.put("layout/activity_contact_us_0", com.fenberex.R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_profile_steps_0", com.fenberex.R.layout.activity_create_profile_steps);
      sKeys.put("layout/activity_doctor_profile_details_0", com.fenberex.R.layout.activity_doctor_profile_details);
      sKeys.put("layout/activity_document_viewer_0", com.fenberex.R.layout.activity_document_viewer);
      sKeys.put("layout/activity_dose_spot_notification_0", com.fenberex.R.layout.activity_dose_spot_notification);
      sKeys.put("layout/activity_dose_spot_profile_0", com.fenberex.R.layout.activity_dose_spot_profile);
      sKeys.put("layout/activity_enable_location_0", com.fenberex.R.layout.activity_enable_location);
      sKeys.put("layout/activity_forgot_password_0", com.fenberex.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_lets_create_profile_0", com.fenberex.R.layout.activity_lets_create_profile);
      sKeys.put("layout/activity_lets_take_tour_0", com.fenberex.R.layout.activity_lets_take_tour);
      sKeys.put("layout/activity_login_0", com.fenberex.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.fenberex.R.layout.activity_main);
      sKeys.put("layout/activity_manage_dependent_0", com.fenberex.R.layout.activity_manage_dependent);
      sKeys.put("layout/activity_medical_records_0", com.fenberex.R.layout.activity_medical_records);
      sKeys.put("layout/activity_notes_details_0", com.fenberex.R.layout.activity_notes_details);
      sKeys.put("layout/activity_notification_0", com.fenberex.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_permission_0", com.fenberex.R.layout.activity_notification_permission);
      sKeys.put("layout/activity_onboarding_2_0", com.fenberex.R.layout.activity_onboarding_2);
      sKeys.put("layout/activity_payment_details_0", com.fenberex.R.layout.activity_payment_details);
      sKeys.put("layout/activity_payment_history_0", com.fenberex.R.layout.activity_payment_history);
      sKeys.put("layout/activity_payment_webview_0", com.fenberex.R.layout.activity_payment_webview);
      sKeys.put("layout/activity_personal_details_0", com.fenberex.R.layout.activity_personal_details);
      sKeys.put("layout/activity_prescription_details_0", com.fenberex.R.layout.activity_prescription_details);
      sKeys.put("layout/activity_send_invite_0", com.fenberex.R.layout.activity_send_invite);
      sKeys.put("layout/activity_settings_0", com.fenberex.R.layout.activity_settings);
      sKeys.put("layout/activity_signup_0", com.fenberex.R.layout.activity_signup);
      sKeys.put("layout/activity_slots_0", com.fenberex.R.layout.activity_slots);
      sKeys.put("layout/activity_speciality_physician_0", com.fenberex.R.layout.activity_speciality_physician);
      sKeys.put("layout/activity_splash_0", com.fenberex.R.layout.activity_splash);
      sKeys.put("layout/activity_sync_now_0", com.fenberex.R.layout.activity_sync_now);
      sKeys.put("layout/activity_verify_email_0", com.fenberex.R.layout.activity_verify_email);
      sKeys.put("layout/activity_video_call_0", com.fenberex.R.layout.activity_video_call);
      sKeys.put("layout/activity_view_invoice_web_view_0", com.fenberex.R.layout.activity_view_invoice_web_view);
      sKeys.put("layout/activity_visit_details_0", com.fenberex.R.layout.activity_visit_details);
      sKeys.put("layout/activity_vitals_0", com.fenberex.R.layout.activity_vitals);
      sKeys.put("layout/activity_waiting_0", com.fenberex.R.layout.activity_waiting);
      sKeys.put("layout/adapter_appointment_header_0", com.fenberex.R.layout.adapter_appointment_header);
      sKeys.put("layout/adapter_filter_list_0", com.fenberex.R.layout.adapter_filter_list);
      sKeys.put("layout/adapter_filter_options_list_0", com.fenberex.R.layout.adapter_filter_options_list);
      sKeys.put("layout/adapter_pharmacy_0", com.fenberex.R.layout.adapter_pharmacy);
      sKeys.put("layout/adapter_physician_0", com.fenberex.R.layout.adapter_physician);
      sKeys.put("layout/adapter_scheduled_appointment_0", com.fenberex.R.layout.adapter_scheduled_appointment);
      sKeys.put("layout/adapter_sorting_list_0", com.fenberex.R.layout.adapter_sorting_list);
      sKeys.put("layout/adapter_specialities_0", com.fenberex.R.layout.adapter_specialities);
      sKeys.put("layout/adapter_upcoming_appointment_0", com.fenberex.R.layout.adapter_upcoming_appointment);
      sKeys.put("layout/alert_dialog_payment_confirmation_0", com.fenberex.R.layout.alert_dialog_payment_confirmation);
      sKeys.put("layout/choose_pharmacy_bottom_sheet_fragment_0", com.fenberex.R.layout.choose_pharmacy_bottom_sheet_fragment);
      sKeys.put("layout/custom_info_contents_0", com.fenberex.R.layout.custom_info_contents);
      sKeys.put("layout/emergency_bottom_sheet_fragment_0", com.fenberex.R.layout.emergency_bottom_sheet_fragment);
      sKeys.put("layout/fragment_alert_0", com.fenberex.R.layout.fragment_alert);
      sKeys.put("layout/fragment_appointment_0", com.fenberex.R.layout.fragment_appointment);
      sKeys.put("layout/fragment_documents_0", com.fenberex.R.layout.fragment_documents);
      sKeys.put("layout/fragment_files_0", com.fenberex.R.layout.fragment_files);
      sKeys.put("layout/fragment_filter_bottomsheet_0", com.fenberex.R.layout.fragment_filter_bottomsheet);
      sKeys.put("layout/fragment_home_0", com.fenberex.R.layout.fragment_home);
      sKeys.put("layout/fragment_image_option_0", com.fenberex.R.layout.fragment_image_option);
      sKeys.put("layout/fragment_messages_bottom_sheet_0", com.fenberex.R.layout.fragment_messages_bottom_sheet);
      sKeys.put("layout/fragment_note_bottom_sheet_0", com.fenberex.R.layout.fragment_note_bottom_sheet);
      sKeys.put("layout/fragment_notes_0", com.fenberex.R.layout.fragment_notes);
      sKeys.put("layout/fragment_physician_0", com.fenberex.R.layout.fragment_physician);
      sKeys.put("layout/fragment_prescription_0", com.fenberex.R.layout.fragment_prescription);
      sKeys.put("layout/fragment_rate_physician_0", com.fenberex.R.layout.fragment_rate_physician);
      sKeys.put("layout/fragment_schedule_appointment_bottom_sheet_0", com.fenberex.R.layout.fragment_schedule_appointment_bottom_sheet);
      sKeys.put("layout/fragment_two_button_with_close_button_0", com.fenberex.R.layout.fragment_two_button_with_close_button);
      sKeys.put("layout/fragment_two_button_with_message_0", com.fenberex.R.layout.fragment_two_button_with_message);
      sKeys.put("layout/fragment_two_button_with_title_0", com.fenberex.R.layout.fragment_two_button_with_title);
      sKeys.put("layout/fragment_video_call_more_option_0", com.fenberex.R.layout.fragment_video_call_more_option);
      sKeys.put("layout/fragment_visit_0", com.fenberex.R.layout.fragment_visit);
      sKeys.put("layout/fragment_visit_now_bottom_sheet_0", com.fenberex.R.layout.fragment_visit_now_bottom_sheet);
      sKeys.put("layout/item_card_0", com.fenberex.R.layout.item_card);
      sKeys.put("layout/item_dependent_0", com.fenberex.R.layout.item_dependent);
      sKeys.put("layout/item_file_documents_0", com.fenberex.R.layout.item_file_documents);
      sKeys.put("layout/item_file_presciption_0", com.fenberex.R.layout.item_file_presciption);
      sKeys.put("layout/item_file_visit_0", com.fenberex.R.layout.item_file_visit);
      sKeys.put("layout/item_grid_layout_0", com.fenberex.R.layout.item_grid_layout);
      sKeys.put("layout/item_manage_dependent_0", com.fenberex.R.layout.item_manage_dependent);
      sKeys.put("layout/item_medical_condition_0", com.fenberex.R.layout.item_medical_condition);
      sKeys.put("layout/item_medical_records_0", com.fenberex.R.layout.item_medical_records);
      sKeys.put("layout/item_medication_0", com.fenberex.R.layout.item_medication);
      sKeys.put("layout/item_menu_0", com.fenberex.R.layout.item_menu);
      sKeys.put("layout/item_messages_0", com.fenberex.R.layout.item_messages);
      sKeys.put("layout/item_notes_0", com.fenberex.R.layout.item_notes);
      sKeys.put("layout/item_notes_details_0", com.fenberex.R.layout.item_notes_details);
      sKeys.put("layout/item_notifications_0", com.fenberex.R.layout.item_notifications);
      sKeys.put("layout/item_payment_history_0", com.fenberex.R.layout.item_payment_history);
      sKeys.put("layout/item_pending_payments_0", com.fenberex.R.layout.item_pending_payments);
      sKeys.put("layout/item_previous_surgery_0", com.fenberex.R.layout.item_previous_surgery);
      sKeys.put("layout/item_slots_with_title_0", com.fenberex.R.layout.item_slots_with_title);
      sKeys.put("layout/item_todays_slot_0", com.fenberex.R.layout.item_todays_slot);
      sKeys.put("layout/sent_popup_prescriiption_0", com.fenberex.R.layout.sent_popup_prescriiption);
      // Round trip: "layout/toolbar_0" maps to R.layout.toolbar, which INTERNAL_LAYOUT_ID_LOOKUP
      // turns into 99. So getDataBinder(component, view, getLayoutId("layout/toolbar_0")) on a
      // view carrying that tag yields a ToolbarBindingImpl.
      sKeys.put("layout/toolbar_0", com.fenberex.R.layout.toolbar);
      // The last entry is video_frame, whose local number 100 sits at the top of the second
      // helper's range.
      sKeys.put("layout/video_frame_0", com.fenberex.R.layout.video_frame);
    }
  }
}
