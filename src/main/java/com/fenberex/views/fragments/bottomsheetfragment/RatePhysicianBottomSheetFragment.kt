/*
 * Shows a bottom sheet where the user rates a doctor. Once the view exists, it gives the binding
 * its view model, asks that view model for any rating already stored for the doctor, and then
 * reacts to its live data. Loader, label, smile, existing-rating and error updates only change
 * views. The close signal dismisses the sheet, restarts MainActivity and clears stored
 * preferences. The doctor comes in through the constructor.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.FragmentRatePhysicianBinding
import com.fenberex.models.appointmentmodels.DoctorDetail
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.bottomsheetviewmodel.RatePhysicianFragmentViewModel
import com.fenberex.views.activities.MainActivity
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

class RatePhysicianBottomSheetFragment(
    private val bottomSheetDestroy : BottomSheetDestroy? = null,
    private val doctorDetail: DoctorDetail? = null
) : BaseBottomSheetFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so every observer below talks to
     * the same instance, which lasts until the fragment is destroyed.
     */
    private val videoCallMoreOptionsViewModel : RatePhysicianFragmentViewModel by lazy {
        ViewModelProvider(this).get(RatePhysicianFragmentViewModel::class.java)
    }

    private lateinit var binder: FragmentRatePhysicianBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without attaching to the container; binder must be assigned here because
        // onViewCreated and every observer read it.
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_rate_physician,
            container,
            false
        )

        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserverAndViewModel()
    }

    /**
     * Binds the view model, requests the existing rating and observes the view model's live data.
     * */
    private fun setObserverAndViewModel() {
        binder.viewModel = videoCallMoreOptionsViewModel

        // The id is placed on the request model before getDoctorRateAPICall runs, so the model
        // already holds it when the call starts.
        videoCallMoreOptionsViewModel.addDoctorRateRequestModel.doctor = doctorDetail?.id.toString()
        videoCallMoreOptionsViewModel.getDoctorRateAPICall()
        binder.userName = SharedPreferenceUtil.getString("first_name","")
        binder.doctorName = "${doctorDetail?.firstName} ${doctorDetail?.lastName}"

        videoCallMoreOptionsViewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }

        // Dismisses first, then starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which clears the
        // activities above an existing MainActivity, and finishes the host activity before
        // clearing preferences.
        videoCallMoreOptionsViewModel.closeRatingDialogLiveData.observe(this){
            dismiss()
            redirectToMain()

            SharedPreferenceUtil.clearPreference2()
        }

        videoCallMoreOptionsViewModel.ratingLabelLiveData.observe(this) {
            binder.txtRatingLabel.text = it
        }

        videoCallMoreOptionsViewModel.smileDrawableLiveData.observe(this){
            binder.imgRatingSmile.setImageDrawable(it)
        }

        videoCallMoreOptionsViewModel.doctorRateRequestModelLiveData.observe(this){

            // Only the first entry fills the rating bar and comment; an empty list leaves both as
            // the layout set them.
            if(it.data.isNotEmpty()){
                binder.doctorRatingBar.rating = it.data[0].rating.toFloat()
                binder.edtComment.setText(it.data[0].comment)
            }
        }

        videoCallMoreOptionsViewModel.getErrorModelLiveData().observe(viewLifecycleOwner){
            binder.errorModel = it
        }
    }

    private fun redirectToMain(){
        val mIntent = Intent(activity, MainActivity::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mIntent)
        activity?.finish()
    }
}
