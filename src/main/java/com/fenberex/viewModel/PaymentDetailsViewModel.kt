/*
 * Drives a payment-details screen: it loads the patient's saved cards, makes sure the Stripe
 * customer has a default card, and relays add-card, delete, history and next actions to the screen
 * through LiveData. Every request goes through NetworkManager with this view model as callback,
 * tagged with a request code that response dispatches on. Loading the card list (46) fetches the
 * Stripe user for the first card (57); if that user has no default card, the first card is made
 * default (56), and then the Stripe user is fetched again. The loader is raised at the start and
 * cleared at the end of that chain or on any error. The 56 and 57 handlers read the first entry of
 * cardListLiveData, so they depend on a non-empty card list having loaded.
 */
package com.fenberex.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.fenberex.R
import com.fenberex.models.paymentmodels.CardData
import com.fenberex.models.paymentmodels.CardListResponse
import com.fenberex.models.paymentmodels.DefaultCardResponse
import com.fenberex.models.paymentmodels.EphemeralKeyResponse
import com.fenberex.models.paymentmodels.UnpaidResponseModel
import com.fenberex.network.NetworkManager
import com.fenberex.network.tokenHeader
import com.fenberex.utils.GetUserType
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.isTextEmptyOrNullName
import com.fenberex.utils.logE
import com.fenberex.utils.removeDuplicateEntries
import com.fenberex.viewModel.baseviewmodel.BackWithAPIViewModel
import org.json.JSONObject

class PaymentDetailsViewModel(application: Application) : BackWithAPIViewModel(application) {

    var isFromMenu: Boolean = false

    internal val cardListLiveData by lazy { MutableLiveData<CardListResponse>() }
    internal val getdefaultCardLiveData by lazy { MutableLiveData<DefaultCardResponse>() }
    internal val ephemeralKeyResponseLiveData by lazy { MutableLiveData<EphemeralKeyResponse>() }
    internal val paymentHistoryClickLiveData by lazy { MutableLiveData<Boolean>() }
    internal val deleteCardFromListLiveData by lazy { MutableLiveData<String>() }
    internal val nextClickLiveData by lazy { MutableLiveData<Boolean>() }

    init {
        // Loading starts as soon as the view model is created, so the loader is already on before
        // the screen observes anything.
        callGetCustomerCardDetails()
    }


    /**
     * The result arrives in response under code 46, with the role header built by GetUserType from
     * the stored role.
     */
    internal fun callGetCustomerCardDetails() {
        loaderLiveData.value = true
        NetworkManager.instance.getApiResponse(
            getApplication(),
            1,
            "https://api.clinic-app.example/api/payment/getCustomerCardPaymentDetails/${SharedPreferenceUtil.getString("patient_details_id","")}/",
            tokenHeader,
            GetUserType(SharedPreferenceUtil.getString("role", "")),
            46,
            this
        )
    }

    /**
     * Only publishes the card id; the observer decides whether to go on and call
     * callDeleteCardApi.
     */
    fun onClick(cardId:String){
        deleteCardFromListLiveData.value=cardId
    }

    /**
     * The result arrives under code 56, which refreshes the Stripe user and with it
     * getdefaultCardLiveData.
     */
    fun onSetCardDefaultClick(cardId: CardData){
        loaderLiveData.value = true
        callSetDefaultCardApi(cardId)
    }

    fun onClick(view: View?) {
        when (view?.id) {
            R.id.txtDeleteCard -> {

            }
            // Both add-card views request an ephemeral key; the response under code 47 is
            // published unchanged for the screen.
            R.id.lnrAddCard,R.id.cardViewAddCard->{
                callGenerateEphemeralKeyApi()
            }
            R.id.cardViewPaymentHistory->{
                paymentHistoryClickLiveData.value=true
            }
            R.id.btnNext -> {
                nextClickLiveData.value=true
            }
        }
    }

    /**
     * Once the deletion succeeds (48), the card list is reloaded, which restarts the whole
     * default-card chain.
     */
    fun callDeleteCardApi(cardId:String) {
        loaderLiveData.value = true

        val url = "https://api.clinic-app.example/api/payment/deleteCustomerCardPaymentDetails/${cardId}/"
        NetworkManager.instance.getApiResponse(
            getApplication(),
            3,
            url,
            tokenHeader,
            null,
            48,
            this
        )
    }

    private fun callGenerateEphemeralKeyApi() {
        loaderLiveData.value = true
        val url = "https://api.clinic-app.example/api/payment/generateEphemeralKey/${SharedPreferenceUtil.getString("patient_details_id","")}"
        NetworkManager.instance.getApiResponse(
            getApplication(),
            1,
            url,
            tokenHeader,
            null,
            47,
            this
        )
    }

