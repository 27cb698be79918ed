/*
 * Bottom sheet that shows one pharmacy's name and address and lets the user make it the default.
 * Its view model drives a chain of events: the choose button asks for the SSO URL, a true token
 * result triggers the choose-pharmacy call, and the outcome opens an alert sheet. On success it
 * also sends the pharmacy name on to addPharmacyDetailsApiCall. The view model's loader stream
 * toggles the shared progress dialog, and losing network hides it.
 */
package com.fenberex.views.fragments.bottomsheetfragment

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenberex.R
import com.fenberex.databinding.ChoosePharmacyBottomSheetFragmentBinding
import com.fenberex.models.pharmacymodels.PharmacyData
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.viewModel.ChoosePharmacyBottomSheetViewModel
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment

class ChoosePharmacyBottomSheetFragment(
    private val bottomSheetDestroy: BottomSheetDestroy? = null,
    private val pharmacyData: PharmacyData? = null
) :
    BaseBottomSheetFragment() {
    private lateinit var binder: ChoosePharmacyBottomSheetFragmentBinding
    /**
     * Created once and only ever appended to, so each success adds another copy of the store name;
     * two successes send a list with two entries.
     */
    private val pharmacyName by lazy { arrayListOf<String>() }

    var networkConnection: InternetConnectionReciever? = null
    private val choosePharmacyBottomSheetViewModel by lazy {
        ViewModelProvider(this).get(
            ChoosePharmacyBottomSheetViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.choose_pharmacy_bottom_sheet_fragment,
            container,
            false
        )
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservableAndViewModel()
    }

    private fun setObservableAndViewModel() {
        // Watches connectivity for the fragment's lifetime, not the view's; a lost connection
        // hides the loader, while a restored one changes nothing.
        networkConnection = activity?.application?.let { InternetConnectionReciever(it) }
        networkConnection?.observe(this, androidx.lifecycle.Observer { isNetworkAvailable ->
            if (!isNetworkAvailable) {
                loaderLiveData(false)
            }
        })

        binder.viewModel = choosePharmacyBottomSheetViewModel
        binder.txtPharmacyName.text = pharmacyData?.storeName
        // Builds the address text from the label followed by address1, address2, city and state,
        // in that order.
        val sb =
            StringBuilder().append("Address :").append(pharmacyData?.address1).append("")
                .append(pharmacyData?.address2)
                .append("")
                .append(pharmacyData?.city).append("").append(pharmacyData?.state).toString()

        val pharmacyaddress = SpannableString(sb)

        binder.txtPharmacyAddress.text = pharmacyaddress
        choosePharmacyBottomSheetViewModel.closePharmacyDialogLiveData.observe(
            viewLifecycleOwner,
            {
                dismiss()
            })

        choosePharmacyBottomSheetViewModel.choosePharmacyButtonLiveData.observe(
            viewLifecycleOwner,
            {
                // The click value is ignored; choosing always starts with callGetSSOURL(false, "")
                // rather than the pharmacy call itself.
                choosePharmacyBottomSheetViewModel.callGetSSOURL(false, "")
            })
        choosePharmacyBottomSheetViewModel.dosespotTokenLiveData.observe(viewLifecycleOwner) {
            // Only a true token result goes on to set the pharmacy, passing its id, which is null
            // when no pharmacyData was given; false stops the chain here.
            if (it) {
                choosePharmacyBottomSheetViewModel.callChoosePharmacyApi(pharmacyData?.pharmacyId)
            }
        }
        choosePharmacyBottomSheetViewModel.loaderLiveData.observe(viewLifecycleOwner, {
            loaderLiveData(it)
        })

        choosePharmacyBottomSheetViewModel.choosePharmacyResponseLiveData.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    activity?.let {
                        // The success alert gets this sheet's caller callback and the tag
                        // Choose_default_pharmacy, so the caller hears about it when the user taps
                        // okay there; this sheet itself stays open.
                        openBottomSheetFragment(
                            it, AlertMessagesBottomSheet::class.java.simpleName,
                            null,
                            AlertMessagesBottomSheet(
                                it.getString(R.string.default_pharmacy_set),
                                bottomSheetDestroy, "Choose_default_pharmacy"
                            )
                        )
                    }
                    pharmacyName.add(pharmacyData?.storeName.toString())
                    choosePharmacyBottomSheetViewModel.addPharmacyDetailsApiCall(pharmacyName)

                } else {

                    activity?.let {
                        // The failure alert is given no callback or tag, so closing it notifies
                        // nobody.
                        openBottomSheetFragment(
                            it,
                            AlertMessagesBottomSheet::class.java.simpleName, null,
                            AlertMessagesBottomSheet(it.getString(R.string.something_went_wrong))
                        )
                    }

                }
            })
    }

}
