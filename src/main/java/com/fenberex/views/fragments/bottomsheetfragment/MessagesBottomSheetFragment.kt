/*
 * Shows an in-call chat panel as a bottom sheet: it displays a message list handed in by its
 * creator, sends typed text and uploaded file URLs as session signals, and refreshes the list when
 * an RxBus event arrives. onViewCreated subscribes to the bus and fills the header, then wires the
 * view-model click observers, then attaches the adapter. Attaching a file runs a chain: permission
 * check, system document picker, result handling in onActivityResult, MIME filtering, S3 upload,
 * and finally the upload callback that signals the URL. The bus subscription lives from view
 * creation until onDestroyView.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenberex.R
import com.fenberex.databinding.FragmentMessagesBottomSheetBinding
import com.fenberex.models.appointmentmodels.MessagesResponse
import com.fenberex.models.videocallmodels.SignalRecievedModel
import com.fenberex.permissions.PermissionManager
import com.fenberex.permissions.Permissions
import com.fenberex.utils.AWSS3Client
import com.fenberex.utils.FileUtils
import com.fenberex.utils.RxBus
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.FenbeRexApplication
import com.fenberex.utils.copyUriToExternalFilesDir
import com.fenberex.utils.getFileNameByUri
import com.fenberex.utils.getMimeType
import com.fenberex.utils.isNetworkAvailable
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.isTextEmptyOrNull
import com.fenberex.viewModel.bottomsheetviewmodel.MessageBottomSheetViewModel
import com.fenberex.views.activities.baseactivity.OpenTokBaseActivity
import com.fenberex.views.adapters.MessagesAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.ArrayList

/**
 * messagesArrayList is the same list object the adapter renders. This fragment never adds to it,
 * so new items must be appended by whoever owns the list before the bus event fires.
 */