    /**
     * Shows no loader; the result only updates the IS_PENDING_PAYMENT preference.
     */
    internal fun getPatientsUnpaidPayments() {
        val url = "https://api.clinic-app.example/api/payment/getPatientUnpaidAppointment/${SharedPreferenceUtil.getString("patient_details_id","")}/"

        NetworkManager.instance.getApiResponse(getApplication(), 0, url, tokenHeader, null, 66, this)
    }

    override fun response(jsonObject: JSONObject?, requestCode: Int) {
        super.response(jsonObject, requestCode)
        when (requestCode) {
            // Patient's unpaid appointments
            66->{
                val unpaidResponseModel = Gson().fromJson(jsonObject.toString(), UnpaidResponseModel::class.java)
                // Duplicates are removed before the emptiness check, but any remaining entry
                // counts: two identical unpaid entries still set the flag to true.
                if(unpaidResponseModel.data.removeDuplicateEntries().isNotEmpty()) {
                    SharedPreferenceUtil.putBoolean("IS_PENDING_PAYMENT",true)
                } else SharedPreferenceUtil.putBoolean("IS_PENDING_PAYMENT",false)
            }

            // Customer card list
            46 -> {
                cardListLiveData.value =
                    Gson().fromJson(jsonObject.toString(), CardListResponse::class.java)
                // With at least one card, the loader stays on while the first card's Stripe
                // customer is fetched; card_data records whether any card exists.
                cardListLiveData.value?.let {
                    if (it.data.isNotEmpty()) {            // Check if card is available.
                        callGetStripeUserCardApi(it.data[0])
                        SharedPreferenceUtil.putBoolean("card_data",true)
                    }
                    else{
                        SharedPreferenceUtil.putBoolean("card_data",false)
                    }
                }?: run {
                    loaderLiveData.value = false
                }
            }
            // Ephemeral key
            47 -> {
                ephemeralKeyResponseLiveData.value =
                    Gson().fromJson(jsonObject.toString(), EphemeralKeyResponse::class.java)
            }
            // Stripe user with its default card
            57 -> {
                val response: DefaultCardResponse =
                    Gson().fromJson(jsonObject.toString(), DefaultCardResponse::class.java)
                getdefaultCardLiveData.value = response
                logE("CardData", "${response.data.balance} ${response.data.id}")
                // The id is trimmed first, so a blank id counts as empty. An empty or missing
                // default card makes the first card the default and keeps the loader on; otherwise
                // the chain ends here.
                val defaultCard = getdefaultCardLiveData.value?.data?.invoiceSettings?.defaultCard?.trim()
                if(isTextEmptyOrNullName(defaultCard)){                         // Set first card as default payment card.
                    // Reached only after a 57 request, which follows a non-empty card list or a
                    // default-card update.
                    callSetDefaultCardApi(cardListLiveData.value!!.data[0])
                }else
                    loaderLiveData.value = false
            }
            // Card deleted
            48 -> {
                callGetCustomerCardDetails()
            }
            // Default card set
            56 -> {
                // After the loader is cleared, the refetch under 57 refreshes the shown default
                // card; that response now finds a default and clears the loader again.
                if(loaderLiveData.value == true) loaderLiveData.value = false
                callGetStripeUserCardApi(cardListLiveData.value!!.data[0])
            }
        }
    }


    /**
     * Any error stops the loader. The no-internet error also raises the no-internet flag and
     * cancels every pending request.
     */
    override fun error(error: String, requestCode: Int) {
        // Errors are told apart by their message text, compared against the string resource.
        if (error == getApplication<Application>()
                .getString(R.string.internet_connection_not_available)
        ) {
            loaderLiveData.value = false
            noInternetLiveData.value = true
            NetworkManager.instance.cancelALLRequest(getApplication())
        } else {
            loaderLiveData.value = false
        }
    }

    /**
     * Used both for the user's tap and automatically when the Stripe user has no default card, so
     * both paths end in code 56.
     */
    private fun callSetDefaultCardApi(cardData: CardData) {
        val url = "https://api.clinic-app.example/api/payment/updateStripeUser/"

        val requestModel = SetDefaultCardRequestModel(
            customerId = cardData.customer,
            defaultPaymentMethod = cardData.id
        )

        NetworkManager.instance.getApiResponse(
            getApplication(),
            1,
            url,
            tokenHeader,
            requestModel,
            56,
            this
        )
    }

    /**
     * Gson sends these fields under the snake_case names set by SerializedName.
     */
    data class SetDefaultCardRequestModel(
        @SerializedName("customer_id")
        var customerId: String? = null,
        @SerializedName("default_payment_method")
        var defaultPaymentMethod: String? = null)

    /**
     * The customer id comes from the card, so any card of the same customer yields the same Stripe
     * user.
     */
    private fun callGetStripeUserCardApi(cardData: CardData) {
        val url = "https://api.clinic-app.example/api/payment/getStripeUser/${cardData.customer}"

        NetworkManager.instance.getApiResponse(
            getApplication(),
            0,
            url,
            tokenHeader,
            null,
            57,
            this
        )
    }
}
