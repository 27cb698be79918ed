/*
 * The post-login home screen: a four-tab bar swaps one fragment at a time into a single frame, a
 * side drawer lists menu actions, and a toolbar arrow opens a popup for picking a profile. Most
 * screen state is read from SharedPreferenceUtil keys such as the patient type, names and the
 * selected profile image. Changes arrive by three routes: MainViewModel LiveData (menu clicks,
 * dependent list refresh, unpaid payments, emergency notice), RxBus events (name, image and
 * rate-popup triggers), and local broadcasts with the "VideoCall" action. onCreate must bind the
 * layout before anything else, and initialization must create the network receiver before
 * setObserverAndViewModel observes it.
 */
package com.fenberex.views.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.fenberex.R
import com.fenberex.databinding.ActivityMainBinding
import com.fenberex.models.appointmentmodels.DoctorDetail
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.isNetworkAvailable
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.replaceFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.visibilityVisible
import com.fenberex.viewModel.MainViewModel
import com.fenberex.views.activities.baseactivity.AfterLoginBaseActivityWithAutoLogOut
import com.fenberex.views.adapters.DependentListAdapter
import com.fenberex.views.adapters.MenuItemAdapter
import com.fenberex.views.fragments.AppointmentFragment
import com.fenberex.views.fragments.FilesFragment
import com.fenberex.views.fragments.HomeFragment
import com.fenberex.views.fragments.PhysicianFragment
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.EmergencyPopupBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.RatePhysicianBottomSheetFragment
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : AfterLoginBaseActivityWithAutoLogOut(), TabLayout.OnTabSelectedListener,
    BaseBottomSheetFragment.BottomSheetDestroy {

    companion object {
        /**
         * Lives in the companion so other code can read it without an instance; it is set true in
         * onCreate and false in onDestroy.
         */
        var active: Boolean = false
    }

    /**
     * Assigned in onCreate, so every method that touches views must run after that point.
     */
    private lateinit var binder: ActivityMainBinding

    /**
     * Holds the RxBus subscription made in setUpDrawer; it is disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    /**
     * Created lazily on first use, which comes after the activity is attached; the provider
     * returns the same instance for this activity's scope.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }
    val tags: String = MainActivity::class.java.simpleName

    /**
     * Created in initialization and observed in setObserverAndViewModel; if the order were
     * reversed, the safe call would silently skip observing.
     */
    private var myReceiver: InternetConnectionReciever? = null

    /**
     * Built on the first tap of the down arrow and reused on later taps.
     */
    var filterPopup: PopupWindow? = null

    /**
     * Along with recyclerViewDependent, this stays null until getDependentPopUpWindow first runs.
     */
    var popUpRootView: RelativeLayout? = null
    private var recyclerViewDependent: RecyclerView? = null

    /**
     * Blocks stacked card-authentication dialogs from repeated broadcasts; onResume resets it.
     */
    private var isAutherizationPopupCalled = false
    /**
     * Once true, openConfirmationScreen does nothing more for the life of this instance.
     */
    private var isCalledWebView = false
    /**
     * Armed by a true Boolean on RxBus and cleared by openRatePopUp.
     */
    private var isRatePopup = false

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binder = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setFullscreen(binder.rootView)
        active = true
        // The stored flag is not cleared here, so the doctor profile opens on top of this screen
        // on every onCreate while the flag stays true.
        if (SharedPreferenceUtil.getBoolean("is_from_qr_code", false)) {
            val intent = Intent(this, DoctorsProfileDetailsActivity::class.java)
            intent.putExtra("physician_id", SharedPreferenceUtil.getString("qr_code_doctor_id", ""))
            startActivity(intent)
        }
        // Must run before setObserverAndViewModel, because initialization creates myReceiver.
        initialization()

        setUpTabs()
        setUpDrawer()
        setObserverAndViewModel()
    }

    private fun initialization() {
        myReceiver = InternetConnectionReciever(application)

        binder.toolbar.imgMenu.setOnClickListener {
            binder.mainDrawerLayout.openDrawer(GravityCompat.START)
        }

        binder.toolbar.imgNotification.setOnClickListener {
            startActivity(Intent(this, NotificationsActivity::class.java))
        }

        // Only non-dependent accounts get the profile image and the picker arrow; dependents get
        // neither.
        if (SharedPreferenceUtil.getString("patient_type", "") != "DEPENDENT") {
            visibilityVisible(binder.toolbar.imgProfilePic)
            visibilityVisible(binder.toolbar.imgDownArrow)
            loadImageUrl(
                binder.toolbar.imgProfilePic,
                url = SharedPreferenceUtil.getString(
                    "selected_profile_image", ""
                )
            )
            binder.toolbar.imgDownArrow.setOnClickListener {

                if (filterPopup == null) {
                    filterPopup = getDependentPopUpWindow()
                }
                // A tap while the popup is open dismisses it and then shows it again below, so the
                // arrow re-anchors the popup rather than closing it.
                if (filterPopup?.isShowing == true) {
                    filterPopup?.dismiss()
                }
                // Vertical offset is the root view's y plus the arrow's y. A negative x offset
                // equal to the popup's width pulls it left; for example, a width of 300 gives xoff
                // -300 with END gravity.
                val y = binder.rootView.y + it.y
                val width = filterPopup?.contentView?.width ?: 0
                filterPopup?.showAsDropDown(it, -width, y.toInt(), Gravity.END)
                logE(tags, " width 1 : $width")

                // The popup has no measured width on its first show, so show it again once laid out
                if (width <= 0) {
                    // Runs in lifecycleScope, so the delayed reshow is cancelled if the activity
                    // is destroyed within the second.
                    lifecycleScope.launch {
                        delay(1000)
                        // Reads the width again now that layout has run; this shadows the outer
                        // zero width.
                        val width = filterPopup?.contentView?.width ?: 0
                        filterPopup?.dismiss()
                        popUpRootView?.let {
                            visibilityVisible(it)
                        }
                        // it here is the clicked arrow view from the listener, because launch's
                        // block has no parameter of its own.
                        filterPopup?.showAsDropDown(it, -width, y.toInt(), Gravity.END)
                        logE(tags, " width 2 : $width")
                    }
                }
            }
        }
    }

    /**
     * Does nothing when context is null.
     */
    fun showToast(context: Context?) {
        context?.let {
            showToastMessage(context, context.getString(R.string.internet_connection_not_available))
        }
    }

    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
        // Both calls are skipped while offline, and nothing here retries them before the next
        // onResume.
        if (isNetworkAvailable(this)) {
            mainViewModel.getProfileDependentAPICall()
            mainViewModel.getPatientsUnpaidPayments()
        }

        // Unregistering first leaves exactly one registration, even though onResume runs many
        // times.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dataChangeReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                dataChangeReceiver,
                IntentFilter("VideoCall")
            )
        // The current intent is checked again on every resume; isCalledWebView stops the
        // confirmation screen from opening twice.
        checkIsFromNotification()
        // Reset after the intent check so the next broadcast can show the authentication dialog
        // again.
        isAutherizationPopupCalled = false
        // openRatePopUp clears isRatePopup and both preference flags, so when the first check
        // fires the second fails; at most one popup opens per resume.
        if (isRatePopup && SharedPreferenceUtil.getBoolean("visit_now", false)) {
            openRatePopUp()
        }
        if (isRatePopup && SharedPreferenceUtil.getBoolean("re_appointment_req", false)) {
            openRatePopUp()
        }
    }

    /**
     * data is what gets forwarded, while the log line reads the activity's own intent extra.
     */
    private fun openConfirmationScreen(data: String) {

        logE(tags, "Data notification" + intent.getStringExtra("CARD_AUTHENTICATION").toString())
        if (!isCalledWebView) {
            isCalledWebView = true
            val intent = Intent(this, PaymentHistoryActivity::class.java)
            intent.putExtra("CARD_AUTHENTICATION", data)
            startActivity(intent)
        }
    }

    /**
     * A null status or an unrecognised status is ignored. NO_SHOW_FEES and VISIT_NOW_COMPLETED are
     * re-published as strings on RxBus, and CARD_AUTHENTICATION needs both the data and message
     * extras before the dialog is shown.
     */
    private val dataChangeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val status = intent.getStringExtra("status")
            val data = intent.getStringExtra("CARD_AUTHENTICATION")
            val message = intent.getStringExtra("MESSAGE")

            status?.let {
                when (status) {
                    "NO_SHOW_FEES" -> {
                        RxBus.publish("NO_SHOW_FEES")
                    }
                    "VISIT_NOW_COMPLETED" -> {
                        RxBus.publish("VISIT_NOW_COMPLETED")
                    }
                    "CHAT_NOTIFICATION" -> {
                        logE(tags, "Notification onNewIntent in called")
                    }
                    "CARD_AUTHENTICATION" -> {
                        if (data != null && message != null) {
                            if (!isAutherizationPopupCalled) {
                                isAutherizationPopupCalled = true
                                cardAuthenticationAlertDialog(data, message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sizes the popup to WRAP_CONTENT, so its width is unknown until it is measured; the two-step
     * show in initialization depends on this. Also stores the root and list views in fields for
     * later visibility and refresh calls.
     */
    private fun getDependentPopUpWindow(): PopupWindow {
        val mainView =
            getSystemService(
                LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        val layout = mainView.inflate(R.layout.dependent_popup, null)
        popUpRootView = layout?.findViewById(R.id.popUpRoot)
        recyclerViewDependent = layout?.findViewById(R.id.recyclerViewDependent)

        recyclerViewDependent?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter gets only the context; refreshes come through
        // getUpdateDependentListLiveData.
        recyclerViewDependent?.adapter = DependentListAdapter(this)

        val popUpWindow: PopupWindow = PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        popUpWindow.isFocusable = true
        popUpWindow.isOutsideTouchable = false
        return popUpWindow
    }

    /**
     * Back closes an open drawer first and leaves the activity only when the drawer is already
     * shut.
     */
    override fun onBackPressed() {
        if (binder.mainDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binder.mainDrawerLayout.closeDrawer(GravityCompat.START)
        } else
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription stops RxBus callbacks from touching the binding of a
        // destroyed activity.
        disposable?.dispose()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dataChangeReceiver)
        active = false
    }

    /**
     * The tabs' fragments and adapters start their screens through this activity, so their
     * results arrive here and are handed on to the fragments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result, so each fragment must filter by
        // requestCode.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    @SuppressLint("CheckResult")
    private fun setUpDrawer() {


        // A true Boolean refreshes the drawer name and arms the rate popup for the next onResume;
        // a false Boolean is ignored. Strings are matched below, and any other type or string is
        // ignored.
        disposable = RxBus.listen(Any::class.java).subscribe {
            if (it is Boolean) {
                if (it) {
                    updateUserName()
                    logE(tags, " onPause $it")
                    logE(tags, " onPause ${SharedPreferenceUtil.getBoolean("visit_now", false)}")
                    isRatePopup = it
                }
            }
            if (it is String) {
                // Closes the profile picker and reloads the toolbar image from
                // selected_profile_image.
                if (it == "selected_profile_updated") {
                    filterPopup?.dismiss()
                    updateToolbarImage()
                } else if (it == "update_parent_profile_pic") {

                    // The parent's new picture becomes the toolbar image only when the selected
                    // profile is the parent's own. For example, if a dependent is selected, only
                    // the drawer picture below reloads.
                    if (SharedPreferenceUtil.getString(
                            "selected_profile_id",
                            ""
                        ) == SharedPreferenceUtil.getString("patient_details_id", "")
                    ) {
                        val imageUrl =
                            SharedPreferenceUtil.getString("profileImage", "")
                        logE("profile", "image--$imageUrl")
                        SharedPreferenceUtil.putString("selected_profile_image", imageUrl)

                        updateToolbarImage()
                    }
                    loadImageUrl(binder.imgProfilePic)
                } else if (it == "CHAT_NOTIFICATION") {
                    // Hides the unread dot on the toolbar.
                    binder.toolbar.imgDot.visibility = View.GONE
                }
            }
        }

        // Fills the drawer header once at setup; later updates come from the subscriber above.
        loadImageUrl(binder.imgProfilePic)
        updateUserName()
        binder.txtEmailId.text = SharedPreferenceUtil.getString(
            "email_id", ""
        )
        setDrawerMenuList()
    }

    /**
     * Shared by the RxBus handlers; it always reloads from the stored selected_profile_image.
     */
    private fun updateToolbarImage() {
        loadImageUrl(
            binder.toolbar.imgProfilePic,
            url = SharedPreferenceUtil.getString(
                "selected_profile_image", ""
            )
        )
    }

    /**
     * Icons and names must stay index-aligned, since MenuItemAdapter receives both arrays.
     * Dependents get four entries without manage-dependents, others get five. The names also act
     * as click keys in setObserverAndViewModel, so adding an item means changing the array size,
     * both arrays and that dispatch.
     */
    private fun setDrawerMenuList() {

        val menuItems: Array<Drawable?> =
            if (SharedPreferenceUtil.getString("patient_type", "") == "DEPENDENT") {
                arrayOfNulls(4)
            } else {
                arrayOfNulls(5)
            }

        if (SharedPreferenceUtil.getString("patient_type", "") == "DEPENDENT") {
            menuItems[0] = ContextCompat.getDrawable(this, R.drawable.menu_payments)
            menuItems[1] = ContextCompat.getDrawable(this, R.drawable.menu_choose_pharmacy)
            menuItems[2] = ContextCompat.getDrawable(this, R.drawable.menu_setting)
            menuItems[3] = ContextCompat.getDrawable(this, R.drawable.menu_share)
        } else {
            menuItems[0] = ContextCompat.getDrawable(this, R.drawable.menu_manage_dependent)
            menuItems[1] = ContextCompat.getDrawable(this, R.drawable.menu_payments)
            menuItems[2] = ContextCompat.getDrawable(this, R.drawable.menu_choose_pharmacy)
            menuItems[3] = ContextCompat.getDrawable(this, R.drawable.menu_setting)
            menuItems[4] = ContextCompat.getDrawable(this, R.drawable.menu_share)
        }

        val menuNames = if (SharedPreferenceUtil.getString(
                "patient_type",
                ""
            ) == "DEPENDENT"
        ) {
            arrayOf(
                getString(R.string.payments),
                getString(R.string.choose_pharmacy), getString(R.string.settings),
                getString(R.string.share_app)
            )
        } else {
            arrayOf(
                getString(R.string.manage_dependents),
                getString(R.string.payments),
                getString(R.string.choose_pharmacy), getString(R.string.settings),
                getString(R.string.share_app)
            )
        }

        binder.recyclerViewMenu.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binder.recyclerViewMenu.adapter = MenuItemAdapter(menuItems, menuNames, mainViewModel)

        // The version label is built from a string resource followed by literal text.
        binder.txtVersion.text = "${getString(R.string.version_name)} 1.9 (27)"
    }

    @SuppressLint("ResourceAsColor", "SetTextI18n")
    private fun setObserverAndViewModel() {
        // A disconnect passes false to loaderLiveData; a connect only logs.
        myReceiver?.observe(this) {
            if (it) {
                logE(tags, "CONNECTED")
            } else {
                logE(tags, "DISCONNECTED")
                loaderLiveData(false)
            }
        }


        binder.viewModel = mainViewModel

        // Any side-menu click closes the drawer, whatever item was chosen.
        mainViewModel.getSideMenuClickLiveData().observe(this) {

            binder.mainDrawerLayout.closeDrawer(GravityCompat.START)
        }

        // Dispatches by comparing against the same getString values used to build the menu, so
        // changing a resource's text changes both sides together. A name that matches no branch
        // does nothing.
        mainViewModel.getMenuItemClickLiveData().observe(this) {

            logE(tags, it.toString())
            if (it == getString(R.string.settings)) {
                startActivity(Intent(this, SettingsActivity::class.java))
            } else if (it == getString(R.string.manage_dependents)) {
                startActivity(Intent(this, ManageDependentActivity::class.java))
            } else if (it == getString(R.string.choose_pharmacy)) {

                val intent = Intent(this, ChoosePharmacyActivity::class.java)
                intent.putExtra("on_boarding", false)
                // Passes on this activity's own from_menu extra, whereas the payments branch
                // always passes true.
                intent.putExtra("from_menu", this.intent.getBooleanExtra("from_menu", false))
                startActivity(intent)
            } else if (it == getString(R.string.payments)) {

                val intent = Intent(this, PaymentDetailsActivity::class.java)
                intent.putExtra("from_menu", true)
                startActivity(intent)
            } else if (it == getString(R.string.share_app)) {

                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_share_link))
                startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
            }
        }
        mainViewModel.getHeaderClickLiveData().observe(this) {
            val intent = Intent(this, CreateProfileStepsActivity::class.java)
            intent.putExtra("from_menu", true)
            startActivity(intent)
        }
        // Only refreshes if the popup list was already built; otherwise the safe calls skip it.
        mainViewModel.getUpdateDependentListLiveData().observe(this) {
            recyclerViewDependent?.adapter?.notifyDataSetChanged()
        }
        mainViewModel.getUnpaidPaymentsLiveData().observe(this) {
            // The pending-payment dialog shows only while isForFirstScreen is true, and the
            // emergency observer clears that flag. If the emergency LiveData emits first, the
            // payment dialog is skipped.
            val isForFirstScreen = SharedPreferenceUtil.getBoolean("isForFirstScreen", false)
            if (isForFirstScreen) {
                pendingPaymentAlertDialog()
            }
        }
        mainViewModel.getEmergencyPopUpLIveData().observe(this) {

            val isForFirstScreen = SharedPreferenceUtil.getBoolean("isForFirstScreen", false)

            if (isForFirstScreen) {
                SharedPreferenceUtil.putBoolean("isForFirstScreen", false)
               openEmergencyMessagePopUp()
            }
        }
        mainViewModel.noInternetLiveData.observe(this){
            showToastMessage(this, getString(R.string.internet_connection_not_available))
        }
    }

    /**
     * Tab positions 0 to 3 index both icon arrays and the when in setCurrentTabFragment. The
     * listener is added last, so selecting the first tab here does not call onTabSelected, and
     * HomeFragment is placed directly instead.
     */
    private fun setUpTabs() {

        binder.mainTabLayout.addTab(
            binder.mainTabLayout.newTab().setIcon(tabIconsSelected[0])
                .setText(getString(R.string.home)),
            true
        )

        binder.mainTabLayout.addTab(
            binder.mainTabLayout.newTab().setIcon(tabIcons[1])
                .setText(getString(R.string.appointments))
        )
        binder.mainTabLayout.addTab(
            binder.mainTabLayout.newTab().setIcon(tabIcons[2])
                .setText(getString(R.string.physicians))
        )
        binder.mainTabLayout.addTab(
            binder.mainTabLayout.newTab().setIcon(tabIcons[3]).setText(getString(R.string.files))
        )

        replaceFragment(this, HomeFragment(), R.id.mainDashboardFrame)

        binder.mainTabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Property initializers run at construction, so these arrays already exist when onCreate calls
     * setUpTabs. They must keep four entries in tab order.
     */
    private val tabIcons = intArrayOf(
        R.drawable.home, R.drawable.appointment, R.drawable.physician, R.drawable.files
    )

    private val tabIconsSelected = intArrayOf(
        R.drawable.home_selected,
        R.drawable.appointment_selected,
        R.drawable.physician_selected,
        R.drawable.files_selected
    )

    /**
     * A null tab is ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { setCurrentTabFragment(it) }
    }

    /**
     * Puts back the plain icon for the tab being left.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            binder.mainTabLayout.getTabAt(it.position)?.setIcon(tabIcons[it.position])
        }
    }

    /**
     * Reselecting a tab does nothing, so the fragment is not reloaded.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
    }

    /**
     * Each switch creates a new fragment instance, and this code keeps no fragment state between
     * switches.
     */
    private fun setCurrentTabFragment(tab: TabLayout.Tab) {
        binder.mainTabLayout.getTabAt(tab.position)?.setIcon(tabIconsSelected[tab.position])
        binder.toolbar.txtTitle.text = tab.text

        when (tab.position) {
            0 -> {
                replaceFragment(this, HomeFragment(), R.id.mainDashboardFrame)
            }
            1 -> {
                replaceFragment(
                    this,
                    AppointmentFragment(),
                    R.id.mainDashboardFrame
                )
            }
            2 -> {
                replaceFragment(
                    this,
                    PhysicianFragment(),
                    R.id.mainDashboardFrame
                )
            }
            3 -> {
                replaceFragment(this, FilesFragment(), R.id.mainDashboardFrame)
            }
        }
    }

    private fun updateUserName() {
        // When both names are missing, the drawer shows a single space.
        binder.txtUserName.text = SharedPreferenceUtil.getString(
            "first_name", ""
        ) + " " + SharedPreferenceUtil.getString("last_name", "")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes checkIsFromNotification and later onResume calls read the new intent,
        // not the one that first launched the activity.
        setIntent(intent)
        logE(tags, "Notification onNewIntent called")
        checkIsFromNotification()
    }

    /**
     * Does nothing when there are no extras or the CARD_AUTHENTICATION value is null.
     */
    private fun checkIsFromNotification() {
        if (intent?.extras != null) {
            logE(tags, "Notification onNewIntent in called")
            if (intent.hasExtra("CARD_AUTHENTICATION")) {
                (intent.extras?.get("CARD_AUTHENTICATION") as String?)?.let {
                    openConfirmationScreen(it)
                }
            }
        }
    }

    /**
     * turl is forwarded to the confirmation screen on confirm, while data is shown as the
     * description text. Tapping outside does not cancel the dialog, and a failure in show is
     * logged instead of crashing.
     */
    private fun cardAuthenticationAlertDialog(turl: String, data: String) {
        val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        val inflate = layoutInflater.inflate(R.layout.alert_dialog_payment_confirmation, null)
        val btnCardAuthentication = inflate.findViewById<Button>(R.id.btnCardAuthentication)!!
        val txtCardAuthentication = inflate.findViewById<TextView>(R.id.txtDescription)!!
        val txtNotNow = inflate.findViewById<TextView>(R.id.txtNotNow)!!
        dialog.setView(inflate)
        txtCardAuthentication.text = data
        btnCardAuthentication.setOnClickListener {
            dialog.dismiss()
            openConfirmationScreen(turl)
        }
        txtNotNow.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        try {
            dialog.show()
        } catch (e: Exception) {
            logE(tags, e.toString())
        }
    }
    /**
     * Reuses the card-authentication layout with a new title, icon and button text; Proceed opens
     * PaymentHistoryActivity without extras.
     */
    private fun pendingPaymentAlertDialog() {
        val dialog = AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        val inflate = layoutInflater.inflate(R.layout.alert_dialog_payment_confirmation, null)
        val txtDialogTitle = inflate.findViewById<TextView>(R.id.txtDialogTitle)!!
        val btnCardAuthentication = inflate.findViewById<Button>(R.id.btnCardAuthentication)!!
        val txtCardAuthentication = inflate.findViewById<TextView>(R.id.txtDescription)!!
        val txtNotNow = inflate.findViewById<TextView>(R.id.txtNotNow)!!
        txtCardAuthentication.text = getString(R.string.pending_payment_msg)
        btnCardAuthentication.text = getString(R.string.proceed)
        txtDialogTitle.text = getString(R.string.pending_payment)
        txtDialogTitle.compoundDrawablePadding = 10
        txtDialogTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.payment_12, 0, 0, 0)
        dialog.setView(inflate)
        btnCardAuthentication.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, PaymentHistoryActivity::class.java))
        }
        txtNotNow.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun openRatePopUp() {
        // Both flags and isRatePopup are cleared before anything else, so neither check in
        // onResume fires again until they are re-armed.
        SharedPreferenceUtil.putBoolean("visit_now", false)
        SharedPreferenceUtil.putBoolean("re_appointment_req", false)
        isRatePopup = false
        // Only the doctor's first name, last name and id come from preferences; every other
        // position is null.
        val doctorDetail = DoctorDetail(
            null,
            null,
            SharedPreferenceUtil.getStringNew("doctor_first_name", ""),
            null,
            null,
            null,
            null,
            SharedPreferenceUtil.getStringNew("doctor_last_name", ""),
            null,
            null,
            SharedPreferenceUtil.getStringNew("doctorID", "").toInt(),
            null,
            null,
            null,
            null,
        )

        try {
            // A failure to open the sheet is logged and does not stop the activity.
            openBottomSheetFragment(
                this,
                RatePhysicianBottomSheetFragment::class.java.simpleName,
                null,
                RatePhysicianBottomSheetFragment(this, doctorDetail)
            )
        } catch (e: Exception) {
            logE(tags, "e-$e")
        }
    }

    /**
     * Called only from the emergency observer, after isForFirstScreen has been cleared, so it
     * shows once per time that flag is set.
     */
    private fun openEmergencyMessagePopUp(){
        openBottomSheetFragment(
            this,
            EmergencyPopupBottomSheetFragment::class.java.simpleName,
            null,
            EmergencyPopupBottomSheetFragment(this)
        )
    }
}
