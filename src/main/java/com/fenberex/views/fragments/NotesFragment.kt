/*
 * Shows a paged list of notes and queues a background download for a tapped note. onCreateView
 * builds the binding and runs initialization, which sets up the database, connectivity receiver,
 * storage directory and RxBus subscription; onViewCreated then attaches the adapter, observers and
 * a scroll listener that requests further pages. The view model's pageCount is shared state:
 * notifyDataList resets it to 1, loaderMoreNotes increments it, and the response observer reads it
 * to decide between replacing and appending. A download tap records the item position, checks
 * storage permission, inserts a PENDING row through Room and enqueues a WorkManager request that
 * needs a network connection.
 */
package com.fenberex.views.fragments

import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.fenberex.databinding.FragmentNotesBinding
import com.fenberex.models.downloadcreatepdf.DownloadCreatePdf
import com.fenberex.models.notes.NotesResult
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.services.DownloadImageMangerVisits
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.RxBus
import com.fenberex.utils.serializeToJson
import com.fenberex.utils.showToastMessage
import com.fenberex.viewModel.NotesViewModel
import com.fenberex.views.adapters.NotesFileAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.basefragments.BaseFragment
import io.reactivex.disposables.Disposable
import java.io.File

class NotesFragment : BaseFragment(), BaseBottomSheetFragment.BottomSheetDestroy,
    NotesFileAdapter.OnDownloadClickListener, PermissionManager.PermissionListener {

    private var appDatabase: AppDatabase? = null
    private var networkConnection: InternetConnectionReciever? = null
    private lateinit var binder: FragmentNotesBinding
    /**
     * The same list instance is handed to NotesFileAdapter, so it is changed in place and the
     * adapter is told to refresh.
     */
    private val notesResult by lazy { ArrayList<NotesResult>() }
    /**
     * After a response for a page beyond the first, this holds only that page's results; a
     * page-one response empties it.
     */
    private val backUpNotesResult by lazy { ArrayList<NotesResult>() }
    /**
     * Both flags gate the scroll listener: isLoading blocks overlapping requests and isLastPage
     * stops requests once every page has arrived.
     */
    var isLastPage: Boolean = false
    var isLoading: Boolean = false
    private lateinit var noteResultForPdf: NotesResult
    private lateinit var urgiDocPath: File
    private var disposable: Disposable? = null
    /**
     * Adapter position of the last download tap, read again by the permission callbacks to find
     * the same note.
     */
    private var postion = 0

    private val notesViewModel: NotesViewModel by lazy {
        ViewModelProvider(this).get(NotesViewModel::class.java)
    }
    /**
     * Used only as a fallback in the scroll listener; setNotesAdapter installs its own
     * LinearLayoutManager on the RecyclerView.
     */
    val layoutManager = LinearLayoutManager(activity)
    private val imagePath by lazy { ArrayList<String>() }
    val directoryPath =
        Environment.DIRECTORY_DOWNLOADS + "/FenbeRex/temp/"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initialization, which reads from binder.
        binder = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notes,
            container, false
        )
        initialization()
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNotesAdapter()
        setObserverAndViewModel()
        // Load the next page once the end of the list is reached
        binder.recyclerNotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: layoutManager
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val firstPostion = manager.findFirstVisibleItemPosition()
                // Example: 5 visible children starting at position 7 of 12 items gives 5 + 7 = 12
                // >= 12, so the next page is requested. firstPostion >= 0 rules out the -1
                // returned when nothing is visible.
                if (!isLoading && (visibleItemCount + firstPostion) >= totalItemCount && firstPostion >= 0 && !isLastPage) {
                    isLoading = true
                    loaderLiveData(true)
                    loaderMoreNotes()
                }
            }
        })

    }

    private fun setObserverAndViewModel() {
        networkConnection?.observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) {
                loaderLiveData(
                    false
                )
            }
        }

        binder.viewModel = notesViewModel
        notifyDataList()

        notesViewModel.loaderLiveData.observe(viewLifecycleOwner) { loader ->
            loaderLiveData(
                loader
            )
        }

        // Each page response clears the loading state, updates isLastPage and merges the new
        // results into notesResult.
        notesViewModel.notesResponseModel.observe(viewLifecycleOwner) {
            isLoading = false
            loaderLiveData(
                false
            )
            val count = notesViewModel.pageCount
            val totalPage = it.data[0].links.totalPages
            // Once the page just loaded equals the total page count, scrolling stops asking for
            // more. Each response sets the flag again, so a reload from page one clears it.
            isLastPage = count == totalPage
            // Pages after the first are appended to the list; page one replaces it, as after a
            // reload through notifyDataList.
            if (notesViewModel.pageCount != 1) {
                backUpNotesResult.clear()
                backUpNotesResult.addAll(it.data[0].results)
                notesResult.addAll(it.data[0].results)
            } else {
                notesResult.clear()
                notesResult.addAll(it.data[0].results)
                backUpNotesResult.clear()
            }
            binder.txtNotesNoData.visibility = View.GONE
            binder.recyclerNotes.adapter?.notifyDataSetChanged()
            // Drives the layout's no-data state: true only while the list holds at least one note.
            binder.isNotes = notesResult.size > 0
        }
        notesViewModel.noInternetLiveData.observe(viewLifecycleOwner) {
            activity?.showToastMessage(getString(R.string.internet_connection_not_available))
        }
        notesViewModel.messagePopUpLiveData.observe(viewLifecycleOwner) {
            activity?.showToastMessage(it)
        }
    }

    private fun loaderMoreNotes() {

        val results = notesViewModel.notesResponseModel.value?.data?.get(0)?.results
        // Another page is requested only when the latest response carried at least 12 results;
        // with 8 results, for example, paging ends here and the loader is hidden.
        if (results != null && results.size >= 12) {
            // pageCount is nullable, so the increment is skipped when it is null and the request
            // goes out with the unchanged value.
            notesViewModel.pageCount = notesViewModel.pageCount?.plus(1)
            notesViewModel.getNotesListWithSearch(
                isLoader = false
            )
        } else {
            isLoading = false
            loaderLiveData(false)
        }
    }

    private fun initialization() {
        appDatabase = activity?.let { AppDatabase.getAppDatabase(it) }
        networkConnection = activity?.let { InternetConnectionReciever(it.application) }
        // mkdirs also creates the missing FenbeRex and temp parents under the public Downloads
        // directory.
        urgiDocPath = Environment.getExternalStoragePublicDirectory(directoryPath)
        // The directory is created once; later views find it already present.
        if (!urgiDocPath.exists()) {
            urgiDocPath.mkdirs()
        }
        // A "selected_profile_updated" event on RxBus reloads the list from page one; the
        // subscription is stored so it can be disposed with the view.
        disposable = RxBus.listen(Any::class.java).subscribe { event ->
            when (event) {
                "selected_profile_updated" -> notifyDataList()
            }
        }
    }

    override fun onDestroyView() {
        // Disposing before the view is destroyed keeps an RxBus event from calling notifyDataList
        // against a binding that is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun notifyDataList() {
        // Setting page 1 before the request makes the response observer replace the list instead
        // of appending to it.
        notesViewModel.pageCount = 1
        // A fresh adapter is attached each time, still wrapping the same notesResult list.
        setNotesAdapter()
        notesViewModel.getNotesListWithSearch()
    }

    private fun setNotesAdapter() {
        binder.recyclerNotes.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binder.recyclerNotes.adapter = NotesFileAdapter(activity,notesResult,this)
    }

    override fun dialogDestroy(returnTag: String?, isOperationPerform: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onDownloadClick(result: NotesResult, postion: Int) {
        // Stored so the permission callbacks can look the note up again from notesResult.
        this.postion = postion
        checkPermissions(result)
    }

    fun showToast(msg: String) {
        // The toast is posted to the UI thread, so showToast may be called from any thread.
        ThreadUtils.runOnUiThread(Runnable {
            val toast = Toast.makeText(activity, msg, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 25, 400)
            toast.show()
        })
    }

    /**
     * Once permission is granted the same note goes back through checkPermissions, which now takes
     * the download branch.
     */
    override fun onPermissionsGranted(perms: Array<String>) {
        val visitApiModelNew = notesResult[postion]
        checkPermissions(visitApiModelNew)
    }

    /**
     * A denial makes the fragment ask for the same permissions again.
     */
    override fun onPermissionsDenied(perms: Array<String>) {
        activity?.let { PermissionManager.getInstance().requestPermissions(it,this, perms) }
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
        val visitApiModelNew = notesResult[postion]
        checkPermissions(visitApiModelNew)
    }

    private fun checkPermissions(notesResult: NotesResult) {

        // Without storage permission the request is made and nothing is queued; the download
        // resumes from the permission callbacks.
        if (!PermissionManager.getInstance().hasPermissions(activity, *Permissions.STORAGE)) {
            activity?.let { PermissionManager.getInstance().requestPermissions(it,this, Permissions.STORAGE) }
        } else {
            // imagePath is emptied before the insert, so the new row carries an empty image list.
            imagePath.clear()
            noteResultForPdf = notesResult
            showToast(resources.getString(R.string.downloading_file))
            // The row records the note as serialized JSON, with status PENDING and the notes type
            // string.
            appDatabase?.getRoomDAO()?.InsertPdf(
                DownloadCreatePdf(
                    status = "PENDING",
                    message = "",
                    type = getString(R.string.notes),
                     imagePath = imagePath,
                    resultData = serializeToJson(noteResultForPdf)
                )
            )
            // The worker gets the input value "pdf" under the key "imagesVisit", and the request
            // is tagged "visit".
            val data = Data.Builder().putString("imagesVisit", "pdf").build()
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            val downloadImage =
                OneTimeWorkRequest.Builder(DownloadImageMangerVisits::class.java)
                    .setInputData(data).setConstraints(constraints)
                    .addTag("visit").build()
            // Without a context nothing is enqueued, yet the PENDING row has already been
            // inserted.
            context?.let {
                WorkManager.getInstance(it)
                    .enqueue(downloadImage)
            }
        }
    }
}
