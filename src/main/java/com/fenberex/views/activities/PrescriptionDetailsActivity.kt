/*
 * Shows one prescription and its prescriber from intent extras. A `PrescritionDataList` under
 * `prescription_details` goes straight into the layout's `prescriptionResult` binding variable. A
 * `Data` under `prescription_details_doctor` fills the prescriber name, signature image and doctor
 * line by hand. The shared toolbar's menu icon becomes a back arrow that closes the screen, and
 * its notification icon is hidden.
 */
package com.fenberex.views.activities

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenberex.R
import com.fenberex.databinding.ActivityPrescriptionDetailsBinding
import com.fenberex.models.presciptionmodels.Data
import com.fenberex.models.presciptionmodels.PrescritionDataList
import com.fenberex.utils.loadImageUri
import com.fenberex.utils.setFullscreen

class PrescriptionDetailsActivity : AppCompatActivity() {

    private lateinit var detailsBinding: ActivityPrescriptionDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_details)
        // Lets any LiveData expressions in the layout observe this activity's lifecycle.
        detailsBinding.setLifecycleOwner(this)
        setFullscreen(detailsBinding.root)
        initialization()
    }

    private fun initialization() {
        // The toolbar's menu button is reused as the back button, and performBack finishes the
        // activity.
        detailsBinding.toolbar.imgMenu.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.white_back_arrow))
        detailsBinding.toolbar.imgNotification.visibility = View.GONE
        detailsBinding.toolbar.txtTitle.text = getString(R.string.prescription_details)
        detailsBinding.toolbar.imgMenu.setOnClickListener {
            performBack()
        }
        if (intent.hasExtra("prescription_details")){
            val data = intent.getParcelableExtra<Parcelable>("prescription_details") as? PrescritionDataList
            detailsBinding.prescriptionResult = data!!
        }

        if(intent.hasExtra("prescription_details_doctor")){
            val data1 =
                intent.getParcelableExtra<Parcelable>("prescription_details_doctor") as? Data

            // The name fields are only filled when the extra casts to `Data`. Any other value
            // shows " - " as the prescriber name and leaves the other fields at their layout
            // defaults.
            if (data1 != null) {
                val data1 =
                    (intent.getParcelableExtra<Parcelable>("prescription_details_doctor") as? Data)!!
                detailsBinding.txtPrescriberNameData.text = "${data1.firstName} ${data1.lastname}"

                // The signature string is parsed as a Uri for loadImageUri, and a null signature
                // leaves the image untouched.
                if (data1.signature != null) {
                    detailsBinding.imgSignature.loadImageUri(Uri.parse(data1.signature))
                }
                // Only the first degree entry is shown. For example, firstName "A", lastname "B"
                // and a first degree "X" give the dr_prefix string followed by " A B ,X".
                if (data1.firstName != null) {
                    // A missing or empty degree list leaves the degree part blank.
                    detailsBinding.txtDocDetail.text =
                        "${resources.getString(R.string.dr_prefix)} ${data1.firstName} ${data1.lastname} ,${data1.degree?.firstOrNull()?.degree ?: ""}"
                }
            } else {
                detailsBinding.txtPrescriberNameData.text = " - "
            }

        }
    }

    private fun performBack() {
        this.finish()
    }
}
