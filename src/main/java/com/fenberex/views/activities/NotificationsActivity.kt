/*
 * Shows a paged notification list behind a toolbar with a back button. onCreate binds the layout,
 * sets up the toolbar and adapter, asks the view model for the first page, then observes its
 * LiveData, and a scroll listener asks for further pages. The adapter and the response observer
 * share notificationsList: the observer fills it, then refreshes the adapter. isLoading and
 * isLastPage gate the scroll listener so that only one page request runs at a time and none follow
 * the last page.
 */
package com.fenberex.views.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ActivityNotificationBinding
import com.fenberex.models.notification.NotificationResult
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.RxBus
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.NotificationsViewModel
import com.fenberex.views.activities.baseactivity.AfterLoginBaseActivityWithAutoLogOut
import com.fenberex.views.adapters.NotificationsAdapter

class NotificationsActivity : AfterLoginBaseActivityWithAutoLogOut() {
    private lateinit var notificationActivityBinding: ActivityNotificationBinding
    private val notificationsViewModel: NotificationsViewModel by lazy {
        ViewModelProvider(this).get(
            NotificationsViewModel::class.java
        )
    }
    var networkConnection: InternetConnectionReciever? = null

    private val notificationsList: ArrayList<NotificationResult> by lazy { ArrayList() }

    /**
     * Set true by the scroll listener and cleared when a response with a data entry arrives or
     * when loadMoreNotification sends nothing; isLastPage is only ever set to true here.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    /**
     * This one instance is attached to the RecyclerView in setNotificationsAdapter and read by the
     * scroll listener, so its counts describe the shown list.
     */
    val layoutManager = LinearLayoutManager(this)
    private val backUpNotificationsList: ArrayList<NotificationResult> by lazy { ArrayList() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification)
        notificationActivityBinding.lifecycleOwner = this
        setFullscreen(notificationActivityBinding.root)
        initialization()
        setObserverAndViewModel()

        notificationActivityBinding.recyclerNotifications.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Fires once the last adapter item is on screen: with 10 items, 4 visible children
                // and the first visible at position 6, 4 + 6 = 10 reaches 10. The position check
                // skips the -1 that findFirstVisibleItemPosition returns when nothing is laid out.
                if (!isLoading && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                    firstVisibleItemPosition >= 0 && !isLastPage
                ) {
                    // Set before the call. It is cleared when a page arrives, or at once when
                    // loadMoreNotification sends no request.
                    isLoading = true
                    loaderLiveData(true)
                    loadMoreNotification()
                }

            }
        })

    }

    private fun loadMoreNotification() {
        // Asks for the next page only if the latest response held at least 10 results; with 7
        // results no request is sent and the loading state is undone at once, so a later scroll
        // checks again.
        if ((notificationsViewModel.notificationsResponseModelLiveData.value?.data?.get(0)?.results?.size ?: 0) >= 10) {
            // pageCount is shared with the observer, which compares it with 1 and with totalPages;
            // a null pageCount stays null.
            notificationsViewModel.pageCount = notificationsViewModel.pageCount?.plus(1)
            notificationsViewModel.callGetNotificationList(isLoader = false)
        } else {
            isLoading = false
            loaderLiveData(false)
        }
    }

    private fun initialization() {
            RxBus.publish("CHAT_NOTIFICATION")
        notificationActivityBinding.toolbar.imgMenu.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.white_back_arrow))
        notificationActivityBinding.toolbar.imgNotification.visibility = View.GONE
        notificationActivityBinding.toolbar.txtTitle.text = getString(R.string.notification)
        notificationActivityBinding.toolbar.imgMenu.setOnClickListener {
            performBack() }
        setNotificationsAdapter()
        // Initial fetch for the first page, using the view model's default loader setting.
        notificationsViewModel.callGetNotificationList()
    }

    private fun setNotificationsAdapter() {
        notificationActivityBinding.recyclerNotifications.layoutManager = layoutManager
        // The adapter holds notificationsList itself, so the observer's changes show after
        // notifyDataSetChanged.
        notificationActivityBinding.recyclerNotifications.adapter =
            NotificationsAdapter(
                this,
                notificationsList
            )
    }

    private fun setObserverAndViewModel() {

        networkConnection = InternetConnectionReciever(application)
        // Losing connectivity hides the loader; regaining it does nothing here.
        networkConnection!!.observe(this) { isConnected ->
            // update the UI
            if (!isConnected) {
                loaderLiveData(false)
            }
        }

        notificationActivityBinding.viewModel = notificationsViewModel

        notificationsViewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }
        notificationsViewModel.notificationsResponseModelLiveData.observe(this) {
            if (it.data?.get(0)?.results?.isNotEmpty() == true) {

            }

            if (it.data?.get(0)?.results?.isNotEmpty() == true) {
                isLoading=false
                loaderLiveData(false)

                // Example: on page 3 with totalPages 3 this sets isLastPage, so the scroll
                // listener stops asking for more.
                if (notificationsViewModel.pageCount == it.data[0].links.totalPages) isLastPage =
                    true
                // Page 1 replaces the shown list, so fetching the first page again does not
                // duplicate items; later pages are appended.
                if (notificationsViewModel.pageCount == 1) {
                    notificationsList.clear()
                    notificationsList.addAll(it.data[0].results)
                    backUpNotificationsList.clear()
                } else {
                    backUpNotificationsList.clear()
                    backUpNotificationsList.addAll(it.data[0].results)
                    notificationsList.addAll(it.data[0].results)
                }
                notificationActivityBinding.txtNotificationNoData.visibility = View.GONE
                notificationActivityBinding.recyclerNotifications.adapter?.notifyDataSetChanged()
            }else if (it.data?.get(0) != null) {
                isLoading = false
                loaderLiveData(false)
                if (notificationsList.isEmpty()) notificationActivityBinding.txtNotificationNoData.visibility = View.VISIBLE
            }
        }
        // Every emission shows a toast, whatever value it carries.
        notificationsViewModel.noInternetLiveData.observe(this) {
            showToastMessage(
                this,
                getString(R.string.internet_connection_not_available)
            )
        }
    }

    private fun performBack() {
        finish()
    }
}
