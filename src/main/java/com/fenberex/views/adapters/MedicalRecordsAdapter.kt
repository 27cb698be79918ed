/*
 * Binds each entry of the view model's patient medical record list to an item_medical_records row.
 * Each row shows either an image preview or a file name, depending on whether the record has a
 * local file and whether it is an image. The adapter reads and mutates the view model's list and
 * error map directly, so that list drives both binding and item count. Removing a row reports the
 * position through IGetAdapterPosition, then queues the record id for deletion, marks the view
 * model changed, shifts error-map keys down and notifies RecyclerView.
 */
package com.fenberex.views.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ItemMedicalRecordsBinding
import com.fenberex.utils.convertTimeToDisplayTimeUI
import com.fenberex.utils.getFileName
import com.fenberex.utils.ImageFileFilter
import com.fenberex.utils.loadImageUrl
import com.fenberex.viewModel.MedicalRecordsViewModel
import com.fenberex.views.listeners.IGetAdapterPosition
import java.util.Locale

class MedicalRecordsAdapter(
    private val context: Context?,
    private val medicalRecordsViewModel: MedicalRecordsViewModel,
    private val fromMenu : Boolean,
    private val iGetAdapterPosition: IGetAdapterPosition
) : RecyclerView.Adapter<MedicalRecordsAdapter.ViewHolder>() {

    class ViewHolder(internal var binding: ItemMedicalRecordsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMedicalRecordsBinding>(
            LayoutInflater.from(parent.context), R.layout.item_medical_records,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.viewModel = medicalRecordsViewModel
        // The layout receives the row index so its expressions can address this row's data in the
        // view model.
        holder.binding.position = position
        holder.binding.medicalRecordRequestModel =
            medicalRecordsViewModel.patientMedicalRecordDataList[position]
        // Errors are keyed by row position; when the map itself is null the binding's errorModel
        // is left untouched.
        medicalRecordsViewModel.medicalRecordErrorList.value?.let { mapValue ->
            holder.binding.errorModel = mapValue[position]
        }
        // Single-digit numbers are zero-padded: position 0 shows "01", position 8 shows "09",
        // position 9 shows "10".
        if (position < 9) {
            holder.binding.tvMedicationNo.text =
                "${context?.resources?.getText(R.string.medical_record)} 0${position + 1}"
        } else {
            holder.binding.tvMedicationNo.text =
                "${context?.resources?.getText(R.string.medical_record)} ${position + 1}"
        }

        holder.binding.edtExaminationDate.setText(
            convertTimeToDisplayTimeUI(medicalRecordsViewModel.patientMedicalRecordDataList[position].examinationDate));

        // recordType is rewritten in place on every bind, e.g. "XRAY" becomes "Xray".
        medicalRecordsViewModel.patientMedicalRecordDataList[position].recordType =
            medicalRecordsViewModel.patientMedicalRecordDataList[position].recordType?.toCamelCase()
                .toString();

        // Without a local fileObject the record is shown from its document path, and
        // ImageFileFilter decides between an image preview and a file-name row.
        if(medicalRecordsViewModel.patientMedicalRecordDataList[position].fileObject == null){

            if(ImageFileFilter().accept(medicalRecordsViewModel.patientMedicalRecordDataList[position].document)){
                loadImageUrl(holder.binding.imgImage, holder.binding.progressBar, medicalRecordsViewModel.patientMedicalRecordDataList[position].document)
                holder.binding.lnrTakePhotoOfDocument.visibility = View.VISIBLE
                holder.binding.lnrUploadDocument.visibility = View.GONE
            }else{
                holder.binding.lnrUploadDocument.visibility = View.VISIBLE
                holder.binding.lnrTakePhotoOfDocument.visibility = View.GONE
                holder.binding.txtFileName.text =   medicalRecordsViewModel.patientMedicalRecordDataList[position].document.getFileName()
            }
        }else{

            // A local file is present, so its isImage flag picks the layout and the preview is
            // loaded straight from the file.
            if(medicalRecordsViewModel.patientMedicalRecordDataList[position].isImage == true){
                holder.binding.lnrTakePhotoOfDocument.visibility = View.VISIBLE
                holder.binding.lnrUploadDocument.visibility = View.GONE
                holder.binding.imgImage.setImageURI(Uri.fromFile(medicalRecordsViewModel.patientMedicalRecordDataList[position].fileObject))

            }else{
                holder.binding.lnrUploadDocument.visibility = View.VISIBLE
                holder.binding.lnrTakePhotoOfDocument.visibility = View.GONE
                holder.binding.txtFileName.text =   medicalRecordsViewModel.patientMedicalRecordDataList[position].fileObject?.name
            }
        }
        // The remove control is only ever hidden here; fromMenu is fixed per adapter, so recycled
        // rows never need it made visible again.
        if(!fromMenu){
            holder.binding.tvAddRemove.visibility = View.GONE
        }
        // The position is captured at bind time; the range notification in removeAt rebinds later
        // rows so their captured positions are refreshed.
        holder.binding.tvAddRemove.setOnClickListener {

            // The listener is told before the list changes, so it still sees the record at that
            // position.
            iGetAdapterPosition.getPosition(position)
            removeAt(position)
        }
    }

    /**
     * Only records with an id are queued for deletion, and nothing is queued when
     * deleteMedicalRecordDetails is null.
     */
    private fun removeAt(position: Int) {
        medicalRecordsViewModel.patientMedicalRecordDataList[position].id?.let {
            medicalRecordsViewModel.medicalRequestData.deleteMedicalRecordDetails?.add(
                it
            )
        }
        medicalRecordsViewModel.isChanged.value = true
        val mapValue =
            medicalRecordsViewModel.medicalRecordErrorList.value
        if (mapValue != null) {
            mapValue.remove(position)
            // Keys are moved in ascending order so a key never overwrites one not yet moved;
            // removing 1 from keys {0,1,2,3} gives {0,1,2}.
            mapValue.keys.filter { it > position }.sorted().forEach { key ->
                mapValue.remove(key)?.let { mapValue[key - 1] = it }
            }
        }
        medicalRecordsViewModel.patientMedicalRecordDataList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every row from the removed position onward so numbering labels and click
        // positions match the shortened list.
        notifyItemRangeChanged(position, medicalRecordsViewModel.patientMedicalRecordDataList.size)
    }

    // Keeps the first character and lowercases the rest.
    private fun String.toCamelCase():String {
        // For example "LAB REPORT" becomes "Lab report".
        val sc = substring(0,1)
        val rt = substring(1,length).lowercase(Locale.ROOT)
        return sc+rt
    }
    override fun getItemCount() = medicalRecordsViewModel.patientMedicalRecordDataList.size

}
