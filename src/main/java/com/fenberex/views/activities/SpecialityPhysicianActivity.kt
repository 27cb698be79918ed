/*
 * Lists the physicians of one speciality, taken from the launching intent, both as a RecyclerView
 * and as map markers, and lets the user filter, sort, open a profile or start a visit-now request.
 * The view model fetches pages. Its response observer appends them to physicianDetailsList, which
 * the adapter and the map info window adapter share, then calls loadMap so onMapReady redraws a
 * marker per physician. Bottom sheets report back through dialogDestroy, which either updates
 * sort, distance or query values and reloads, or opens the waiting or payment screen. Location
 * permission is checked first; once granted, GPS fixes are stored on the view model.
 */
package com.fenberex.views.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.fenberex.R
import com.fenberex.databinding.ActivitySpecialityPhysicianBinding
import com.fenberex.models.SpecialityDetails
import com.fenberex.models.appointmentmodels.AddAppointmentRequestModel
import com.fenberex.models.appointmentmodels.AppointmentResult
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.SpecialityPhysicianViewModel
import com.fenberex.views.activities.baseactivity.AfterLoginBaseActivityWithAutoLogOut
import com.fenberex.views.adapters.CustomInfoWindowAdapter
import com.fenberex.views.adapters.PhysicianAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.FilterBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.ScheduleAppointmentBottomSheetFragment
import com.fenberex.views.listeners.IGetAdapterPosition

/**
 * Acts as its own map, location, permission, bottom-sheet and adapter-click callback, so `this` is
 * passed as the listener in each of those registrations.
 */
