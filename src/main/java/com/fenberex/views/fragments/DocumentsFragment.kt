/*
 * Shows a searchable, paged list of documents grouped under month-year headers, and downloads a
 * tapped document through the system DownloadManager. The scroll listener asks DocumentsViewModel
 * for the next page; the documentListResponse observer merges each page into documentResultList;
 * addDocumentAdapterList then sorts that list newest month first and rebuilds documentDataList,
 * the list handed to the adapter's submitList. An RxBus "selected_profile_updated" event resets
 * paging and reloads page one with the current search text. A tap stores the file URL in
 * documeURL, checks storage permission, and enqueues the download; a receiver registered in
 * onCreateView and unregistered in onDestroyView matches the finished download's id.
 */
package com.fenberex.views.fragments

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.FragmentDocumentsBinding
import com.fenberex.models.documentmodels.DocumentData
import com.fenberex.models.documentmodels.DocumentResult
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.CustomException
import com.fenberex.utils.RxBus
import com.fenberex.utils.getFileName
import com.fenberex.utils.logE
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.DocumentsViewModel
import com.fenberex.views.adapters.DocumentsAdapter
import com.fenberex.views.adapters.stickyheader.HeaderItemDecoration
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.basefragments.BaseFragment
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.text.SimpleDateFormat

