/*
 * Shows a physician's profile with the bookable slots of one chosen day, and routes the user's
 * actions into scheduling, visit-now, favourite, nudge and PCP flows. Physician data comes either
 * from the launching intent or from the view model's fetch, and both paths go through
 * updatePhysiciansDetailsOnUI, which stores it on the view model, rebinds the layout and
 * recomputes slots. Taps in the bound layout arrive as view-model LiveData events that open bottom
 * sheets; each sheet reports its dismissal by tag through dialogDestroy, which starts an activity
 * or calls a PCP API. The view model's physicianDetails and the calender field are the shared
 * state, and SlotsActivity's result under request code 12 re-renders the whole page.
 */
package com.fenberex.views.activities

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenberex.R
import com.fenberex.databinding.ActivityDoctorProfileDetailsBinding
import com.fenberex.models.appointmentmodels.AddAppointmentRequestModel
import com.fenberex.models.physiciansModel.DoctorAvailability
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.models.physiciansModel.SlotWithDurationModel
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.convertDateToString
import com.fenberex.utils.getColorCode
import com.fenberex.utils.getDateAccordingly
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.loadLogoImageUrl
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.qrCodeOperationDone
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.slotsCalculation
import com.fenberex.utils.visibilityGone
import com.fenberex.utils.visibilityVisible
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.DoctorsProfileDetailsViewModel
import com.fenberex.views.activities.baseactivity.AfterLoginBaseActivityWithAutoLogOut
import com.fenberex.views.adapters.SlotsAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.ScheduleAppointmentBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithTitleBottomSheetFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implementing BottomSheetDestroy lets sheets built with this activity as listener call back into
 * dialogDestroy with their tag.
 */
class DoctorsProfileDetailsActivity : AfterLoginBaseActivityWithAutoLogOut(), BaseBottomSheetFragment.BottomSheetDestroy {

	private lateinit var activityDoctorProfileDetailsBinding: ActivityDoctorProfileDetailsBinding
	/**
	 * Nullable and assigned in initialization, so the connectivity observer attaches only because
	 * initialization runs before setObserverAndViewModel.
	 */
	var networkConnection: InternetConnectionReciever? = null
	/**
	 * Slots shown in the horizontal list, filled only from the current day's periods; as a
	 * LinkedHashMap it keeps insertion order and a repeated slot key overwrites its earlier entry.
	 */
	private val listOfSlots = LinkedHashMap<SlotWithDurationModel, Boolean>()
	/**
	 * The day whose slots are shown; findMinDate moves it forward, it labels selectedDate and it
	 * is sent as an extra to SlotsActivity.
	 */
	private var calender = Calendar.getInstance()
	private val createProfileStepsViewModel by lazy {
		ViewModelProvider(this).get(DoctorsProfileDetailsViewModel::class.java)
	}
	/**
	 * The previous, next and current maps are keyed by the period names read below and are
	 * replaced, not merged, by each slotsCalculation result.
	 */
	private var slotWithDayPeriodPrevious = LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>()
	private var slotWithDayPeriodNext = LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>()
	private var slotWithDayPeriodCurrent = LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>()
	private val slotWithDay by lazy { ArrayList<SlotWithDurationModel>() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activityDoctorProfileDetailsBinding =
			DataBindingUtil.setContentView(this, R.layout.activity_doctor_profile_details)
		activityDoctorProfileDetailsBinding.apply {
			lifecycleOwner = this@DoctorsProfileDetailsActivity
		}
		setFullscreen(activityDoctorProfileDetailsBinding.root)
		initialization()
		setObserverAndViewModel()
	}

