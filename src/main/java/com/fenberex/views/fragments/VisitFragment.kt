/*
 * Shows the user's visits as a paged list and queues a PDF download job for any visit on request.
 * onCreateView inflates the binding and runs initialization, which sets up the network watcher,
 * database and event-bus subscription. onViewCreated then attaches the adapter, the view-model
 * observers and a scroll listener. Scrolling near the end bumps the view model's page counter, and
 * the response observer replaces or extends the shared list. A download tap goes through the
 * storage-permission check, stores a pending record and enqueues a WorkManager job.
 */
package com.fenberex.views.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.fenberex.R
import com.fenberex.database.AppDatabase
import com.fenberex.databinding.FragmentVisitBinding
import com.fenberex.models.downloadcreatepdf.DownloadCreatePdf
import com.fenberex.models.visit.VisitResult
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.services.DownloadImageMangerVisits
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.RxBus
import com.fenberex.utils.FenbeRexApplication
import com.fenberex.utils.logE
import com.fenberex.utils.serializeToJson
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.VisitsViewModel
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.basefragments.BaseFragment

import io.reactivex.disposables.Disposable

class VisitFragment : BaseFragment(),
    ViewTreeObserver.OnScrollChangedListener,
    BaseBottomSheetFragment.BottomSheetDestroy,
    com.fenberex.views.adapters.VisitAdapter.OnDownloadImageClickListener,
    PermissionManager.PermissionListener {
    /**
     * Holds only the latest page after the first; a page-one response leaves it empty.
     */
    private val backUpVisitsResult by lazy {
        arrayListOf<VisitResult>()
    }
    /**
     * The adapter wraps this same instance, so changing it and calling notifyDataSetChanged is
     * enough to refresh the rows; setVisitAdapter always passes this list, never a copy.
     */
    private val visitsResult by lazy {
        arrayListOf<VisitResult>()
    }
    private val visitsViewModel by lazy {
        ViewModelProvider(this).get(VisitsViewModel::class.java)
    }
    /**
     * Row index of the last download tap, so the permission callbacks can fetch that visit again
     * from visitsResult.
     */
    private var postion = 0
    private val imagePath by lazy {
        arrayListOf<String>()
    }
    /**
     * Together with isLoading, gates the scroll listener: both must be false before another page
     * is requested.
     */
    var isLastPageVisit = false
    var isLoading = false
    internal val mApplication by lazy {
        activity?.application as FenbeRexApplication
    }
    private lateinit var binder: FragmentVisitBinding

    private var networkConnection: InternetConnectionReciever? = null
    private var appDatabase: AppDatabase? = null
    private var disposable: Disposable? = null
    /**
     * Shared by the RecyclerView and the scroll listener, which reads its child and item counts.
     */
    val layoutManager = LinearLayoutManager(activity)
    /**
     * Set only once storage permission is held, just before the record for it is built.
     */
    private lateinit var visitResultForPdf: VisitResult

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_visit, container, false)
        // Runs before the view is returned, so the bus subscription and database exist before
        // onViewCreated sets up the observers.
        initialization()
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVisitAdapter()
        // Resets the page to 1 and fetches it; notifyDataList also builds the adapter again.
        setObserverAndViewModel()

        binder.recyclerVisit.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = layoutManager.getChildCount()
                val totalItemCount = layoutManager.getItemCount()
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Example: 4 rows visible, first at position 6, 10 items in total gives 10 >= 10,
                // so it fires. The >= 0 test skips the -1 that findFirstVisibleItemPosition
                // returns when no row is visible.
                if (!isLoading && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                ) {
                    if (!isLastPageVisit) {
                        logE("vivist", "isLastPage-$isLastPageVisit")
                        // Blocks repeat triggers while scrolling continues. The visitResponseModel
                        // observer clears it when the page arrives, or loaderMoreVisits at once
                        // when it sends no request.
                        isLoading = true
                        loaderLiveData(true)
                        loaderMoreVisits()

                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // Ends the bus subscription made in initialization, so a later event cannot reach
        // notifyDataList once the binding is gone; each new view subscribes again.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun onScrollChanged() {
        TODO("Not yet implemented")
    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        TODO("Not yet implemented")
    }

    private fun setObserverAndViewModel() {
        // Only a lost connection acts here: it hides the loader. Regaining the connection does not
        // reload.
        networkConnection?.observe(viewLifecycleOwner) {
            if (!it) loaderLiveData(false)
        }
        notifyDataList()
        binder.viewModel = visitsViewModel
        visitsViewModel.loaderLiveData.observe(viewLifecycleOwner) {
            loaderLiveData(it)
        }
        visitsViewModel.noInternetLiveData.observe(viewLifecycleOwner) {
            activity?.showToastMessage(getString(R.string.internet_connection_not_available))
        }
        visitsViewModel.visitResponseModel.observe(viewLifecycleOwner) {
            isLoading = false
            loaderLiveData(false)
            val currentPage = visitsViewModel.pageCountVisit
            val totalPages = it.data[0].links.totalPages
            // Once the requested page equals totalPages of the first data entry, scrolling stops
            // asking for more. Each response sets the flag again, so a reload from page one clears it.
            isLastPageVisit = currentPage != null && currentPage == totalPages
            // Page one replaces the list, and later pages append. Example: 10 rows from page one,
            // then 10 from page two, give 20 rows.
            if (visitsViewModel.pageCountVisit == 1) {
                visitsResult.clear()
                visitsResult.addAll(it.data[0].results)
                backUpVisitsResult.clear()

            } else {
                backUpVisitsResult.clear()
                backUpVisitsResult.addAll(it.data[0].results)
                visitsResult.addAll(it.data[0].results)
            }
            binder.txtVisitNoData.visibility = View.GONE
            binder.recyclerVisit.adapter?.notifyDataSetChanged()
            // Shows the list only when it has rows.
            binder.isVisit = visitsResult.size > 0
        }

    }


    private fun loaderMoreVisits() {
        // Works from the last response held in the LiveData, so it uses the page size most
        // recently received.
        val model = visitsViewModel.visitResponseModel.value
        model?.let {
            val models = (it.data)
            models?.let {
                val t = models[0]
                t?.let {
                    val result = t.results
                    result?.let {
                        val fullListTemp = t.results
                        // Only request the next page when the current one was full
                        if (fullListTemp.size >= 10) {
                            // Nullable counter: a null value stays null. Example: page 2 returned
                            // 10 rows, so the counter becomes 3.
                            visitsViewModel.pageCountVisit = visitsViewModel.pageCountVisit?.plus(1)
                            // Skips the view model's own loader, because the fragment already
                            // showed one before calling here.
                            visitsViewModel.getVisitsListWithSearch(isLoader = false)
                        } else {
                            isLoading = false
                            loaderLiveData(false)
                        }
                    }
                }
            }
        }
    }


    private fun initialization() {
        networkConnection = activity?.let { InternetConnectionReciever(it.application) }
        appDatabase = AppDatabase.getAppDatabase(mApplication)

        // Listens for every event type, but only this exact string reloads from page one.
        disposable = RxBus.listen(Any::class.java)
            .subscribe {
                if (it == "selected_profile_updated") {
                    notifyDataList()
                }
            }
    }

    private fun notifyDataList() {
        // Reset so the response observer treats the reply as page one and replaces the list
        // instead of appending to it.
        visitsViewModel.pageCountVisit = 1
        setVisitAdapter()
        visitsViewModel.getVisitsListWithSearch()
    }

    /**
     * Makes a new adapter on each call, always over the same visitsResult list.
     */
    private fun setVisitAdapter() {
        binder.recyclerVisit.layoutManager = layoutManager
        binder.recyclerVisit.adapter =
            com.fenberex.views.adapters.VisitAdapter(
                visitsResult,
                activity,
                this
            )
    }

    /**
     * Called by the adapter. The position is kept for the permission callbacks.
     */
    override fun OnDownloadImage(visitResult: VisitResult, pos: Int) {
        postion = pos
        checkPermissions(visitResult)
    }

    fun showToast(msg: String) {
        // Posts to the main thread, so callers may invoke showToast from any thread.
        ThreadUtils.runOnUiThread {
            val toast: Toast = Toast.makeText(
                this.activity, msg,
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.CENTER, 25, 400)
            toast.show()
        }
    }

    override fun onPermissionsGranted(perms: Array<String>) {
        // Runs the check again for the stored row. With permission now held, it goes on to the
        // download.
        checkPermissions(visitsResult[postion])
    }

    override fun onPermissionsDenied(perms: Array<String>) {
        // A denial asks for the same permissions again at once.
        activity?.let { PermissionManager.getInstance().requestPermissions(it, this, perms) }

    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
        checkPermissions(visitsResult[postion])
    }

    /**
     * Both gates and performs the download: without storage permission it only asks for it, and
     * the result returns through the three callbacks above.
     */
    private fun checkPermissions(visitResult: VisitResult) {
        if (PermissionManager.getInstance()
                .hasPermissions(activity, *(Permissions.STORAGE))
        ) {
//            image download

            imagePath.clear()
            visitResultForPdf = visitResult
            showToast(resources.getString(R.string.downloading_file))
            // A record with id 0, status "PENDING", the "visits" title, an empty path list and the
            // visit as JSON. The job's input carries no visit data, so the visit is stored only in
            // this record.
            val pdf = DownloadCreatePdf(
                0, "PENDING",
                "", getString(R.string.visits), imagePath, visitResultForPdf.serializeToJson()
            )
            // Written before the job is enqueued. It is skipped silently if the database or DAO is
            // null.
            appDatabase?.roomDAO?.InsertPdf(pdf)

            val data: Data = Data.Builder()
                .putString("imagesVisit", "pdf")
                .build()

            // The job waits until a network connection exists.
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // Tagged "visit", so WorkManager can look up or cancel these jobs by that tag.
            val imageWork = OneTimeWorkRequest.Builder(DownloadImageMangerVisits::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .addTag("visit")
                .build()

            /*
             * work manager job for the visit download
             * */

            context?.let { WorkManager.getInstance(it).enqueue(imageWork) }


        } else {
            activity?.let {
                PermissionManager.getInstance()
                    .requestPermissions(it, this, Permissions.STORAGE)
            }
        }
    }

}