class MessagesBottomSheetFragment(private val messageListener: OpenTokBaseActivity.MessageSendListener? = null,private val appointmentDetails: SignalRecievedModel? = null,
                                  private val messagesArrayList:ArrayList<MessagesResponse> = arrayListOf(),
                                  private val mApplication: FenbeRexApplication? = null) : BaseBottomSheetFragment(),
                        PermissionManager.PermissionListener, AWSS3Client.AWSFileUploadStatusListener {


    private lateinit var binder: FragmentMessagesBottomSheetBinding
    private val tags = MessagesBottomSheetFragment::class.java.simpleName
    /**
     * Kept so onDestroyView can end the bus subscription opened in initialization.
     */
    private var disposable: Disposable? = null
    /**
     * Scoped to this fragment and created on first access, which happens in
     * setObserverAndViewModel.
     */
    private val viewModel: MessageBottomSheetViewModel by lazy {
        ViewModelProvider(this).get(MessageBottomSheetViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_bottom_sheet, container, false)
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialization()
        setObserverAndViewModel()
        setMessageAdapter()
    }

    private fun initialization() {
        logE(tags,"appoinmnetdeatisl -"+appointmentDetails)
        // A new text message was added to the shared list: show it and scroll to it
        disposable = RxBus.listen(Any::class.java).subscribe {
                if (it is String && it == "text_message") {
                    logE(tags, "messagesArrayList-" + messagesArrayList)
                    // The event carries no payload, so the new item is assumed to be last. For
                    // example, if the list has grown to 5 items, position 4 is announced as
                    // inserted.
                    binder.recyclerViewMessages.adapter?.notifyItemInserted(messagesArrayList.size - 1)
                    binder.recyclerViewMessages.scrollToPosition(binder.recyclerViewMessages.adapter!!.itemCount - 1)
                }
            }
        loadImageUrl(binder.imgProfilePic, url = appointmentDetails?.image)
        binder.txtPhysicianName.text = appointmentDetails?.name
    }

    override fun onPermissionsGranted(perms: Array<String>) {
        checkPermissions()
    }

    /**
     * A denial simply repeats the request for the same permissions.
     */
    override fun onPermissionsDenied(perms: Array<String>) {
        activity?.let { PermissionManager.getInstance().requestPermissions(it, this, perms) }
    }

    /**
     * Goes back through checkPermissions, which asks again if the permissions are still missing
     * and otherwise opens the picker.
     */
    override fun onPermissionNeverAsked(perms: Array<String>) {
        checkPermissions()
    }

    /**
     * Reached from the plus button and from the permission callbacks. The picker opens only when
     * every permission in STORAGE_CAMERA is already held.
     */
    private fun checkPermissions() {
        if (!PermissionManager.getInstance().hasPermissions(activity, *Permissions.STORAGE_CAMERA))
            activity?.let { PermissionManager.getInstance().requestPermissions(it, this, Permissions.STORAGE_CAMERA) }
        else
            openStorageAccess()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                // 6 is the request code passed to startActivityForResult in openStorageAccess.
                6-> {
                    logE(tags,"data-"+data)
                    activity?.let {
                        try {
                            // The picked URI is resolved to a name, run through
                            // copyUriToExternalFilesDir, and turned into a path by
                            // FileUtils.getPath. A missing URI leaves filePath null, so nothing
                            // further happens.
                            val filePath = data?.data?.let {uri ->
                                logE(tags,"it1-"+uri)
                                val fileName = getFileNameByUri(it,uri)
                                 FileUtils.getPath(
                                it, copyUriToExternalFilesDir(it,uri,fileName))
                            }

                            if (!filePath.isNullOrEmpty()) {
                                // Only images and documents may be sent
                                when {
                                    // These are substring tests on the MIME type. "audio/mpeg" or
                                    // "video/mp4" is rejected, while "image/png" or
                                    // "application/pdf" goes on to upload. An unknown type becomes
                                    // an empty string and also passes to upload.
                                    filePath.getMimeType().orEmpty().contains("archive")||
                                        filePath.getMimeType().orEmpty().contains("audio")||
                                        filePath.getMimeType().orEmpty().contains("ogg")||
                                        filePath.getMimeType().orEmpty().contains("video")||
                                        filePath.getMimeType().orEmpty().contains("xls")||
                                        filePath.getMimeType().orEmpty().contains(".apk")->{
                                        showToastMessage(it,getString(R.string.images_and_documents))
                                    }
                                    else -> {
                                        if (it.isNetworkAvailable()) {
                                            // The loader shown here is hidden again by
                                            // fileUploadCompleted or fileUploadError, which
                                            // AWSS3Client calls back on this fragment.
                                            loaderLiveData(true)
                                            AWSS3Client(it, this).uploadFile(File(filePath.toString()),
                                                "urgidoctorprod3/PatientDetails")
                                        } else {
                                            openBottomSheetFragment(it, AlertMessagesBottomSheet::class.java.simpleName, bottomSheetFragment = AlertMessagesBottomSheet(it.getString(R.string.internet_connection_not_available)))
                                        }
                                    }
                                }
                            }
                        }catch (e:Exception){
                            // Any exception from resolving, copying or uploading the file is only
                            // logged; the user gets no toast.
                            logE(tags,"filepath e-"+e)
                        }
                    }
                }
            }
        }
    }

    private fun openStorageAccess() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent,"Select a File to Upload"),6)
    }


    private fun setObserverAndViewModel() {
        binder.viewModel = viewModel
        // The text is read from the input field when the click arrives. Blank input is ignored.
        // After a send the field is cleared, but nothing is added to the list here.
        viewModel.sendMessageClickLiveData.observe(viewLifecycleOwner) {
            if (!binder.txtWriteMessage.text.toString().isTextEmptyOrNull()) {
                mApplication?.mSession?.sendSignal("text_message", binder.txtWriteMessage.text.toString())
                binder.txtWriteMessage.setText("")
            }
        }
        viewModel.downArrowClickLiveData.observe(this){
            dismiss()
        }
        viewModel.plusClickLiveData.observe(this){
            checkPermissions()
        }
    }

    private fun setMessageAdapter(){
        binder.recyclerViewMessages.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binder.recyclerViewMessages.adapter = MessagesAdapter(activity,messagesArrayList)
        binder.recyclerViewMessages.scrollToPosition(binder.recyclerViewMessages.adapter!!.itemCount - 1)
    }

    /**
     * Only the uploaded URL is sent, as a "document_message" signal. The local file is not used.
     */
    override fun fileUploadCompleted(actualFile: File, url: String) {
        loaderLiveData(false)
        mApplication?.mSession?.sendSignal("document_message", url)
    }

    override fun fileUploadError() {
        loaderLiveData(false)
    }

    override fun onDestroyView() {
        // Disposed before the view goes away so that a late bus event cannot touch binder after
        // its view has been destroyed.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Sets this flag on every pause. Nothing in this class reads or clears it.
        SharedPreferenceUtil.putBoolean("message_botton_sheet",true)
    }
}