class SpecialityPhysicianActivity : AfterLoginBaseActivityWithAutoLogOut(), OnMapReadyCallback,
    BaseBottomSheetFragment.BottomSheetDestroy, LocationListener, PermissionManager.PermissionListener,
    IGetAdapterPosition {
    /**
     * Log tag, used by onMapReady.
     */
    private val Tags = SpecialityPhysicianActivity::class.java.simpleName
    private lateinit var binder: ActivitySpecialityPhysicianBinding
    /**
     * Created on first access and scoped to this activity; every observer and request in the
     * activity goes through this one instance.
     */
    private val specialityPhysicianViewModel: SpecialityPhysicianViewModel by lazy {
        ViewModelProvider(this).get(
            SpecialityPhysicianViewModel::class.java
        )
    }
    /**
     * Holds the filter sheet after the first filter click creates it; later clicks show this same
     * instance again instead of building a new one.
     */
    private var bottomSheetFragment: BottomSheetDialogFragment? = null

    /**
     * Observed in setObserverAndViewModel; only a lost connection reacts, by hiding the loader.
     */
    var networkConnection: InternetConnectionReciever? = null

    /*Physicians*/
    private val physicianDetailsList by lazy { arrayListOf<PhysicianDetails>() }
    /**
     * Stays null until location permission is held, which is why every use is a safe call.
     */
    private var locationManager: LocationManager? = null
    var mMarkerMap: Map<Marker, PhysicianDetails> = HashMap()
    /**
     * Set in getPosition when a physician row is tapped, and read when the visit-now sheet closes
     * to pass as "doctorID".
     */
    private var visitNowDoctorId: Int? = null

    /**
     *  On Activity onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(
            this,
            R.layout.activity_speciality_physician
        )
        setFullscreen(binder.rootView)
        // Runs before initialization, so if permission is already held, the last known GPS fix is
        // stored on the view model before the first list request goes out.
        checkPermissions()

        /*Initialization*/
        initialization()

        /* Get viewmodel and observe */
        setObserverAndViewModel()
    }

    /**
     * Set outer data Extra from previous screen
     */
    private fun initialization() {
        /*Bind data with views*/
        binder.toolbar.imgMenu.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.white_back_arrow
            )
        )
        binder.toolbar.imgNotification.visibility = GONE
        binder.toolbar.txtTitle.text = getString(R.string.doctors_profile)
        // A missing "specialities_details" extra leaves specialityDetails null, and then nothing
        // is added to listOfSpecialities.
        intent.apply {
            val specialityDetails = getParcelableExtra<SpecialityDetails>("specialities_details")
            specialityPhysicianViewModel.specialityDetails = specialityDetails
            specialityDetails?.speciality?.let {
                specialityPhysicianViewModel.listOfSpecialities?.add(it)
            }
        }

        /*Get physician list with search text and filter*/
        specialityPhysicianViewModel.getPhysicianListWithSearch()

        /*Set physician adapter and bind with recyclerview*/
        setPhysicians()

        // The toolbar arrow and the system back button share performBack, so both end the screen
        // the same way.
        binder.toolbar.imgMenu.setOnClickListener { performBack() }
    }

    /*To perform back operation after clicking on the back button*/
    override fun onBackPressed() {
        performBack()
    }

    /**
     * To perform everything inside backPressed() and click on back button
     */
    private fun performBack() {
        // Every exit reports RESULT_OK with an empty intent, whatever happened on this screen.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Internet connected observer and Bind viewModel
     */
    private fun setObserverAndViewModel() {
        /*Internet is connected or not*/
        networkConnection = InternetConnectionReciever(application)
        // Connectivity loss hides any visible loader; regaining the connection triggers nothing
        // here.
        networkConnection?.observe(this) { isConnected ->
            if (!isConnected) {
                loaderLiveData(false)
            }
        }

        // Exposes the view model to the layout's binding expressions.
        binder.viewModel = specialityPhysicianViewModel

        /*Loader(WaiteFragment) response*/
        specialityPhysicianViewModel.loaderLiveData.observe(this) { isDisplay ->
            loaderLiveData(isDisplay)
        }
        // The emitted value is ignored; each emission shows one toast.
        specialityPhysicianViewModel.noInternetLiveData.observe(this) {
            showToastMessage(this, getString(R.string.internet_connection_not_available))

        }

        /*Click live data for filter, click listener of Map and list view*/
        specialityPhysicianViewModel.filterClickMutableLiveData.observe(this) {
            // Reuses the cached sheet if present; only the first click goes through
            // openBottomSheetFragment and stores its result.
            bottomSheetFragment?.let {
                it.show(supportFragmentManager, it.tag)
            } ?: run {
                bottomSheetFragment = openBottomSheetFragment(
                    this,
                    FilterBottomSheetFragment::class.java.simpleName, null,
                    FilterBottomSheetFragment(this)
                )
            }
        }

        /*Click on list*/
        specialityPhysicianViewModel.listClickLiveData.observe(this) {
            binder.imgMap.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.map_view_grey))
            binder.imgMap.backgroundTintList =
                ContextCompat.getColorStateList(
                    this,
                    R.color.light_grey_100
                )
            binder.imgList.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.list_view_black
                )
            )
            binder.imgList.backgroundTintList = ContextCompat.getColorStateList(
                this,
                R.color.white
            )
            // List mode shows the white view and the list; the map observer below hides both
            // again.
            binder.mapWhiteView.visibility = VISIBLE
            binder.recyclerViewSpecialitiesPhysician.visibility = VISIBLE
        }

        specialityPhysicianViewModel.mapClickLiveData.observe(this) {
            // The map is requested again on every switch to map mode, so markers reflect the
            // current list.
            loadMap()
            binder.imgMap.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.map_view_black))
            binder.imgMap.backgroundTintList =
                ContextCompat.getColorStateList(
                    this,
                    R.color.white
                )
            binder.imgList.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.list_view_grey
                )
            )
            binder.imgList.backgroundTintList = ContextCompat.getColorStateList(
                this,
                R.color.light_grey_100
            )
            binder.mapWhiteView.visibility = GONE
            binder.recyclerViewSpecialitiesPhysician.visibility = GONE
        }

        /*Response when get Doctor list*/
        specialityPhysicianViewModel.physicianListResponseLiveData.observe(this) { listPhysician ->
            if (specialityPhysicianViewModel.pageCount == 1) {
                // Page 1 replaces the list instead of appending, because callPhysicianAPI resets
                // pageCount to 1 before a new query.
                physicianDetailsList.clear()
            }
            // The next page number is bumped once per response. For example, after a reset to 1,
            // the first response clears and fills the list and sets 2, and the next response
            // appends. A null pageCount stays null.
            specialityPhysicianViewModel.pageCount = specialityPhysicianViewModel.pageCount?.plus(1)
            // Only the results of the first data entry are used; the list is mutated in place
            // because the adapter holds this same instance.
            physicianDetailsList.addAll(listPhysician.data[0].results)
            // The whole list is refreshed, since the adapter is given no range of changed items.
            binder.recyclerViewSpecialitiesPhysician.adapter?.notifyDataSetChanged()
            // Markers are rebuilt after every page so the map matches the list.
            loadMap()
        }
    }

    /**
     * To check permissions are enabled or not for fine_location
     * if not then get it enabled
     */
    private fun checkPermissions() {
        // The permission request reports back through onRequestPermissionsResult, which
        // PermissionManager turns into the onPermissions* callbacks below.
        if (!PermissionManager.getInstance().hasPermissions(this, *Permissions.LOCATIONS))
            PermissionManager.getInstance()
                .requestPermissions(this, this, Permissions.LOCATIONS)
        else
            setRequestForLocationService()
    }

    /**
     * Check Play services availability, then start listening for location updates
     */
    private fun setRequestForLocationService() {
        val available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)
        if (available != ConnectionResult.SUCCESS) {
            // A failed Play services check only shows the error dialog, with request code 2;
            // location setup still continues below.
            GooglePlayServicesUtil.getErrorDialog(available, this, 2)?.show()
        }
        // Obtained here, so it stays null until this path runs.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        requestForLocationUpdate()
    }

    /**
     * Check self permission for fine location
     */
    private fun requestForLocationUpdate() {
        // Only fine location enables updates; without it the method returns silently and no GPS
        // listener is registered.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Seeds the view model with the last GPS fix, which may be null if the provider has none
        // yet.
        specialityPhysicianViewModel.location =
            locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        // With a minimum time of 0 and a minimum distance of 0, every fix is delivered to
        // onLocationChanged until onDestroy removes the listener.
        locationManager?.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 0, 0f,
            this
        )
    }

    /**
     * Bind the adapter with recyclerview to show the physicians list
     */
    private fun setPhysicians() {
        binder.recyclerViewSpecialitiesPhysician.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter receives the activity's own list, so it reflects later in-place changes
        // after a notify call.
        binder.recyclerViewSpecialitiesPhysician.adapter =
            PhysicianAdapter(physicianDetailsList, this, this)
        binder.recyclerViewSpecialitiesPhysician.isNestedScrollingEnabled = false
    }

    /**
     * Load the map asynchronously
     */
    private fun loadMap() {
        (supportFragmentManager.findFragmentById(R.id.mapPhysician) as SupportMapFragment).getMapAsync(this)
    }

    /**
     * Place a marker for each physician once the map is ready
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        // Logs each map callback; the map may be null, and every use below is a safe call.
        logE(Tags, " onMapReady : $googleMap")
        // Clears earlier markers, since this callback runs again after each page and each switch
        // to the map.
        googleMap?.clear()
        val count = physicianDetailsList.size
        if (count > 0) {
            // Visits indices 0 to count-1 and exits when i reaches count. For example, with 3
            // physicians it handles items 0, 1 and 2, then returns once i is 3.
            var i = 0
            while (true) {
                val item = i++
                physicianDetailsList[item].practiceDetails?.practiceAddresses?.let {
                    // A physician marked isCurrentLocation with a non-zero first coordinate is
                    // placed at userLocation, with index 0 as latitude and index 1 as longitude.
                    // Such entries must carry a non-null userLocation.
                    val latLng = if (physicianDetailsList[item].isCurrentLocation &&
                        physicianDetailsList[item].userLocation!![0] != 0.0
                    ) {
                        LatLng(
                            physicianDetailsList[item].userLocation!![0],
                            physicianDetailsList[item].userLocation!![1]
                        )
                    } else if (it.longitude != null && it.latitude != null) {
                        // Otherwise the practice address is used, but only when both its
                        // coordinates are present.
                        LatLng(it.latitude!!, it.longitude!!)
                    } else {
                        // No coordinates means no marker for this physician, though the adapter
                        // and click listener below are still set.
                        null
                    }
                    if (latLng != null) {
                        // The snippet stores the list index as text; the info-window click parses
                        // it back to find the physician.
                        googleMap?.addMarker(
                            MarkerOptions().position(latLng).snippet(
                                item.toString()
                            )
                        )
                        // The camera moves for each marker, so it ends on the last one placed.
                        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    }
                    // Set again on each pass with the same list; the last setting is the one in
                    // effect.
                    googleMap?.setInfoWindowAdapter(
                        CustomInfoWindowAdapter(
                            this,
                            physicianDetailsList
                        )
                    )
                    // Opens the profile with request code 8; a RESULT_OK from it reloads the list
                    // through onActivityResult.
                    googleMap?.setOnInfoWindowClickListener { marker ->
                        startActivityForResult(
                            Intent(this, DoctorsProfileDetailsActivity::class.java).apply {
                                putExtra(
                                    "physician_details",
                                    physicianDetailsList[marker.snippet!!.toInt()]
                                )
                            }, 8
                        )
                    }
                }
                if (i >= count) {
                    return
                }
            }
        }
    }

    /**
     * Get details of bottom sheet fragment which click and its details
     * which details is performed in bottom sheet fragment
     */
    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        // A null tag does nothing; otherwise only the first matching branch below runs.
        returnTag?.let {
            when {
                // Any tag containing an underscore is treated as a sort field, and this is checked
                // before the distance and isPerform cases.
                returnTag.contains("_") -> {
                    specialityPhysicianViewModel.sortingField = it
                }
                returnTag.contains(resources.getString(R.string.miles)) -> {
                    // The miles string is removed and the rest parsed as a number; for example,
                    // "10" followed by the miles string gives a filterDistance of 10. Text that is
                    // not a number throws.
                    specialityPhysicianViewModel.filterDistance =
                        returnTag.replace(resources.getString(R.string.miles), "").trim().toInt()
                }
                isPerform -> {
                    // Reached only when the tag matched neither case above; the tag becomes the
                    // query suffix and the list reloads from page 1.
                    specialityPhysicianViewModel.extendedUrl = it
                    /*Get new list*/
                    callPhysicianAPI()
                    bottomSheetFragment?.dismiss()
                    bottomSheetFragment?.isHidden
                }
            }
            // These checks run after the when, whichever branch it took.
            if (it == "visitNowBottomSheet") {
                val result = Gson().fromJson(
                    SharedPreferenceUtil.getString(
                        "appointment_details",
                        ""
                    ),
                    AppointmentResult::class.java
                )
                // Starts a visit-now wait for the physician stored by getPosition.
                startActivity(Intent(this, WaitingActivity::class.java).apply {
                    putExtra(
                        "doctorID",
                        visitNowDoctorId
                    )
                    putExtra(
                        "visit_now_req",
                        true
                    )
                })
            }
            if (it == "addPaymentDetails") {
                startActivity(
                    Intent(
                        this@SpecialityPhysicianActivity,
                        PaymentDetailsActivity::class.java
                    ).apply {
                        // Marks the payment screen as opened with "from_menu" set to true.
                        putExtra("from_menu", true)
                    }
                )
            }
        }
    }

    /**
     * Call Doctors List API
     */
    private fun callPhysicianAPI() {
        specialityPhysicianViewModel.apply {
            // Resetting to page 1 makes the response observer clear and refill the list, not
            // append to it.
            pageCount = 1
            physicianDetailsList.clear()
            // The reload keeps the text currently in the search box.
            getPhysicianListWithSearch(binder.edtSearch.text.toString())
        }
    }

    /**
     * On Activity Result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any screen that returns RESULT_OK triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            callPhysicianAPI()
        }
    }

    /**
     * Check permissions of fine location are granted
     */
    override fun onPermissionsGranted(perms: Array<String>) {
        // Rechecking now finds the permission held and starts location updates.
        checkPermissions()
    }

    /**
     * Check permissions of fine location is denied
     */
    override fun onPermissionsDenied(perms: Array<String>) {
        // A denial asks again immediately for the same permissions.
        PermissionManager.getInstance().requestPermissions(this, this, perms)
    }

    /**
     * Check permissions of fine location is never asked
     */
    override fun onPermissionNeverAsked(perms: Array<String>) {
        // Runs checkPermissions again, which requests again if the permissions are still missing.
        checkPermissions()
    }

    /**
     * On request Permission call
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionManager receives the raw result and dispatches it to this activity's listener
        // callbacks.
        PermissionManager.getInstance()
            .onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Get latitude and longitude of location changed
     */
    override fun onLocationChanged(location: Location) {
        // Each fix replaces the stored location; the list is not refetched here.
        specialityPhysicianViewModel.location = location
    }

    /**
     * The provider callbacks are required by LocationListener but ignored here.
     */
    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onDestroy() {
        // Removes the GPS listener registered in requestForLocationUpdate; a null manager means
        // none was registered.
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    /**
     * Get Adapter Position and get details of Adapter position model
     */
    override fun getPosition(position: Int) {
        // The adapter position indexes the shared list directly.
        val mPhysicianDetails = physicianDetailsList[position]
        visitNowDoctorId = mPhysicianDetails.id
        // The sheet is tagged "visitNowBottomSheet". When it closes, that tag comes back to
        // dialogDestroy, which opens WaitingActivity.
        openBottomSheetFragment(
            this,
            ScheduleAppointmentBottomSheetFragment::class.java.simpleName, null,
            ScheduleAppointmentBottomSheetFragment(
                "visitNowBottomSheet", null,
                mPhysicianDetails.practiceDetails?.fees, this,
                mPhysicianDetails.id?.let {
                    // The appointment request is built only when the physician has an id;
                    // otherwise the sheet gets null. The patient id is read from shared
                    // preferences.
                    AddAppointmentRequestModel(
                        doctor = it,
                        patient = SharedPreferenceUtil.getString("patient_details_id", ""),
                        isRequestFromAppointment = false
                    )
                }
            )
        )
    }


}
