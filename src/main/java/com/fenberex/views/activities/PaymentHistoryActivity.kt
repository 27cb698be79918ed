/*
 * Shows the patient's past payments and unpaid payments in two lists, filled from view model
 * LiveData that is refetched on every resume. Each observer clears an activity-owned list that its
 * adapter holds by reference, refills it, and toggles the matching empty-state views. Item clicks
 * come back as view model events and open invoice or payment web view screens. A separate download
 * path checks storage permission, enqueues the file with DownloadManager, and a receiver
 * registered in onCreate and unregistered in onDestroy ends the loader when that download
 * completes.
 */
package com.fenberex.views.activities

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ActivityPaymentHistoryBinding
import com.fenberex.models.PaymentsDetails
import com.fenberex.models.paymentmodels.UnpaidData
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.utils.CustomException
import com.fenberex.utils.getDocumentName
import com.fenberex.utils.logE
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.PaymentHistoryViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.adapters.PaymentHistoryAdapter
import com.fenberex.views.adapters.UnpaidPaymentsAdapter

class PaymentHistoryActivity : BaseActivityWithAutoLogOut(),
    PermissionManager.PermissionListener {
    private lateinit var binder: ActivityPaymentHistoryBinding
    private lateinit var downloadManagerD : DownloadManager
    /**
     * Id returned by the last enqueue; it stays 0 until a download starts, and the receiver
     * compares it with each completion broadcast.
     */
    private var downloadReferenceD: Long = 0
    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes, so refetches reuse one view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(PaymentHistoryViewModel::class.java)
    }
    /**
     * Set by the invoice observer; the permission callbacks pass it back into checkPermissions
     * after the storage prompt.
     */
    var invoiceURL = " "
    /**
     * The adapters keep these same list objects, so clearing and refilling in place is what makes
     * their rows change.
     */
    private val paymentHistoryList by lazy {
        arrayListOf<PaymentsDetails>()
    }
    private val pendingPaymentList by lazy {
        arrayListOf<UnpaidData>()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this,R.layout.activity_payment_history)
        setFullscreen(binder.root)
        initialization()
        // Must stay paired with the unregister in onDestroy, or the receiver outlives the
        // activity.
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        registerReceiver(downloadReceiverD, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(downloadReceiverD)
        super.onDestroy()
    }

    private fun initialization() {
        // Starts in the no-unpaid state until the view model delivers a non-empty list.
        binder.noUnpaidPayments = true
        // The history adapter is attached before observers start, so a refill always has an
        // adapter to notify.
        setPaymentHistory()
        setObserverAndViewModel()


    }

    override fun onResume() {
        super.onResume()
        // Both lists are fetched again on each resume, including when returning from the web view
        // screens opened below.
        viewModel.getPaymentHistory()
        viewModel.getPatientsUnpaidPayments()
    }
    private fun setObserverAndViewModel() {
        binder.viewModel=viewModel
        // Only the emission matters here; the delivered value is ignored.
        viewModel.noInternetLiveData.observe(this){
            showToastMessage(this,getString(R.string.internet_connection_not_available))
        }
        viewModel.backButtonClickLiveData.observe(this){
            finish()
        }

        viewModel.getPaymentHistoryData.observe(this){
            // Cleared first so a later empty response does not leave earlier rows in the list.
            paymentHistoryList.clear()
            if (!it.data.isNullOrEmpty()){
                binder.imgNoData.visibility = View.GONE
                binder.recyclerViewPaymentHistory.visibility = View.VISIBLE
                paymentHistoryList.addAll(it.data)
                binder.recyclerViewPaymentHistory.adapter?.notifyDataSetChanged()
            }
            else{
                binder.imgNoData.visibility = View.VISIBLE
                binder.recyclerViewPaymentHistory.visibility = View.GONE
            }

        }
        viewModel.loaderLiveData.observe(this){
            loaderLiveData(it)
        }

        // The URL goes to ViewInvoiceWebView under the key "invoice_irl", which that screen must
        // read with the same spelling.
        viewModel.startDownloadInvoice.observe(this){
            logE("Invoce url",it)
            invoiceURL = it
            val intent = Intent(this,ViewInvoiceWebView::class.java)
            intent.putExtra("invoice_irl",it)
            startActivity(intent)
        }
        viewModel.unpaidPaymentsLiveData.observe(this){
            // Only a non-empty list rebuilds the adapter; the empty state is set by the separate
            // unpaidDataInNotPresent event.
            pendingPaymentList.clear()
            if (it.isNotEmpty()){
                logE("unapid",it.size.toString())
                binder.noUnpaidPayments = false
                pendingPaymentList.addAll(it)
                setUnpaidPayments()
            }
        }
        viewModel.unpaidDataInNotPresent.observe(this){
            binder.noUnpaidPayments = true
        }

        // The emitted value is passed on unchanged under the CARD_AUTHENTICATION extra.
        viewModel.payNowClickedLiveData.observe(this){
            val intent = Intent(this,PaymentWebViewActivity::class.java)
            intent.putExtra("CARD_AUTHENTICATION",it)
            startActivity(intent)
        }
    }

    private fun setPaymentHistory() {
        binder.recyclerViewPaymentHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binder.recyclerViewPaymentHistory.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binder.recyclerViewPaymentHistory.adapter = PaymentHistoryAdapter(paymentHistoryList,this,viewModel)
    }

    private fun setUnpaidPayments(){
        binder.recyclerPendingPayment.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Called on every resume that finds unpaid payments, so the divider is added only once.
        if (binder.recyclerPendingPayment.itemDecorationCount == 0) binder.recyclerPendingPayment.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // A new adapter is created on each call, so the list is redrawn from the top.
        binder.recyclerPendingPayment.adapter = UnpaidPaymentsAdapter(pendingPaymentList,viewModel)
    }

    /**
     * Without storage permission it only requests it, and the listener callbacks re-enter here;
     * with permission, a null URL does nothing.
     */
    private fun checkPermissions(fileUrl :String?) {
        if (!PermissionManager.getInstance().hasPermissions(this, *Permissions.STORAGE))
            PermissionManager.getInstance()
                .requestPermissions(this, this, Permissions.STORAGE)
        else
            fileUrl?.let {
                loaderLiveData(true)
                downloadFileInDevice(fileUrl)
            }
    }

    /**
     * Saves under Downloads/FenbeRex/ with the name getDocumentName derives from the URL, over
     * Wi-Fi or mobile data but not while roaming.
     */
    private fun downloadFileInDevice(stringUrl: String) {
        downloadManagerD = this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(stringUrl)
        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setAllowedOverRoaming(false)
        request.setTitle(resources.getString(R.string.app_name))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setDescription(resources.getString(R.string.downloading))
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, "/FenbeRex/"+getDocumentName(stringUrl)
        )
        // Only the newest enqueue is remembered, so an earlier download finishing later does not
        // match.
        downloadReferenceD = downloadManagerD.enqueue(request)
    }

    override fun onPermissionsGranted(perms: Array<String>) {
        checkPermissions(invoiceURL)
    }

    /**
     * A denial asks again for the same permissions.
     */
    override fun onPermissionsDenied(perms: Array<String>) {
        PermissionManager.getInstance()
            .requestPermissions(this, this, perms)
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
        checkPermissions(invoiceURL)
    }


    // Hides the loader and shows a toast once the enqueued download has finished
    private val downloadReceiverD: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without an id yields -1, which never equals a stored reference.
                val referenceId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1
                )
                try {
                    // Completion broadcasts for other download ids are ignored.
                    if (downloadReferenceD == referenceId) {
                        loaderLiveData(false)
                        val toast = Toast.makeText(this@PaymentHistoryActivity, getString(R.string.download_complete), Toast.LENGTH_LONG)
                        toast.setGravity(Gravity.CENTER, 25, 400)
                        toast.show()
                    }
                } catch (e: Exception) {
                    // Any failure is passed to CustomException and then printed.
                    CustomException.throwCustomException(e)
                    e.printStackTrace()
                }
            }
        }
}
