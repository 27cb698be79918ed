/*
 * Shows a bottom sheet with camera, gallery-or-document and cancel choices. onCreateView inflates
 * the data-bound layout, then onViewCreated relabels the choices when uploadDoc is set and binds a
 * view model whose click LiveData the sheet observes. A camera or gallery click dismisses the
 * sheet and passes a string tag to the optional BottomSheetDestroy callback, while cancel only
 * dismisses.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.FragmentImageOptionBinding
import com.fenberex.viewModel.bottomsheetviewmodel.ImageOptionBottomSheetViewModel
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

class ImageOptionsBottomSheetFragment(
    private val bottomSheetDestroy: BaseBottomSheetFragment.BottomSheetDestroy? = null,
    private val uploadDoc: Boolean = false
) : BaseBottomSheetFragment() {

    /**
     * Assigned in onCreateView, so init and setObserverAndViewModel must run after it or the
     * lateinit access throws.
     */
    private lateinit var binder: FragmentImageOptionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_image_option, container, false)
        return binder.root
    }

    /**
     * view created call here we can access object and other method.
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setObserverAndViewModel()
    }

    private fun init() {
        // When uploadDoc is false the labels from the layout stay unchanged.
        if (uploadDoc) {
            binder.txtCamera.text = activity?.resources?.getString(R.string.take_photo_of_document)
            binder.txtGalleryAndDocument.text =
                activity?.resources?.getString(R.string.upload_document)
        }
    }

    //set up observer for position event option select
    private fun setObserverAndViewModel() {
        val model = ViewModelProvider(this)[ImageOptionBottomSheetViewModel::class.java]
        binder.viewModel = model
        // Observers use the fragment itself as lifecycle owner, and a false value is ignored.
        model.cameraClickLiveData.observe(this) {
            if (it) {
                dismiss()
                bottomSheetDestroy?.dialogDestroy("cameraBottomSheet")
            }
        }
        model.galleryAndDocumentClickLiveData.observe(this) {
            if (it) {
                dismiss()
                // uploadDoc chooses the tag, so the receiver can tell a document upload from a
                // gallery pick.
                if (uploadDoc)
                    bottomSheetDestroy?.dialogDestroy("uploadDocumentBottomSheet")
                else
                    bottomSheetDestroy?.dialogDestroy("galleryBottomSheet")
            }
        }
        // Cancel dismisses whatever value arrives and never calls the callback.
        model.cancelClickLiveData.observe(this) {
            dismiss()
        }
    }
}
