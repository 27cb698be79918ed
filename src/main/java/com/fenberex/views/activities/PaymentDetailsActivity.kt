/*
 * Shows the user's saved payment cards, lets them add one through the Stripe add-payment-method
 * screen, and deletes cards once a few conditions pass. onCreate binds the layout, wires observers
 * onto the view model's LiveData and then requests unpaid payments. The card list is drawn only
 * once a default-card result arrives, because the adapter needs that default card id. Adding a
 * card goes from the ephemeral key response to a Stripe customer session and screen, and the
 * result comes back through onActivityResult. Deleting a card saves cardId, checks the stored
 * appointment count and pending-payment flag, and then opens a confirmation sheet whose dismissal
 * callback sends the saved id to the delete API.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.stripe.android.view.AddPaymentMethodActivityStarter
import com.fenberex.R
import com.fenberex.databinding.ActivityPaymentDetailsBinding
import com.fenberex.models.TwoButtonBottomSheetModel
import com.fenberex.models.paymentmodels.CardData
import com.fenberex.services.InternetConnectionReciever
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.utils.logE
import com.fenberex.utils.openBottomSheetFragment
import com.fenberex.utils.setFullscreen
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.stripe.endCustomerSession
import com.fenberex.utils.stripe.initializeCustomerSession
import com.fenberex.viewModel.PaymentDetailsViewModel
import com.fenberex.views.activities.baseactivity.BaseActivityWithAutoLogOut
import com.fenberex.views.adapters.CardListAdapter
import com.fenberex.views.fragments.basefragments.BaseBottomSheetFragment
import com.fenberex.views.fragments.bottomsheetfragment.AlertMessagesBottomSheet
import com.fenberex.views.fragments.bottomsheetfragment.TwoButtonWithMessageBottomSheetFragment

class PaymentDetailsActivity : BaseActivityWithAutoLogOut(),
    CardListAdapter.OnDeleteClickListener, BaseBottomSheetFragment.BottomSheetDestroy {

    /**
     * Observes connectivity; it is only used to hide the loader when the connection drops.
     */
    var networkConnection: InternetConnectionReciever? = null

    private lateinit var binder: ActivityPaymentDetailsBinding

    private val viewModel by lazy {
        ViewModelProvider(this).get(PaymentDetailsViewModel::class.java)
    }

    /**
     * Id from the most recent delete click; dialogDestroy reads it because the sheet callback
     * carries only a tag, not the card.
     */
    private var cardId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(
            this,
            R.layout.activity_payment_details
        )
        setFullscreen(binder.root)

        initialization()
    }

    private fun initialization() {
        // The from_menu extra defaults to false when absent and is handed straight to the layout
        // binding.
        binder.isFromMenu = intent.getBooleanExtra("from_menu", false)
        setObserverAndViewModel()
        viewModel.getPatientsUnpaidPayments()
    }

    //-------------------------------------------------------------------------
    // Set observer & viewmodels
    //-------------------------------------------------------------------------
    private fun setObserverAndViewModel() {
        networkConnection = InternetConnectionReciever(application)
        networkConnection?.observe(this) {
            // Regaining the connection does nothing here; only a false value reaches the loader.
            if (!it) loaderLiveData(false)
        }

        binder.viewModel = viewModel

        viewModel.noInternetLiveData.observe(this) {
            showToastMessage(this, getString(R.string.internet_connection_not_available))
        }

        viewModel.backButtonClickLiveData.observe(this) {
            finish()
        }

        viewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }

        viewModel.cardListLiveData.observe(this) {
            // Only an empty list is drawn here, to show the no-card state; a non-empty list waits
            // for the default-card response below.
            if (it.data.isEmpty()) setCardListAdapter(it.data, "")
        }

        viewModel.getdefaultCardLiveData.observe(this) {
            // If the card list has not loaded yet, the default-card result is dropped and nothing
            // is drawn.
            viewModel.cardListLiveData.value?.let { it1 ->
                setCardListAdapter(it1.data, it.data.invoiceSettings.defaultCard.toString())
            }
        }

        viewModel.ephemeralKeyResponseLiveData.observe(this) {
            // The ephemeral key payload is reserialised to a JSON string, which is the form
            // initializeCustomerSession takes.
            val jsonData = Gson().toJson(it.data).toString()

            initializeCustomerSession(this, jsonData)

            // Start adding payment method
            AddPaymentMethodActivityStarter(this).startForResult(
                AddPaymentMethodActivityStarter.Args.Builder()
                    .setShouldAttachToCustomer(true)
                    .build()
            )
        }

        viewModel.paymentHistoryClickLiveData.observe(this) {
            startActivity(Intent(this, PaymentHistoryActivity::class.java))
        }
        viewModel.nextClickLiveData.observe(this) {
            val intent = Intent(
                this,
                ChoosePharmacyActivity::class.java
            )
            intent.putExtra("on_boarding", true)
            startActivityForResult(intent, 15)
            // Finishing right after the launch removes this screen from the back stack.
            finish()

        }
        viewModel.deleteCardFromListLiveData.observe(this) {
            // The appointment count is stored as a string and parsed with toInt, so a non-numeric
            // value would throw. Appointments are checked before the pending-payment flag: a count
            // of "2" shows cannot_delete_card even when the flag is true. This path calls the
            // delete API with no confirmation sheet.
            if (SharedPreferenceUtil.getString(
                    "appointment_count",
                    "0"
                ).toInt() != 0
            ) {
                val message = getString(R.string.cannot_delete_card)
                openBottomSheet(message)
            } else if (SharedPreferenceUtil.getBoolean(
                    "IS_PENDING_PAYMENT",
                    false
                )
            ) {
                val message = getString(R.string.no_delete_card_payment)
                openBottomSheet(message)
            } else {
                viewModel.callDeleteCardApi(it.toString())
            }

        }
    }


    //-------------------------------------------------------------------------
    //Set card list adapter
    //-------------------------------------------------------------------------
    private fun setCardListAdapter(data: List<CardData>, defaultCard: String) {
        if (data.isEmpty()) {
            // An empty list only flips the flag and leaves any earlier adapter attached to the
            // RecyclerView.
            binder.isCardAvailable = false
        } else {
            binder.isCardAvailable = true
            // A new layout manager and adapter are built on every call, so each result replaces
            // the whole list.
            binder.recyclerViewCards.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val adapter =
                CardListAdapter(this, data, defaultCard, viewModel, this)
            binder.recyclerViewCards.adapter = adapter
        }
    }


    //-------------------------------------------------------------------------
    //On activity result
    //-------------------------------------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle the activity result
        if (requestCode == 6001) {
            endCustomerSession()

            // Call customer card details api to get the latest added card
            viewModel.callGetCustomerCardDetails()
        }

    }

    override fun onDeleteCardClick(s: String) {
        // The id is saved before the checks, so a blocked attempt still overwrites the previous
        // value.
        cardId = s
        if (SharedPreferenceUtil.getString(
                "appointment_count",
                "0"
            ).toInt() != 0
        ) {
            val message = getString(R.string.cannot_delete_card)
            openBottomSheet(message)
        } else if (SharedPreferenceUtil.getBoolean(
                "IS_PENDING_PAYMENT",
                false
            )
        ) {
            val message = getString(R.string.no_delete_card_payment)
            openBottomSheet(message)
        } else {

            // The "deleteOnlyCardBottomSheet" tag given below is what dialogDestroy matches to run
            // the delete.
            val twoButtonBottomSheetModel = TwoButtonBottomSheetModel(
                message = resources.getString(R.string.are_you_sure_delete_card),
                topButtonText = resources.getString(R.string.yes),
                bottomButtonText = resources.getString(R.string.no)
            )
            openBottomSheetFragment(
                this,
                TwoButtonWithMessageBottomSheetFragment::class.java.simpleName,
                bottomSheetFragment = TwoButtonWithMessageBottomSheetFragment(
                    "deleteOnlyCardBottomSheet",
                    this,
                    twoButtonBottomSheetModel
                )
            )
        }

    }

    private fun openBottomSheet(message: String) {
        openBottomSheetFragment(
            this,
            AlertMessagesBottomSheet::class.java.simpleName,
            bottomSheetFragment = AlertMessagesBottomSheet(message, this)
        )
    }

    override fun dialogDestroy(returnTag: String?, isPerform: Boolean) {
        // The delete call depends only on the tag. The alert sheets opened by openBottomSheet
        // report through this same callback.
        if (returnTag == "deleteOnlyCardBottomSheet") {
            logE("payment", "${viewModel.cardListLiveData.value?.data?.size}")
            viewModel.callDeleteCardApi(cardId)
        }
    }

}
