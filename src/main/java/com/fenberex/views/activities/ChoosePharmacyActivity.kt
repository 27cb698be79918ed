/*
 * Lets the user pick a pharmacy from a searchable list that ChoosePharmacyViewModel loads.
 * onCreate binds the layout, reads the onboarding flag and then wires LiveData observers into a
 * chain. The SSO call produces a token, the token triggers the default-pharmacy fetch, and that
 * result sets defaultPharmacyId and zipCode and then triggers the pharmacy-list fetch by zip code.
 * The list is rebuilt with the default pharmacy first and shown in the RecyclerView. Tapping a row
 * opens a bottom sheet, and closing it with the "Choose_default_pharmacy" tag resets the search
 * and runs the chain again.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenberex.R
import com.fenberex.databinding.ActivityChoosePharmacyBinding
import com.fenberex.models.pharmacymodels.PharmacyData
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.ChoosePharmacyViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.adapters.PharmacyAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.ChoosePharmacyBottomSheetFragment
import com.fenberex.views.listeners.IGetAdapterPosition

class ChoosePharmacyActivity : BaseActivityWithAutoLogOut(),BaseBottomSheetFragment.BottomSheetDestroy, IGetAdapterPosition {

    // Variable Declaration..............................................................................................................................
    private val Tags: String = ChoosePharmacyActivity::class.java.simpleName
    lateinit var choosePharmacyBinding : ActivityChoosePharmacyBinding
    private val choosePharmacyViewModel: ChoosePharmacyViewModel by lazy {
        ViewModelProvider(this).get(ChoosePharmacyViewModel::class.java)
    }
    var networkConnection: InternetConnectionReciever? = null
    /**
     * defaultPharmacyId stays 0 until an item marked default arrives. Neither value is reset
     * between responses, so values from an earlier response carry over when no item is marked
     * default.
     */
    private var defaultPharmacyId = 0 ; var zipCode = ""
    private val pharmacyListData:ArrayList<PharmacyData> by lazy { arrayListOf() }
    /**
     * Receives a copy of the ordered list after each non-empty pharmacy response.
     */
    private val defaultpharmacyListData:ArrayList<PharmacyData> by lazy { arrayListOf() }
    /**
     * Set to false while dialogDestroy clears the search field, which suppresses the zip-code
     * fallback in the search observer.
     */
    private var searchFlag:Boolean = true
    // onCreate(savedInstanceState: Bundle?).............................................................................................................
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        choosePharmacyBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_pharmacy)
        setFullscreen(choosePharmacyBinding.root)
        initialization()
        setObserverAndViewModel()
    }

    // setObserverAndViewModel..............................................................................................................
    private fun setObserverAndViewModel() {

        networkConnection = InternetConnectionReciever(application)

        networkConnection?.observe(this) { value ->
            value.let {
                // When connectivity reports false, the loader is hidden so it does not stay on
                // screen.
                if (!it) loaderLiveData(false)
            }
        }

        // Starts the load chain; the token LiveData observed below fires next.
        choosePharmacyViewModel.callGetSSOURL(false,"")

        choosePharmacyBinding.viewModel = choosePharmacyViewModel

        choosePharmacyViewModel.backButtonClickLiveData.observe(this){
            finish()
        }

        choosePharmacyViewModel.nextButtonClick.observe(this){
            val intent = Intent(this,SyncNowActivity::class.java)
            // Forwards the onboarding flag so the next screen knows the same entry path.
            intent.putExtra("on_boarding", choosePharmacyViewModel.fromOnBoarding)
            startActivityForResult(intent, 16)
            finish()
        }

        choosePharmacyViewModel.dosespotTokenLiveData.observe(this){
            // toInt throws NumberFormatException if the stored id is empty or not numeric.
            choosePharmacyViewModel.getDefaultPharmacyListApi(SharedPreferenceUtil.getString("patient_dosespot_id","").toInt())
        }

        choosePharmacyViewModel.defaultPharmacyResponseLiveData.observe(this){ response ->
            if (response.items.isNotEmpty()) {
                for (data in response.items) {
                    // Comparing with true treats a null isDefault as not default. If several items
                    // are marked default, the last one wins, and pharmacyId!! throws if its id is
                    // null.
                    if(data.isDefault == true){
                        defaultPharmacyId = data.pharmacyId!!
                        zipCode = "${data.zipCode}"
                    }
                }
            }
            // Fall back to the stored zip code when the default pharmacy has none
            if (zipCode.trim().isEmpty()) {
                choosePharmacyViewModel.getPharmacyListApi(SharedPreferenceUtil.getString("zipcode",""))
            }else{
                choosePharmacyViewModel.getPharmacyListApi(zipCode)
            }
        }

        choosePharmacyViewModel.loaderLiveData.observe(this) { loaderShowHide -> loaderLiveData(loaderShowHide) }

        choosePharmacyViewModel.searchPharmacy.observe(this) { searchText ->
            if (searchText.length > 1) {
                choosePharmacyViewModel.getPharmacyListApi(searchText)
            } else if(searchFlag){
                if (zipCode.trim().isEmpty()) {
                    choosePharmacyViewModel.getPharmacyListApi(SharedPreferenceUtil.getString("zipcode",""))
                }else{
                    choosePharmacyViewModel.getPharmacyListApi(zipCode)
                }
            }
        }

        choosePharmacyViewModel.pharmacyResponseLiveData.observe(this){
            logE(Tags, "$it")
                // Both lists are cleared on each response, so only the latest result is shown,
                // even when it is empty.
                pharmacyListData.clear()
                defaultpharmacyListData.clear()
            if (it.items.isNotEmpty()) {
                for (data in it.items) {
                    // The default pharmacy is placed at the top of the list
                    if(!(defaultPharmacyId == data.pharmacyId)){
                        pharmacyListData.add(data)
                    }else{
                        pharmacyListData.add(0,data)
                        SharedPreferenceUtil.putString("default_pharmacy", data.pharmacyId.toString())
                    }
                }
                defaultpharmacyListData.addAll(pharmacyListData)
            }
            setPharmacyAdapter(pharmacyListData)
        }
    }

    private fun initialization() {
        choosePharmacyViewModel.fromOnBoarding = intent.getBooleanExtra("on_boarding", false)
    }

    private fun setPharmacyAdapter(pharmacyListResponse: ArrayList<PharmacyData>) {
        choosePharmacyBinding.pharmacyRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // A new adapter is built on each call over the same list instance, and defaultPharmacyId
        // is passed along with it.
        choosePharmacyBinding.pharmacyRecyclerView.adapter = PharmacyAdapter(pharmacyListResponse, this, this, defaultPharmacyId)
        choosePharmacyBinding.pharmacyRecyclerView.adapter?.notifyDataSetChanged()
        // The binding flag is false when the list is empty and true otherwise.
        choosePharmacyBinding.setIsPharmacy(if (pharmacyListResponse.size <= 0) false else true)
    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        logE(Tags,returnTag.toString())
        if (returnTag == "Choose_default_pharmacy"){
            pharmacyListData.clear()
            setPharmacyAdapter(pharmacyListData)
            // searchFlag brackets setText("") so the cleared text does not start a zip-code query;
            // the default-then-list chain is reloaded instead.
            searchFlag = false
            choosePharmacyBinding.pharmacySearch.setText("")
            searchFlag = true
            choosePharmacyViewModel.getDefaultPharmacyListApi(SharedPreferenceUtil.getString("patient_dosespot_id","").toInt())
        }
    }

    override fun getPosition(position: Int) {
        // The position indexes pharmacyListData, which is the same list the adapter was given.
        openBottomSheetFragment(this,ChoosePharmacyBottomSheetFragment::class.java.simpleName,null,ChoosePharmacyBottomSheetFragment(this, pharmacyListData[position]))
    }

    override fun onBackPressed() {
        // When the screen is reached from onboarding, it is closed directly instead of using the
        // default back handling.
        if (choosePharmacyViewModel.fromOnBoarding){
            finish()
        }else{
            super.onBackPressed()
        }
    }


}
