/*
 * Shows the selected patient's prescriptions for a date range, grouped under date headers, with
 * search and per-item PDF download. onResume and profile changes reset the range to the last month
 * and call callGetSSOURL. Each dosespotTokenLiveData emission loads prescriptions for
 * date1..date2. The prescriber ids from that list are used to fetch doctors, and the doctors
 * response builds the header/item rows shown in the RecyclerView. The lists are shared between the
 * search, list and doctor observers, and tapping an item either opens its details or queues a PDF
 * job after a storage-permission check.
 */
package com.fenberex.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.google.android.material.datepicker.MaterialDatePicker
import com.fenberex.R
import com.fenberex.database.AppDatabase
import com.fenberex.databinding.FragmentPrescriptionBinding
import com.fenberex.models.downloadcreatepdf.DownloadCreatePdf
import com.fenberex.models.presciptionmodels.Data
import com.fenberex.models.presciptionmodels.PrescriptionData
import com.fenberex.models.presciptionmodels.PrescritionDataList
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.services.DownloadImageMangerVisits
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.FenbeRexApplication
import com.fenberex.utils.convertLongToDate
import com.fenberex.utils.serializeToJson
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.PrescriptionViewModel
import com.fenberex.views.activities.PrescriptionDetailsActivity
import com.fenberex.views.adapters.PrescriptionAdapter
import com.fenberex.views.adapters.stickyheader.HeaderItemDecoration
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.basefragments.BaseFragment
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

/**
 * Acts as the adapter's click listener, the permission callback target and a bottom-sheet destroy
 * listener. Data reaches the screen only through view-model observers registered in
 * setObserverAndViewModel, which must run after binder is inflated.
 */
