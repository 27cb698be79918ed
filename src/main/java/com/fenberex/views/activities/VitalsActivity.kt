/*
 * Reads height, weight, heart rate, blood pressure and oxygen saturation from Google Fit history
 * and shows them on a data-bound screen. onCreate binds the layout, wires the view model's
 * LiveData observers, then checks Fit access. Without access it requests it with code 11 and
 * resumes from onActivityResult; otherwise it turns the loader on and starts five independent
 * reads. Every read reports to this activity's onSuccess, which converts units into one shared
 * VitalViewDataModel, rebinds it and hands it to the view model. The first response after each
 * check schedules the view model's getVitalsData 20 seconds later, guarded by isDataChecked.
 */
package com.fenberex.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.HealthFields
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.fenberex.R
import com.fenberex.databinding.ActivityVitalsBinding
import com.fenberex.models.vitals.VitalViewDataModel
import com.fenberex.permissions.PermissionManager
import com.fenberex.utils.showToastMessage
import com.fenberex.utils.SharedPreferenceUtil
import com.fenberex.viewModel.VitalsViewModel
import com.fenberex.views.activities.baseactivity.AfterLoginBaseActivityWithAutoLogOut

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Implements OnSuccessListener so all five history reads share one callback, and
 * PermissionListener so PermissionManager results rerun the permission check.
 */
class VitalsActivity : AfterLoginBaseActivityWithAutoLogOut(), OnSuccessListener<DataReadResponse> , PermissionManager.PermissionListener{

