/*
 * Fills the contents of a map marker's info window with one physician's photo, name, availability
 * dot, specialities, rating, fee and location. The marker's snippet is expected to hold that
 * physician's index in physicianDetailsList, and that index is what joins a marker to its data. A
 * single layout binding is inflated once in the constructor and refilled on every call.
 * getInfoWindow returns null so the map keeps its default frame around these contents.
 */
package com.fenberex.views.adapters

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.fenberex.R
import com.fenberex.databinding.CustomInfoContentsBinding
import com.fenberex.models.physiciansModel.PhysicianDetails
import com.fenberex.utils.concatSpecialities
import com.fenberex.utils.loadImageUrl
import com.fenberex.utils.logE

class CustomInfoWindowAdapter(
    private val context: AppCompatActivity,
    private val physicianDetailsList: ArrayList<PhysicianDetails>
) :
    GoogleMap.InfoWindowAdapter {

    /**
     * This is inflated with no parent. getInfoContents returns this same root view every time,
     * after overwriting its fields.
     */
    private var customInfoContentsBinding: CustomInfoContentsBinding
    private val Tags: String = CustomInfoWindowAdapter::class.java.simpleName

    init {
        customInfoContentsBinding = DataBindingUtil.inflate(
            context.layoutInflater, R.layout.custom_info_contents, null, false
        ) as CustomInfoContentsBinding
    }

    /**
     * Provides custom contents for the default information window frame of the marker
     */
    override fun getInfoContents(marker: Marker?): View {
        logE("mapActivity", "position" + marker?.position)
        val pos = marker?.snippet
        logE("mapActivity", "pos${pos}")
        // The snippet must be non-null and parse as an in-range integer; for example, "2" selects
        // the third physician. Any other snippet makes this line throw.
        val physicianDetails = physicianDetailsList[pos!!.toInt()]
        logE("mapActivity", "physicianDetails${physicianDetails?.practiceDetails?.practiceAddresses?.latitude}")
        loadImageUrl(customInfoContentsBinding.imgProfile, url = physicianDetails?.image)
        customInfoContentsBinding.txtPhysicianName.text =
            "${physicianDetails?.firstName} ${physicianDetails?.lastName}"

        // The isAvailable flag alone chooses between the online and offline dot drawables.
        if (physicianDetails.isAvailable) {
            customInfoContentsBinding.imgOnlineDot.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.online_dot_white_border
                )
            )
        } else {
            customInfoContentsBinding.imgOnlineDot.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.offline_dot_white_border
                )
            )
        }

        concatSpecialities(
            customInfoContentsBinding.txtPhysicianSpeciality,
            physicianDetails?.speciality
        )
        logE("maps", "rating" + physicianDetails.ratings)
        // A missing rating is shown as zero.
        customInfoContentsBinding.ratingBarPhysician.rating = physicianDetails.ratings ?: 0f
        // A fee of 50 is shown as "$ 50". A missing fee, or missing practice details, leaves the
        // label empty.
        customInfoContentsBinding.txtVisitingFeesValue.text =
            physicianDetails?.practiceDetails?.fees?.let { "$ $it" } ?: ""

        // The location appears only when both city and country are present, joined as "city,
        // country". If either one is null, the label is set to empty text.
        customInfoContentsBinding.txtPhysicianLocation.text =
            if (physicianDetails?.practiceDetails?.practiceAddresses?.city != null
                && physicianDetails.practiceDetails.practiceAddresses.country != null
            ) {
                "${physicianDetails.practiceDetails.practiceAddresses.city}" +
                        ", ${physicianDetails.practiceDetails.practiceAddresses.country}"
            } else {
                ""
            }

        return customInfoContentsBinding.root
    }

    /**
     * Returns null so the default information window frame is used
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }
}