class PrescriptionFragment : BaseFragment(), BaseBottomSheetFragment.BottomSheetDestroy,
    PermissionManager.PermissionListener, PrescriptionAdapter.OnImageClickListener {

    private lateinit var binder: FragmentPrescriptionBinding
    private var disposable: Disposable? = null
    private var networkConnection: InternetConnectionReciever? = null
    private val tags = PrescriptionFragment::class.java.simpleName
    /**
     * Stays empty in this class; it is stored as the imagePath of every queued PDF row.
     */
    private val imagePath: ArrayList<String> by lazy {
        ArrayList()
    }
    private val prescriptionList: ArrayList<PrescritionDataList> by lazy {
        ArrayList()
    }
    /**
     * Untouched copy of the last loaded prescription list; search always filters from this so
     * earlier queries never narrow later ones.
     */
    private val backUpPrescriptionList: ArrayList<PrescritionDataList> by lazy {
        ArrayList()
    }

    /**
     * After the first list response this points at the same ArrayList as prescriptionList, so
     * sorting, clearing or filling it also changes prescriptionList, which is what the row builder
     * iterates.
     */
    private var searchPrescriptionList: MutableList<PrescritionDataList> = mutableListOf()
    private val prescriptionDateList: MutableList<PrescriptionData> = mutableListOf()
    private val docNameDataList: MutableList<Data> = mutableListOf()
    private var appDatabase: AppDatabase? = null
    /**
     * Prescriber ids for the doctor lookup, kept in first-seen order and free of duplicates after
     * each list response.
     */
    private val prescriberIdList: MutableList<Int> = ArrayList()
    private var adapter: PrescriptionAdapter? = null
    /**
     * Must be set by onImageClick or onCardViewClick before any permission callback runs, since
     * those callbacks read it without a check.
     */
    private lateinit var prescriptionResultForPdf: PrescritionDataList
    /**
     * Doctor record matched for the last clicked prescription, or null when none matched.
     */
    private var signatureResultForPdf: Data? = null
    /**
     * Holds the full name from the most recent doctor lookup; the row builder resets it for each
     * prescription.
     */
    var doctorDetails: String = ""
    /**
     * Range start and end in epoch milliseconds; zero until setDefaultDate runs in onResume or the
     * picker sets them.
     */
    private var date1: Long = 0
    private var date2: Long = 0

    private val prescriptionViewModel: PrescriptionViewModel by lazy {
        ViewModelProvider(this).get(PrescriptionViewModel::class.java)
    }

    private val mApplication: FenbeRexApplication by lazy {
        activity?.application as FenbeRexApplication
    }

    override fun passData(value: Int) {
        super.passData(value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflation has to come first, because every later step reads or writes binder.
        binder = DataBindingUtil.inflate(
            inflater, R.layout.fragment_prescription, container, false
        )
        initialization()
        setObserverAndViewModel()
        setUpPrescriptionList()
        return binder.root
    }

    /**
     * Ends the RxBus subscription made in initialization, so a recreated view does not leave an
     * old listener reacting to profile events.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun initialization() {
        appDatabase = AppDatabase.getAppDatabase(mApplication)
        prescriptionViewModel.selectedProfileUpdate.value = false
        networkConnection = activity?.let { InternetConnectionReciever(it.application) }
        // Only the exact "selected_profile_updated" event is handled. It resets the range,
        // restarts the token fetch and then sets the flag whose observer re-reads the dosespot id.
        disposable = RxBus.listen(Any::class.java).subscribe {
            if (it == "selected_profile_updated") {
                setDefaultDate()

                notifyData()

                prescriptionViewModel.selectedProfileUpdate.value = true
            }
        }
    }

    private fun notifyData() {
        prescriptionViewModel.callGetSSOURL( false, " " )

    }

    /**
     * Called again on each refresh. It builds a new adapter and replaces the first decoration
     * instead of adding another, so sticky-header decorations do not pile up.
     */
    private fun setUpPrescriptionList() {
        binder.recyclerPresciption.layoutManager = LinearLayoutManager(activity)
        adapter = PrescriptionAdapter(activity, this)
        if (binder.recyclerPresciption.itemDecorationCount > 0) {
            binder.recyclerPresciption.removeItemDecorationAt(0)
        }
        binder.recyclerPresciption.addItemDecoration(HeaderItemDecoration(adapter!!))
        binder.recyclerPresciption.adapter = adapter
        adapter?.submitList(prescriptionDateList)
        binder.recyclerPresciption.adapter?.notifyDataSetChanged()
    }

    private fun setObserverAndViewModel() {
        // A lost connection only hides the loader; regaining it triggers nothing here.
        networkConnection?.observe(viewLifecycleOwner) { aBoolean ->
            if (!aBoolean) {
                loaderLiveData(false)
            }
        }
        binder.viewModel = prescriptionViewModel

        // The selected patient's id wins when present; otherwise the account's own id is used, and
        // "0" is the fallback. A non-numeric stored value makes toInt throw NumberFormatException.
        if (!SharedPreferenceUtil.getString("selected_patient_dosespot_id", "").isNullOrEmpty()) {
            prescriptionViewModel.dosespotId = (
                SharedPreferenceUtil.getString(
                    "selected_patient_dosespot_id",
                    "0"
                ).toInt()
            )
        } else {
            prescriptionViewModel.dosespotId = (
                SharedPreferenceUtil.getString("patient_dosespot_id", "0")
                    .toInt()
            )
        }


        prescriptionViewModel.selectedProfileUpdate.observe(viewLifecycleOwner) { aBoolean ->
            if (aBoolean == true) {
                if (!SharedPreferenceUtil.getString(
                        "selected_patient_dosespot_id",
                        ""
                    ).isNullOrEmpty()
                ) {
                    prescriptionViewModel.dosespotId = (
                        SharedPreferenceUtil.getString(
                            "selected_patient_dosespot_id",
                            "0"
                        ).toInt()
                    )
                } else {
                    prescriptionViewModel.dosespotId = (
                        SharedPreferenceUtil.getString("patient_dosespot_id", "0")
                            .toInt()
                    )
                }
            }
        }

        // Each token emission reloads the list for the current date1..date2, formatted by
        // convertLongToDate.
        prescriptionViewModel.dosespotTokenLiveData.observe(viewLifecycleOwner) {
            prescriptionViewModel.callPrescriptionList(
                date1.convertLongToDate(),
                date2.convertLongToDate()
            )
        }
        prescriptionViewModel.loaderLiveData.observe(viewLifecycleOwner) {

            loaderLiveData(it)
        }
        // Both the working list and the backup are replaced with the new items, then prescriber
        // ids are collected for the doctor lookup. With no prescriber ids, no doctor request is
        // made and the rows are not rebuilt from this response.
        prescriptionViewModel.prescriptionListResponse.observe(viewLifecycleOwner) {

            prescriptionList.clear()
            prescriptionList.addAll(it.items)
            searchPrescriptionList = prescriptionList

            backUpPrescriptionList.clear()
            backUpPrescriptionList.addAll(it.items)
            if (prescriptionList.size > 0) {
                for (list in prescriptionList) {
                    list.prescriberId?.let { it1 -> prescriberIdList.add(it1) }
                }
                // LinkedHashSet removes repeats but keeps first-seen order, for example ids 7, 3,
                // 7 become 7, 3.
                val uniqueItems: MutableSet<Int> = LinkedHashSet()
                uniqueItems.addAll(prescriberIdList)
                prescriberIdList.clear()
                prescriberIdList.addAll(uniqueItems)
            }

            if (prescriberIdList.size > 0) {
                prescriptionViewModel.getDoctorByDoseSpotID(prescriberIdList)
            }
        }
        prescriptionViewModel.doctorsListResponse.observe(viewLifecycleOwner) {

            // The rows are built only after doctors arrive, so each item can show its prescriber's
            // name.
            docNameDataList.addAll(it.data)
            addPrescriptionAdapterList()
        }
        prescriptionViewModel.searchPrescriptionLiveData.observe(viewLifecycleOwner) {

            // Clearing here also empties prescriptionList through the shared reference, so the
            // rebuilt rows show only the matches.
            searchPrescriptionList.clear()
            var  searchedString = it.toString().trim()

            // A whitespace-only query restores every item. Otherwise the raw query is matched
            // case-insensitively against the display name or the doctor's full name, so "amox"
            // matches a displayName "Amoxicillin".
            if (searchedString.isNotEmpty()) {

                for (obj in backUpPrescriptionList) {
                    // The doctor's name comes from the loaded doctors; when several match, the
                    // last one wins.
                    val docName = docNameDataList.lastOrNull { data -> data.dosespotId == obj.prescriberId.toString() }
                        ?.let { data -> data.firstName + " " + data.lastname } ?: ""
                    if (obj.displayName!!.lowercase(Locale.ROOT).contains(it.lowercase(Locale.ROOT)) || docName.lowercase(Locale.ROOT).contains(it.lowercase(Locale.ROOT))) {
                        searchPrescriptionList.add(obj)
                    }
                }
            } else {
                searchPrescriptionList.addAll(backUpPrescriptionList)
            }
            addPrescriptionAdapterList()

        }
        prescriptionViewModel.calendarClickMutableLiveData.observe(viewLifecycleOwner) {
            // The picker opens on the current range. Confirming stores the new bounds and restarts
            // the token fetch, whose observer then reloads the list for that range.
            val picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTitleText("Select dates")
                .setSelection(Pair(date1, date2))
                .build()
            picker.addOnPositiveButtonClickListener {
                date1 = it.first!!
                date2 = it.second!!
                prescriptionViewModel.callGetSSOURL( false, " " )
            }
            picker.show(activity!!.supportFragmentManager, "picker")
        }
        prescriptionViewModel.noInternetLiveData.observe(viewLifecycleOwner) {
            activity?.showToastMessage(getString(R.string.internet_connection_not_available))
        }
    }

    /**
     * Sorts newest first, then flattens the list into rows: a type-0 header row whenever
     * documentDate differs from the previous item's, followed by a type-1 row carrying the item
     * and its doctor's name.
     */
    private fun addPrescriptionAdapterList() {

        Collections.sort(searchPrescriptionList, object : Comparator<PrescritionDataList> {
            var format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            // Compares o2 to o1, so a later writtenDate sorts before an earlier one. A date that
            // does not parse as yyyy-MM-dd'T'HH:mm:ss.SSS is rethrown as IllegalArgumentException,
            // which stops the sort.
            override fun compare(o1: PrescritionDataList?, o2: PrescritionDataList?): Int {
                try {
                    return format.parse(o2?.writtenDate)
                        .compareTo(format.parse(o1?.writtenDate))
                } catch (e: ParseException) {
                    throw IllegalArgumentException(e)
                }
            }
        })

        prescriptionDateList.clear()
        var header:String=""
        // Example: consecutive documentDates A, A, B give header A, item, item, header B, item. If
        // the same date appears again after a different one, it gets another header.
        for (list in prescriptionList) {
            doctorDetails = ""
            if (header==list.documentDate) {
                // If several doctors share the id, the last match supplies the name; with none,
                // the row gets an empty name.
                for (data in docNameDataList) {
                    if (data.dosespotId== list.prescriberId.toString()) {
                        doctorDetails = data.firstName + " " + data.lastname

                    }
                }
                prescriptionDateList.add(PrescriptionData(1, data = list, docName = doctorDetails))
            } else {

                for (data in docNameDataList) {

                    if (data.dosespotId == list.prescriberId.toString()) {
                        doctorDetails = data.firstName + " " + data.lastname
                    }
                }
                header=list.documentDate.toString()
                prescriptionDateList.add(PrescriptionData(0, list.documentDate.toString()))
                prescriptionDateList.add(PrescriptionData(1, data = list, docName = doctorDetails))
            }


        }
        // The list stays visible only when items remain, so a search with no matches shows the
        // no-data text.
        if (prescriptionList.size > 0) {
            binder.recyclerPresciption.visibility = View.VISIBLE
            binder.txtNotificationNoData.visibility = View.GONE
            setUpPrescriptionList()
        } else {
            binder.txtNotificationNoData.visibility = View.VISIBLE
            binder.recyclerPresciption.visibility = View.GONE
        }
    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        TODO("Not yet implemented")
    }

    /**
     * Permission grant and never-ask both re-run the check with the stored prescription; denial
     * asks for the same permissions again.
     */
    override fun onPermissionsGranted(perms: Array<String>) {
        checkPermissions(prescriptionResultForPdf)
    }

    override fun onPermissionsDenied(perms: Array<String>) {
        activity?.let {
            PermissionManager.getInstance().requestPermissions(
                it,
                this, perms
            )
        }
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
        checkPermissions(prescriptionResultForPdf)
    }

    /**
     * Without storage permission it only requests it, and the matching callback re-enters here.
     * With permission it records a PENDING PDF row and queues a worker to produce the file.
     */
    private fun checkPermissions(prescriptionResult: PrescritionDataList) {
        if (!PermissionManager.getInstance().hasPermissions(
                activity,
                *Permissions.STORAGE
            )
        ) {
            activity?.let {
                PermissionManager.getInstance().requestPermissions(
                    it,
                    this, Permissions.STORAGE
                )
            }
        } else {
            val downloading = resources.getString(com.fenberex.R.string.downloading_file)
            showToast(downloading)
            // signatureResultForPdf stays null when no loaded doctor matches; the PDF then shows
            // "-" for the prescriber.
            signatureResultForPdf = null
            for (data in docNameDataList) {
                if (data.dosespotId== prescriptionResult.prescriberId.toString()) {
                    doctorDetails = "${data.firstName} ${data.lastname}"
                    signatureResultForPdf=data
                }
            }

            /*** insert the PDF details into DB for downloading later ***/
            appDatabase?.getRoomDAO()?.InsertPdf(
                DownloadCreatePdf(
                    status = "PENDING",
                    resultData = prescriptionResultForPdf.serializeToJson(),
                    message = signatureResultForPdf.serializeToJson(),
                    type = getString(R.string.prescriptions),
                    imagePath = imagePath
                )
            )
            /*** enqueue work request ***/
            val data = androidx.work.Data.Builder().putString("imagesVisit", "pdf").build()
            // The worker runs only while a network connection is available; it gets the input key
            // "imagesVisit" = "pdf" and the tag "visit".
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val uploadWorkRequest: WorkRequest =
                OneTimeWorkRequest.Builder(DownloadImageMangerVisits::class.java).setInputData(data)
                    .setConstraints(constraints).addTag("visit").build()

            context?.let {WorkManager.getInstance(it).enqueue(uploadWorkRequest)
            }
        }
    }

    override fun onImageClick(
        prescriptionResult: PrescritionDataList,
        s: String
    ) {
        prescriptionResultForPdf = prescriptionResult
        checkPermissions(prescriptionResult)
    }

    /**
     * Looks up the prescriber the same way as the PDF path, so the details screen gets the
     * matching doctor or null.
     */
    override fun onCardViewClick(
        prescriptionResult: PrescritionDataList,
        s: String
    ) {
        // The doctor found here, or null, is passed to the details screen with the prescription.
        signatureResultForPdf = null
        for (data in docNameDataList) {
            if (data.dosespotId== prescriptionResult.prescriberId.toString()) {
                doctorDetails = "${data.firstName} ${data.lastname}"
                signatureResultForPdf=data
            }
        }
        prescriptionResultForPdf = prescriptionResult
        val intent = Intent(activity, PrescriptionDetailsActivity::class.java)
        intent.putExtra(
            "prescription_details",
            prescriptionResultForPdf
        )
        intent.putExtra(
            "prescription_details_doctor",
            signatureResultForPdf
        )
        activity?.startActivity(intent)

    }
    private fun showToast(msg: String) {
        // Wrapped in runOnUiThread so the toast can be shown from any thread; it is centered and
        // shifted by the given x and y offsets.
        ThreadUtils.runOnUiThread {
            val toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 25, 400)
            toast.show()
        }
    }

    /**
     * Each return to the screen resets to the default month and refetches, which discards any
     * picked range or search result.
     */
    override fun onResume() {
        super.onResume()
        setDefaultDate()
        prescriptionViewModel.callGetSSOURL( false, " " )
    }

    /**
     * date2 is now and date1 is one calendar month earlier. Calendar clamps the day, so on the
     * 31st, when the previous month has 30 days, date1 falls on the 30th.
     */
    private fun setDefaultDate() {
        var mycal: Calendar = Calendar.getInstance()
        date2 = mycal.timeInMillis
        mycal.add(Calendar.MONTH, -1)
        date1 = mycal.timeInMillis
    }
}