class DocumentsFragment : BaseFragment(), BaseBottomSheetFragment.BottomSheetDestroy,
    PermissionManager.PermissionListener, DocumentsAdapter.OnImageClickListener {

    private val tags = DocumentsFragment::class.java.simpleName
    private var adapter: DocumentsAdapter? = null
    /**
     * After any page other than the first, holds just that page's results, because each such page
     * clears it before adding.
     */
    private val backUpDocumentResultList by lazy { ArrayList<DocumentResult>() }
    /**
     * Every result loaded so far for the current query, across pages; a page-1 response replaces
     * its contents, and later pages append to it.
     */
    private val documentResultList by lazy { ArrayList<DocumentResult>() }
    /**
     * Flattened rows for the adapter: type 0 is a header carrying the month text, and type 1 wraps
     * one DocumentResult.
     */
    private val documentDataList = ArrayList<DocumentData>()
    private val documentViewModel by lazy {
        ViewModelProvider(this).get(DocumentsViewModel::class.java)
    }

    private lateinit var binder: FragmentDocumentsBinding
    private var networkConnection: InternetConnectionReciever? = null
    private var disposable: Disposable? = null
    /**
     * URL of the last tapped document, kept in a field because the permission callbacks receive no
     * URL and must resume the same download.
     */
    var documeURL = " "

    /**
     * isLoading blocks repeat page requests while one is in flight; isLastPage stops paging once
     * the server's last page has arrived.
     */
    var isLoading = false
    var isLastPage = false
    val layoutManager = LinearLayoutManager(this.activity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_documents, container, false)
        initialization()
        // Paired with the unregisterReceiver in onDestroyView, so each created view registers
        // exactly once.
        activity?.registerReceiver(downloadReceiverD, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpDocumentList()
        setObserverAndViewModel()
        binder.recyclerDocument.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (!isLoading) {
                    // With 5 children visible, the first at position 15 and 20 items in total, 5 +
                    // 15 >= 20 fires a load; the >= 0 check skips the -1 that
                    // findFirstVisibleItemPosition returns when no item is laid out.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                        logE(tags, "loadapoinnmt")
                        if (!isLastPage) {
                            // Set before the request; the documentListResponse observer
                            // clears it, or loaderMoreDocuments at once when it sends none, so
                            // further scroll events don't request the same page again.
                            isLoading = true
                            loaderLiveData(true)
                            loaderMoreDocuments()
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        activity?.unregisterReceiver(downloadReceiverD)
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun initialization() {
        networkConnection = activity?.let { InternetConnectionReciever(it.application) }
        // The bus is read as Any, so the event is recognised only by equality with this exact
        // string.
        disposable = RxBus.listen(Any::class.java).subscribe {
            if (it == "selected_profile_updated") {
                notifyListData()
            }
        }
    }

    /**
     * Resets paging to page 1 and clears the rows; documentResultList is left alone here because
     * the page-1 response replaces it anyway.
     */
    private fun notifyListData() {
        documentViewModel.pageCount = 1
        isLastPage = false
        isLoading = false
        backUpDocumentResultList.clear()
        documentDataList.clear()
        adapter?.notifyDataSetChanged()
        documentViewModel.getDocumentListWithSearch(binder.documentSearch.text.toString())
    }

    private fun setUpDocumentList() {
        binder.recyclerDocument.layoutManager = layoutManager
        adapter = DocumentsAdapter(activity, this)
        val decoration1 = HeaderItemDecoration(adapter as DocumentsAdapter)
        binder.recyclerDocument.adapter = adapter
        adapter?.submitList(documentDataList)
    }

    private fun setObserverAndViewModel() {
        binder.viewModel = documentViewModel
        // First load with the view model's default arguments; pageCount is not reset here.
        documentViewModel.getDocumentListWithSearch()

        networkConnection?.observe(viewLifecycleOwner, Observer {
            // On losing connectivity only the loader is hidden; the paging flags stay as they
            // were.
            if (it == false) {
                loaderLiveData(false)
            }
        })

        documentViewModel.loaderLiveData.observe(viewLifecycleOwner, Observer {
            loaderLiveData(it)
        })

        documentViewModel.documentListResponse.observe(viewLifecycleOwner, Observer {
            isLoading = false
            loaderLiveData(false)
            logE(tags, "totalPages-" + it.data[0].links.totalPages)
            // For example, on page 3 of a response reporting totalPages 3 this marks the end, so
            // the scroll listener stops asking for more.
            if (documentViewModel.pageCount != null && documentViewModel.pageCount == it.data[0].links.totalPages) {
                isLastPage = true
            }
            // Page 1 starts the list afresh, which also covers a new search or profile reset; any
            // later page is appended to what is already loaded.
            if (documentViewModel.pageCount != null && documentViewModel.pageCount == 1) {
                documentResultList.clear()
                documentResultList.addAll(it.data[0].results)
            } else {
                backUpDocumentResultList.clear()
                backUpDocumentResultList.addAll(it.data[0].results)
                documentResultList.addAll(it.data[0].results)
            }

            addDocumentAdapterList()
        })

        documentViewModel.messagePopUpLiveData.observe(viewLifecycleOwner, Observer { message ->
            activity?.let { showToastMessage(it, message) }
        })
        documentViewModel.noInternetLiveData.observe(viewLifecycleOwner, Observer {
            activity?.let {
                showToastMessage(it, getString(R.string.internet_connection_not_available))
            }
        })
    }

    private fun loaderMoreDocuments() {
        // Only request the next page when the last one came back full
        if (documentViewModel.documentListResponse.value != null && documentViewModel.documentListResponse.value?.data != null && documentViewModel.documentListResponse.value?.data?.component1() != null &&
            documentViewModel.documentListResponse.value?.data?.component1()?.results != null && documentViewModel.documentListResponse.value?.data?.component1()?.results!!.size >= 12
        ) {
            // Advances e.g. page 2 to 3; a null pageCount stays null through ?.plus. The scroll
            // listener has already switched the loader on, and the page is requested with isLoader
            // = false.
            documentViewModel.pageCount = documentViewModel.pageCount?.plus(1)
            documentViewModel.getDocumentListWithSearch(isLoader = false)
        } else {
            // Clears the flag at once, since no response will arrive to clear it.
            isLoading = false
            loaderLiveData(false)
        }
    }

    private fun addDocumentAdapterList() {
        // Newest month first
        documentResultList.sortWith(object : Comparator<DocumentResult> {
            // Parses dates such as "Mar 2021" using the default locale; a date in any other form
            // makes parse throw, and the exception leaves the sort as an IllegalArgumentException.
            var format = SimpleDateFormat("MMM yyyy")
            override fun compare(o1: DocumentResult?, o2: DocumentResult?): Int {
                return try {
                    // Comparing o2 against o1 gives descending order, and items from the same
                    // month keep their loaded order because the list sort is stable.
                    format.parse(o2?.documentDate).compareTo(format.parse(o1?.documentDate))
                } catch (e: ParseException) {
                    throw IllegalArgumentException(e)
                }
            }
        })
        documentDataList.clear()
        var monthYr = ""
        // Relies on the sort having placed equal months next to each other. For dates Mar 2021,
        // Mar 2021, Feb 2021 the rows become: header Mar 2021, item, item, header Feb 2021, item.
        documentResultList.forEach {
            if (monthYr == it.documentDate) {
                documentDataList.add(DocumentData(1, data = it))
            } else {
                monthYr = it.documentDate.toString()
                documentDataList.add(DocumentData(0, it.documentDate.toString()))
                documentDataList.add(DocumentData(1, data = it))
            }
        }

        // The adapter is notified only when rows exist; an empty result swaps the list for the
        // no-data text instead.
        if (documentDataList.size > 0) {
            binder.recyclerDocument.visibility = View.VISIBLE
            binder.txtNotificationNoData.visibility = View.GONE
            binder.recyclerDocument.adapter?.notifyDataSetChanged()
        } else {
            binder.txtNotificationNoData.visibility = View.VISIBLE
            binder.recyclerDocument.visibility = View.GONE
        }
    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        TODO("Not yet implemented")
    }

    private val downloadReceiverD: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 is used when the broadcast lacks an id. Only the most recent enqueue is matched,
            // because downloadReferenceD is overwritten on each download, so earlier downloads
            // finish without a toast.
            val referenceIdL = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            try {
                if (downloadReferenceD == referenceIdL) {
                    val toast = Toast.makeText(activity, getString(R.string.download_complete), Toast.LENGTH_LONG)
                    // Centred, then shifted 25 px right and 400 px down.
                    toast.setGravity(Gravity.CENTER, 25, 400)
                    toast.show()
                }
            } catch (e: Exception) {
                CustomException.throwCustomException(e)
                e.printStackTrace()
            }
        }
    }

    private var downloadManagerD: DownloadManager? = null
    /**
     * Id returned by the latest enqueue; until the first download it is 0.
     */
    private var downloadReferenceD: Long = 0

    /**
     * Once granted, the check passes and the download of the stored URL goes ahead.
     */
    override fun onPermissionsGranted(perms: Array<String>) {
        checkPermissions(documeURL)
    }

    override fun onPermissionsDenied(perms: Array<String>) {
        // A denial simply asks again for the same permissions.
        activity?.let { PermissionManager.getInstance().requestPermissions(it, this, perms) }
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
        // Goes back through checkPermissions, which asks again if storage is still not granted and
        // downloads otherwise.
        checkPermissions(documeURL)
    }

    /**
     * Asks for the STORAGE permission set when it is missing, which leads to one of the callbacks
     * above; otherwise it downloads documeURL at once.
     */
    private fun checkPermissions(fileUrl: String?) {
        if (!PermissionManager.getInstance().hasPermissions(activity, *Permissions.STORAGE)) {
            activity?.let {
                PermissionManager.getInstance().requestPermissions(it, this, Permissions.STORAGE)
            }
        } else {
            activity?.let {
                downloadFileInDevice(it, documeURL)
            }
        }
    }

    private fun downloadFileInDevice(context: Context, stringUrl: String) {
        logE(tags, "getFileName-" + stringUrl.getFileName())
        downloadManagerD = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(stringUrl)
        // The returned id is kept so the completion receiver can match it. The file lands in the
        // public Downloads folder under FenbeRex, named by getFileName of the URL. It may use
        // Wi-Fi or mobile data, but not roaming.
        downloadReferenceD = downloadManagerD!!.enqueue(
            DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(resources.getString(R.string.app_name))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDescription(resources.getString(R.string.downloading))
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "/FenbeRex/" + stringUrl.getFileName()
                )
        )
    }

    /**
     * Storing the URL first lets the permission callbacks resume this download once access is
     * granted.
     */
    override fun onImageClick(documentResult: DocumentResult) {
        documeURL = documentResult.fileUrl.toString()
        checkPermissions(documeURL)
    }

}