    private lateinit var binder: ActivityVitalsBinding
    private val vitalsViewModel: VitalsViewModel by lazy { ViewModelProvider(this).get(VitalsViewModel::class.java) }
    /**
     * One instance collects the vitals from all read responses; each response fills only its own
     * fields, so values from earlier responses stay in place.
     */
    private val vitalViewDataModel: VitalViewDataModel by lazy { VitalViewDataModel() }
    /**
     * Set by the first read response so getVitalsData is scheduled once per check; the refresh
     * observer clears it before checking again.
     */
    private var isDataChecked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_vitals)
        initializations()
        registerObserverAndViewModel()
        // Runs after registerObserverAndViewModel, because it sets loaderLiveData and the reads
        // update the bound model.
        checkPermissions()
    }


    private fun initializations() {
        // Defaults to false when the launching intent has no "on_boarding" extra.
        binder.onBoarding = intent.getBooleanExtra("on_boarding", false)
    }


    private fun checkPermissions() {
        checkGoogleFitPermission()
    }


    //Check Google Fit Permissions
    private fun checkGoogleFitPermission() {
        // To create a FitnessOptions object that specifies the data types your app intends to read

        val fitnessOptions =
            FitnessOptions.builder().addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(
                    DataType.TYPE_HEART_POINTS, FitnessOptions.ACCESS_READ
                )
                .addDataType(
                    DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ
                )
                .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, FitnessOptions.ACCESS_READ)
                .addDataType(HealthDataTypes.TYPE_OXYGEN_SATURATION, FitnessOptions.ACCESS_READ)

                .build()

        // hasPermissions tests the account returned for these options, which covers every data
        // type added above.
        val account = getGoogleAccount(fitnessOptions)

        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            // Request code 11 is matched in onActivityResult, which reruns this check once the
            // user grants access.
            GoogleSignIn.requestPermissions(this, 11, account, fitnessOptions)

        } else {
            // In this code only onReadFailure turns the loader off again.
            vitalsViewModel.loaderLiveData.value = true
            getTodayData(fitnessOptions)
        }
    }

    private fun getTodayData(fitnessOptions: FitnessOptions) {

        // Each read gets its own history client and request; the five run independently, finish in
        // any order, and each reports to onSuccess or onReadFailure.
        Fitness.getHistoryClient(
            this,
            GoogleSignIn.getAccountForExtension(this, fitnessOptions)
        )
            .readData(getRequestResponse(DataType.TYPE_WEIGHT))
            .addOnSuccessListener(this)
            .addOnFailureListener { onReadFailure(it) }


        Fitness.getHistoryClient(
            this,
            GoogleSignIn.getAccountForExtension(this, fitnessOptions)
        )
            .readData(getRequestResponse(DataType.TYPE_HEIGHT))
            .addOnSuccessListener(this)
            .addOnFailureListener { onReadFailure(it) }


        Fitness.getHistoryClient(
            this,
            GoogleSignIn.getAccountForExtension(this, fitnessOptions)
        )
            .readData(getRequestResponse(DataType.TYPE_HEART_RATE_BPM))
            .addOnSuccessListener(this)
            .addOnFailureListener { onReadFailure(it) }

        Fitness.getHistoryClient(
            this,
            GoogleSignIn.getAccountForExtension(this, fitnessOptions)
        )
            .readData(getRequestResponse(HealthDataTypes.TYPE_BLOOD_PRESSURE))
            .addOnSuccessListener(this)
            .addOnFailureListener { onReadFailure(it) }


        Fitness.getHistoryClient(
            this,
            GoogleSignIn.getAccountForExtension(this, fitnessOptions)
        )
            .readData(getRequestResponse(HealthDataTypes.TYPE_OXYGEN_SATURATION))
            .addOnSuccessListener(this)
            .addOnFailureListener { onReadFailure(it) }

    }

    private fun getRequestResponse(dataType : DataType):DataReadRequest{
        // The range runs from 1 ms after the epoch to now, so any stored reading qualifies, and
        // setLimit(1) caps the response at one data point of the given type.
        return DataReadRequest.Builder()
            .setTimeRange(
                1,
                Calendar.getInstance().getTimeInMillis(),
                TimeUnit.MILLISECONDS
            )
            .read(dataType)
            .setLimit(1)
            .build()
    }

    private fun getGoogleAccount(fitnessOptions: FitnessOptions): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(this, fitnessOptions)
    }

    private fun registerObserverAndViewModel() {
        binder.viewModel = vitalsViewModel
        vitalsViewModel.nextButtonClick.observe(this) {
            startActivityForResult(Intent(this@VitalsActivity , EnableLocationActivity::class.java), 17)
            finish()
        }
        vitalsViewModel.noInternetLiveData.observe(this) {
            showToastMessage(this@VitalsActivity, getString(R.string.internet_connection_not_available))
        }

        vitalsViewModel.backButtonClickLiveData.observe(this) {
            finish()
        }
        vitalsViewModel.loaderLiveData.observe(this) {
            loaderLiveData(it)
        }

        vitalsViewModel.refreshButtonClickLiveData.observe(this) {
            // Clearing the flag lets the next response schedule getVitalsData again.
            isDataChecked = false
            checkPermissions()
        }
    }

    override fun onSuccess(dataSet: DataReadResponse?) {
        // The flag is stored on any successful response, including one with no data points.
        SharedPreferenceUtil.putBoolean("vitals_data", true)
        if (dataSet != null) {
            getDataFromDataReadResponse(dataSet)
        }
    }


    private fun getDataFromDataReadResponse(dataReadResponse: DataReadResponse) {
        // Each request reads a single data type, so its data is taken from the first data set;
        // with no data points the model is left unchanged but is still rebound below.
        val dataSet = dataReadResponse.dataSets[0] as DataSet

        val dataPoints = dataSet.dataPoints
        // Height and weight are matched by field name and the rest by data type, so each point
        // updates only the model fields for its own type.
        dataPoints.forEach { data ->
            data.dataType.fields.forEach { field ->
                if (field.name == Field.FIELD_HEIGHT.name) {
                    if (data.getValue(field).isSet) {
                        // The stored height goes to centimeterToFeet, which scales it by 100
                        // before converting.
                        vitalViewDataModel.height =
                            centimeterToFeet(data.getValue(field).toString())
                    }

                } else if (field.name == Field.FIELD_WEIGHT.name) {
                    if (data.getValue(field).isSet) {
                        var weightInLbs = data.getValue(field).toString().toDouble()
                        // Converts kilograms to pounds; toInt then truncates, so 70.0 becomes
                        // 154.32 and shows as "154 lbs".
                        weightInLbs *= 2.2046226218
                        vitalViewDataModel.weight = "${weightInLbs.toInt()} lbs"
                    }

                } else if (data.dataType == DataType.TYPE_HEART_RATE_BPM) {
                    if (data.getValue(field).isSet) {
                        // Keeps the text before the decimal point, so a stored 72.0 shows as "72
                        // BPM".
                        vitalViewDataModel.heartRate =
                            data.getValue(field).toString().substringBefore(".") + " BPM"
                    }

                }else if (data.dataType == HealthDataTypes.TYPE_OXYGEN_SATURATION) {
                    // Reads the saturation field directly instead of the loop's field, so every
                    // field of the point writes the same value; 97.0 shows as "97%".
                    if (data.getValue(HealthFields.FIELD_OXYGEN_SATURATION).isSet) {
                        vitalViewDataModel.oxygenSaturation =
                            data.getValue(HealthFields.FIELD_OXYGEN_SATURATION).toString().substringBefore(".") + "%"
                    }

                }

                else if (data.dataType == HealthDataTypes.TYPE_BLOOD_PRESSURE) {
                    if (data.getValue(field).isSet) {
                        // Only the systolic and diastolic fields of a blood pressure point are
                        // copied, each cut at the decimal point.
                        if(field.name == HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC.name) {
                            vitalViewDataModel.bloodPressureSystolic = data.getValue(field).toString().substringBefore(".")
                        }
                        else if(field.name == HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC.name) {
                            vitalViewDataModel.bloodDiastolic = data.getValue(field).toString().substringBefore(".")
                        }
                    }
                }

            }
        }


        // Rebinding after each response shows everything collected so far.
        binder.vitalModel = vitalViewDataModel
        vitalsViewModel.vitalsData = vitalViewDataModel
        if (!isDataChecked) {
            isDataChecked = true
            // Posted on the main looper, getVitalsData runs 20000 ms after the first response,
            // whether or not the other reads have finished.
            Handler(Looper.getMainLooper()).postDelayed({
                vitalsViewModel.getVitalsData()
            }, 20000)
        }
    }


    override fun onPermissionsGranted(perms: Array<String>) {
        checkPermissions()
    }

    override fun onPermissionsDenied(perms: Array<String>) {
        // A denial asks again for the same permissions through PermissionManager.
        PermissionManager.getInstance().requestPermissions(this , this ,  perms)
    }

    override fun onPermissionNeverAsked(perms: Array<String>) {
        checkPermissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled Fit consent, leaves the screen as it is.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            checkPermissions()
        }
    }

    private fun onReadFailure(e: Exception) {
        // Turns off the loader set in checkGoogleFitPermission, then shows the error text, falling
        // back to toString when there is no localized message.
        vitalsViewModel.loaderLiveData.value = false
        showToastMessage(this@VitalsActivity, e.localizedMessage ?: e.toString())
    }

    private fun centimeterToFeet(centimeterValue: String): String{
       var inch = 0
        var feet = 0
      if(!TextUtils.isEmpty(centimeterValue)){
            // The input is multiplied by 100, then divided by 2.54 centimetres per inch.
            val cms = centimeterValue.toDouble() * 100
            // Worked example: "1.75" gives 175, ceil(175 / 2.54) = ceil(68.9) = 69, so inch
            // becomes 69 / 12 = 5 and feet becomes 69 % 12 = 9, formatted as "5' 9'". For empty
            // input both stay 0.
            inch = ceil(cms/2.54).toInt() / 12
            println(cms/2.54 - inch * 12)
            feet = ceil(cms/2.54).toInt() % 12
        }


        return String.format("%d' %d'" , inch  , feet)
    }
}