	private fun setObserverAndViewModel() {
		// Only a lost connection hides the loader; regaining it does nothing here.
		networkConnection?.observe(this) { isInternetAvailable ->
			if (!isInternetAvailable) {
				loaderLiveData(false)
			}
		}

		createProfileStepsViewModel.noInternetLiveData.observe(this) {
			showToastMessage(this, getString(R.string.internet_connection_not_available))
		}

		createProfileStepsViewModel.loaderLiveData.observe(this) { isLoading ->
			loaderLiveData(isLoading)
		}
		createProfileStepsViewModel.messagePopUpLiveData.observe(this) {
			openBottomSheetFragment(
				this,
				AlertMessagesBottomSheet::class.java.simpleName,
				null,
				AlertMessagesBottomSheet(it)
			)
		}

		// An empty or missing physician list still calls updatePhysiciansDetailsOnUI with null,
		// which clears physicianDetails on the view model.
		createProfileStepsViewModel.physicianDetailResponseModelLiveData.observe(this) { physicianDetailResponseModel ->
			updatePhysiciansDetailsOnUI(if (!physicianDetailResponseModel.data?.physicianList.isNullOrEmpty()) physicianDetailResponseModel.data?.physicianList?.get(
				0
			) else null)
		}

		createProfileStepsViewModel.nudgeClickLiveData.observe(this) {
			openBottomSheetFragment(this@DoctorsProfileDetailsActivity,
				AlertMessagesBottomSheet::class.java.simpleName,
				bottomSheetFragment = AlertMessagesBottomSheet(String.format(getString(R.string.you_nudged),
					"${createProfileStepsViewModel.physicianDetails?.firstName} ${createProfileStepsViewModel.physicianDetails?.lastName}")))
		}

		createProfileStepsViewModel.requestRemoveFavouriteClickLiveData.observe(this@DoctorsProfileDetailsActivity) { isFavourite ->

			isFavourite?.apply {
				createProfileStepsViewModel.physicianDetails?.isFavourite = this
				// Reassigning the same view model makes the binding re-read its fields, which is
				// how the changed favourite flag reaches the layout.
				activityDoctorProfileDetailsBinding.apply {
					viewModel = createProfileStepsViewModel
				}
			}
		}

		createProfileStepsViewModel.requestRemovePcpClickLiveData.observe(this@DoctorsProfileDetailsActivity) { isPcp ->

			createProfileStepsViewModel.physicianDetails?.isPcp = isPcp
			// Same rebind as for favourite, so the PCP button reflects the new isPcp value.
			activityDoctorProfileDetailsBinding.apply {
				viewModel = createProfileStepsViewModel
			}
		}

		createProfileStepsViewModel.readMoreClickLiveData.observe(this) {

			// The read-more arrow is hidden and a click on the expandable text is simulated so it
			// opens.
			activityDoctorProfileDetailsBinding.imgReadMore.visibility = View.GONE
			activityDoctorProfileDetailsBinding.txtExpandableView.onClick(activityDoctorProfileDetailsBinding.txtExpandableView)
		}

		// The request model is built only when the physician has an id; otherwise the sheet
		// receives null for it.
		createProfileStepsViewModel.visitNowClickLiveData.observe(this) {
			openBottomSheetFragment(
				this,
				ScheduleAppointmentBottomSheetFragment::class.java.simpleName,
				bottomSheetFragment = ScheduleAppointmentBottomSheetFragment("visitNowBottomSheet",
					null,
					createProfileStepsViewModel.physicianDetails?.practiceDetails?.fees,
					this,
					createProfileStepsViewModel.physicianDetails?.id?.let { physicianId ->
						AddAppointmentRequestModel(null,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							physicianId,
							SharedPreferenceUtil.getString(
								"patient_details_id",
								""),
							null,
							false)
					}))
		}

		// The emitted value is the slot tapped in SlotsAdapter; the appointment date sent is the
		// display string in selectedDate, and isDependentInvited is null unless the screen was
		// opened with appointment details.
		createProfileStepsViewModel.selectedSlotClickLiveData.observe(this) {
			openBottomSheetFragment(
				this@DoctorsProfileDetailsActivity,
				ScheduleAppointmentBottomSheetFragment::class.java.simpleName,
				bottomSheetFragment = ScheduleAppointmentBottomSheetFragment("scheduleAppointmentBottomSheet",
					null,
					createProfileStepsViewModel.physicianDetails?.practiceDetails?.fees,
					this,
					createProfileStepsViewModel.physicianDetails?.id?.let { physicianId ->
						AddAppointmentRequestModel(physicianId,
							SharedPreferenceUtil.getString(
								"patient_details_id",
								""),
							activityDoctorProfileDetailsBinding.selectedDate.toString(),
							it.slot,
							it.duration,
							null,
							null,
							createProfileStepsViewModel.appointmentResult?.isDependentInvited,
							null,
							null,
							null,
							null)
					})
			)
		}

		createProfileStepsViewModel.viewMoreSlotsClickLiveData.observe(this) {
			// Request code 12 is the one onActivityResult checks before re-rendering from the
			// returned physician.
			startActivityForResult(Intent(this, SlotsActivity::class.java).apply {
				putExtra("physician_details", createProfileStepsViewModel.physicianDetails)
				putExtra("calender_slots", calender)
			}, 12)
		}

		createProfileStepsViewModel.pcpClickLiveData.observe(this) {
			// The sheet receives the current PCP's full name only when the patient's PCP list has
			// an entry; otherwise it gets null.
			openBottomSheetFragment(
				this@DoctorsProfileDetailsActivity,
				TwoButtonWithTitleBottomSheetFragment::class.java.simpleName,
				bottomSheetFragment = if (createProfileStepsViewModel.pcpPhysicianDetailResponseModel != null && createProfileStepsViewModel.pcpPhysicianDetailResponseModel?.data != null && !createProfileStepsViewModel.pcpPhysicianDetailResponseModel?.data?.physicianList.isNullOrEmpty()) TwoButtonWithTitleBottomSheetFragment(
					this,
					"requestPCPBottomSheet",
					createProfileStepsViewModel.physicianDetails,
					"${createProfileStepsViewModel.pcpPhysicianDetailResponseModel?.data?.physicianList?.get(
						0)?.firstName} ${createProfileStepsViewModel.pcpPhysicianDetailResponseModel?.data?.physicianList?.get(
						0)?.lastName}") else TwoButtonWithTitleBottomSheetFragment(
					this,
					"requestPCPBottomSheet",
					createProfileStepsViewModel.physicianDetails,
					null)
			)
		}
	}

	private fun initialization() {
		networkConnection = InternetConnectionReciever(application)

		activityDoctorProfileDetailsBinding.toolbar.imgMenu.setImageDrawable(ContextCompat.getDrawable(
			this,
			R.drawable.white_back_arrow))

		activityDoctorProfileDetailsBinding.toolbar.imgNotification.visibility = View.GONE
		activityDoctorProfileDetailsBinding.toolbar.txtTitle.text =
			getString(R.string.doctors_profile)

		if (intent.hasExtra("physician_details")) {
			updatePhysiciansDetailsOnUI(intent.getParcelableExtra(
				"physician_details"))
		} else if (intent.hasExtra("appointment_details")) {

			createProfileStepsViewModel.appointmentResult =
				intent.getParcelableExtra("appointment_details")

			if (intent.hasExtra("physician_id")) {
				createProfileStepsViewModel.callGetPatientDetails(
					physicianId = intent.getStringExtra("physician_id").toString())
			}
		} else if (intent.hasExtra("physician_id")) {
			createProfileStepsViewModel.callGetPatientDetails(
				physicianId = intent.getStringExtra("physician_id").toString())
			// Only the bare physician id path marks the QR operation done.
			qrCodeOperationDone()
		}

		activityDoctorProfileDetailsBinding.toolbar.imgMenu.setOnClickListener {
			performBack()
		}

		// Dependent profiles cannot set favourites or request a PCP, so both controls are hidden.
		if (SharedPreferenceUtil.getBoolean("selected_profile_is_dependent", false)) {
			activityDoctorProfileDetailsBinding.imgFavourite.visibilityGone()
			activityDoctorProfileDetailsBinding.btnPCP.visibilityGone()
		}
	}

	private fun updatePhysiciansDetailsOnUI(physicianDetails: PhysicianDetails?) {
		createProfileStepsViewModel.physicianDetails = physicianDetails
		// The nudge option appears only for an approved PCP who allows nudges and is not currently
		// available.
		if (physicianDetails?.isPcp == true && "APPROVED" == physicianDetails.pcpStatus && physicianDetails.nudgePermission && !physicianDetails.isAvailable) {
			activityDoctorProfileDetailsBinding.txtNudge.visibilityVisible()
		} else {
			activityDoctorProfileDetailsBinding.txtNudge.visibilityGone()
		}
		// An available physician not in a call keeps the existing icons tinted with the theme's
		// visit-now colour; any other case swaps in the plain video call icon on top.
		if (physicianDetails?.isAvailable == true && physicianDetails.isInCall == false) {
			activityDoctorProfileDetailsBinding.txtVisitNow.compoundDrawables.forEach {
				it?.colorFilter = PorterDuffColorFilter(getColorCode(R.attr.visit_now_tint,
					this),
					PorterDuff.Mode.SRC_IN)
			}
		} else {
			activityDoctorProfileDetailsBinding.txtVisitNow.apply {
				setCompoundDrawablesRelativeWithIntrinsicBounds(null,
					ContextCompat.getDrawable(applicationContext, R.drawable.video_call_icon),
					null,
					null)

			}
		}
		activityDoctorProfileDetailsBinding.txtDoctorName.text =
			"${getString(R.string.dr_prefix)} ${physicianDetails?.firstName} ${physicianDetails?.lastName}"

		activityDoctorProfileDetailsBinding.apply {
			viewModel = createProfileStepsViewModel
		}
		activityDoctorProfileDetailsBinding.imgProfile.loadImageUrl(activityDoctorProfileDetailsBinding.profileLoader,
			createProfileStepsViewModel.physicianDetails?.image)
		activityDoctorProfileDetailsBinding.imgClinic.loadLogoImageUrl(createProfileStepsViewModel.physicianDetails?.logoUrl)
		calculateSlotAndUpdateOnUI()

		// For a non-PCP physician the patient's current PCP is fetched for the PCP sheet; for a
		// PCP this physician is appended to the already loaded PCP list, and nothing happens if
		// that list was never loaded.
		if (createProfileStepsViewModel.physicianDetails?.isPcp != true) {
			createProfileStepsViewModel.callGetPatientPCPDoctor()
		} else {
			createProfileStepsViewModel.physicianDetails?.apply {
				createProfileStepsViewModel.pcpPhysicianDetailResponseModel?.data?.physicianList?.add(
					this)
			}
		}
	}

	private fun calculateSlotAndUpdateOnUI() {
		// Every pass starts from empty collections, because this runs again whenever new physician
		// details arrive.
		slotWithDayPeriodPrevious.clear()
		slotWithDayPeriodNext.clear()
		slotWithDayPeriodCurrent.clear()
		slotWithDay.clear()
		listOfSlots.clear()

		// Without practice details no slots are computed and the cleared collections stay empty.
		if (createProfileStepsViewModel.physicianDetails != null && createProfileStepsViewModel.physicianDetails?.practiceDetails != null) {

			// The calender is not reset first, so a later pass searches forward from the date an
			// earlier pass left it on.
			findMinDate(createProfileStepsViewModel.physicianDetails?.practiceDetails?.doctorAvailability)

			activityDoctorProfileDetailsBinding.selectedDate =
				convertDateToString("MMM dd, yyyy \u2022 EEE", calender.time)

			// The three calls pass offsets -1, 1 and 0 in that order, so the current-day call
			// receives the previous and next days' slots collected before it.
			val previousDay = getDateAccordingly(calender, -1)

			// slotWithDay is a shared, growing list, and each slotsCalculation call receives
			// everything appended by earlier calls of this pass.
			slotWithDayPeriodPrevious = slotsCalculation(createProfileStepsViewModel.physicianDetails?.practiceDetails?.doctorAvailability, createProfileStepsViewModel.physicianDetails?.doctorUnavailabilityData, createProfileStepsViewModel.physicianDetails?.engagedSlots, previousDay, -1, slotWithDay)

			// Periods are appended in the fixed order morning, afternoon, night, whatever order
			// the returned map holds them in.
			if (slotWithDayPeriodPrevious["MORNING"] != null) {
				slotWithDay.addAll(slotWithDayPeriodPrevious["MORNING"]!!.keys)
			}

			if (slotWithDayPeriodPrevious["AFTERNOON"] != null) {
				slotWithDay.addAll(slotWithDayPeriodPrevious["AFTERNOON"]!!.keys)
			}
			if (slotWithDayPeriodPrevious["NIGHT"] != null) {
				slotWithDay.addAll(slotWithDayPeriodPrevious["NIGHT"]!!.keys)
			}


			val nextDay = getDateAccordingly(calender, 1)

			slotWithDayPeriodNext = slotsCalculation(createProfileStepsViewModel.physicianDetails?.practiceDetails?.doctorAvailability, createProfileStepsViewModel.physicianDetails?.doctorUnavailabilityData, createProfileStepsViewModel.physicianDetails?.engagedSlots, nextDay, 1, slotWithDay)

			if (slotWithDayPeriodNext["MORNING"] != null) {
				slotWithDay.addAll(slotWithDayPeriodNext["MORNING"]!!.keys)
			}

			if (slotWithDayPeriodNext["AFTERNOON"] != null) {
				slotWithDay.addAll(slotWithDayPeriodNext["AFTERNOON"]!!.keys)
			}
			if (slotWithDayPeriodNext["NIGHT"] != null) {
				slotWithDay.addAll(slotWithDayPeriodNext["NIGHT"]!!.keys)
			}


			val currentDay = getDateAccordingly(calender, 0)

			slotWithDayPeriodCurrent = slotsCalculation(createProfileStepsViewModel.physicianDetails?.practiceDetails?.doctorAvailability, createProfileStepsViewModel.physicianDetails?.doctorUnavailabilityData, createProfileStepsViewModel.physicianDetails?.engagedSlots, currentDay, 0, slotWithDay)

			if (slotWithDayPeriodCurrent["MORNING"] != null) {
				slotWithDay.addAll(slotWithDayPeriodCurrent["MORNING"]!!.keys)
			}

			if (slotWithDayPeriodCurrent["AFTERNOON"] != null) {
				slotWithDay.addAll(slotWithDayPeriodCurrent["AFTERNOON"]!!.keys)
			}
			if (slotWithDayPeriodCurrent["NIGHT"] != null) {
				slotWithDay.addAll(slotWithDayPeriodCurrent["NIGHT"]!!.keys)
			}

			// Slot count and adapter are refreshed on every period, so after the loop the count
			// equals all of the current day's slots combined.
			slotWithDayPeriodCurrent.forEach {
				it.value?.let { it1 -> listOfSlots.putAll(it1) }
				activityDoctorProfileDetailsBinding.slotCount = listOfSlots.size
				setSlotsAdapter()
			}
		}
	}

	// Sorts availabilities by start date and moves calender forward to the first working day.
	private fun findMinDate(doctorAvailability: ArrayList<DoctorAvailability>?) {
		if (doctorAvailability != null) {
			val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
			// A start date that fails to parse aborts the sort with IllegalArgumentException
			// instead of being ordered.
			doctorAvailability.sortWith(Comparator { s1, s2 ->
				try {
					val date1 = sdf.parse(s1?.startDate)
					val date2 = sdf.parse(s2?.startDate)
					date1.compareTo(date2)
				} catch (e: ParseException) {
					throw IllegalArgumentException(e)
				}
			})
			// The loop stops at the first availability, in start-date order, whose range contains
			// a matching weekday.
			for (availability in doctorAvailability) {
				val startDate = availability.startDate?.let { sdf.parse(it) }
				val endDate = availability.endDate?.let { sdf.parse(it) }
				if (setMinWorkingDay(availability, startDate, endDate)) break
			}
		}
	}

	private fun setMinWorkingDay(
		availability: DoctorAvailability,
		start: Date?,
		end: Date?,
	): Boolean {
		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and weekDays is matched
		// against that number as a string. A match on the calender's current day returns true.
		// Otherwise the calender moves forward one day per recursive call until a day matches or
		// it reaches end.
		if (availability.weekDays?.contains(calender[Calendar.DAY_OF_WEEK].toString()) == true) {
			return true
		} else {
			// For example, with the calender on a Wednesday (4) and weekDays holding only Friday
			// (6), two recursive calls add one day each and return true on Friday, provided end
			// lies beyond it.
			if (calender.time < end) {
				calender.add(Calendar.DATE, 1)
				return setMinWorkingDay(availability, start, end)
			}
			return false
		}
	}

	private fun performBack() {
		// Both the toolbar arrow and the system back key report RESULT_OK with an empty intent.
		setResult(Activity.RESULT_OK, Intent())
		finish()
	}

	private fun setSlotsAdapter() {
		activityDoctorProfileDetailsBinding.recyclerSlots.apply {
			layoutManager = LinearLayoutManager(this@DoctorsProfileDetailsActivity,
				LinearLayoutManager.HORIZONTAL,
				false)
			adapter = SlotsAdapter(listOfSlots,
				true,
				createProfileStepsViewModel.selectedSlotClickLiveData)
		}
	}

	override fun dialogDestroy(
		returnTag: String?,
		isPerform: Boolean,
	) {
		// Tags not listed here, such as the scheduled-appointment confirmation message, fall
		// through with no action.
		when (returnTag) {
			"addPaymentDetails" -> {
				startActivity(Intent(this,
					PaymentDetailsActivity::class.java).putExtra("from_menu",
					true))
			}
			"scheduleAppointmentBottomSheet" -> {
				openBottomSheetFragment(
					this@DoctorsProfileDetailsActivity,
					AlertMessagesBottomSheet::class.java.simpleName,
					bottomSheetFragment = AlertMessagesBottomSheet(
						"${resources.getString(R.string.add_appointment_successful_message)} ${createProfileStepsViewModel.physicianDetails?.firstName} ${createProfileStepsViewModel.physicianDetails?.lastName}",
						this,
						"scheduleAppointmentMessageBottomSheet")
				)
			}

			"visitNowBottomSheet" -> {
				startActivity(Intent(this,
					WaitingActivity::class.java).apply {
					putExtra("doctorID",
						createProfileStepsViewModel.physicianDetails?.id)
					putExtra("visit_now_req", true)
				})
			}

			"requestPCPBottomSheet" -> {
				// With a current PCP whose flag is set and this physician an undeclined PCP, the
				// PCP is removed; with a current PCP but this physician not one, or declined, it
				// is updated; with no PCP, a request is sent.
				if (createProfileStepsViewModel.pcpPhysicianDetailResponseModel?.data?.physicianList?.size!! > 0 && createProfileStepsViewModel.pcpPhysicianDetailResponseModel?.data?.physicianList?.get(
						0)?.isPcp == true && createProfileStepsViewModel.physicianDetails?.isPcp == true && createProfileStepsViewModel.physicianDetails?.pcpStatus != "DECLINED"
				) {
					createProfileStepsViewModel.callRemovePCPAPI()
				} else if (createProfileStepsViewModel.pcpPhysicianDetailResponseModel?.data?.physicianList?.size!! > 0 && createProfileStepsViewModel.pcpPhysicianDetailResponseModel?.data?.physicianList?.get(
						0)?.isPcp == true
				) {
					createProfileStepsViewModel.callUpdatePCPAPI()
				} else
					createProfileStepsViewModel.callRequestPCPAPI()
			}
		}
	}

	override fun onActivityResult(
		requestCode: Int,
		resultCode: Int,
		data: Intent?,
	) {
		super.onActivityResult(requestCode,
			resultCode,
			data)
		// Only results from SlotsActivity carrying a physician trigger the full re-render,
		// including recalculated slots.
		if (resultCode == Activity.RESULT_OK && requestCode == 12) {
			data?.apply {
				if (hasExtra("physician_details")) {
					updatePhysiciansDetailsOnUI(getParcelableExtra("physician_details"))
				}
			}
		}
	}

	/**
	 * System back goes through performBack, so the caller receives the same RESULT_OK as from the
	 * toolbar arrow.
	 */
	override fun onBackPressed() {
		performBack()
	}
}
