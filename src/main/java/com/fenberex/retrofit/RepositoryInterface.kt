/*
 * Declares the remote endpoints as Retrofit calls: pharmacy search by zip or name, token
 * retrieval, patient creation and update, prescription listing, and reading or setting a patient's
 * pharmacy. An implementation can come from AuthClient.create, so each request carries the stored
 * bearer token. Each method returns an unexecuted Call that the caller must enqueue or execute.
 */
package com.fenberex.retrofit

import com.fenberex.models.dosespot.DoseSpotProfileIDResponseModel
import com.fenberex.models.dosespot.DoseSpotTokenResponseModel
import com.fenberex.models.pharmacymodels.ChoosePharmacyResponse
import com.fenberex.models.pharmacymodels.DefaultPharmacyListResponse
import com.fenberex.models.pharmacymodels.PharmacyListResponse
import com.fenberex.models.presciptionmodels.PrescritionResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RepositoryInterface {

    /**
     * Retrofit leaves out a null query value, so a null zip sends the search with no zip filter.
     */
    @GET("/webapi/api/pharmacies/search")
    fun getPharmacyList(@Query("zip") zip: String?): Call<PharmacyListResponse>

    /**
     * The parameter named zip is sent as the name query, so this searches pharmacies by name.
     */
    @GET("/webapi/api/pharmacies/search")
    fun getPharmacyListName(@Query("name") zip: String?): Call<PharmacyListResponse>

    /**
     * Form-encoded token request; the numeric username is written as its decimal text.
     */
    @FormUrlEncoded
    @POST("/webapi/token")
    fun getDoseSpotToken(
        @Field("grant_type") type: String?,
        @Field("Username") name: Int?,
        @Field("Password") password: String?
    ): Call<DoseSpotTokenResponseModel>

    /**
     * Creates a patient from form fields; gender is non-null so it is always sent, while null
     * nullable fields are left out of the body.
     */
    @FormUrlEncoded
    @POST("/webapi/api/patients")
    fun getDoseProfileId(
        @Field("FirstName") firstName: String?,
        @Field("LastName") lastName: String?,
        @Field("DateOfBirth") dob: String?,
        @Field("Gender") gender: Int,
        @Field("Address1") address: String?,
        @Field("City") city: String?,
        @Field("State") state: String?,
        @Field("ZipCode") zipCode: String?,
        @Field("PrimaryPhone") phonNum: String?,
        @Field("PrimaryPhoneType") phoneType: Int?,
        @Field("Active") active: Boolean?,
        @Field("Height") height: Int?,
        @Field("HeightMetric") heightMatric: Int?,
        @Field("Weight") weight: Int?,
        @Field("WeightMetric") weightMatric: Int?
    ): Call<DoseSpotProfileIDResponseModel>

    /**
     * Takes the same fields as getDoseProfileId and posts them to the patient's own path to update
     * it; Retrofit rejects a null patientId when building the request.
     */
    @FormUrlEncoded
    @POST("/webapi/api/patients/{patientId}")
    fun updateDoseSpotProfile(
        @Path("patientId") patientId: Int?,
        @Field("FirstName") firstName: String?,
        @Field("LastName") lastName: String?,
        @Field("DateOfBirth") dob: String?,
        @Field("Gender") gender: Int,
        @Field("Address1") address: String?,
        @Field("City") city: String?,
        @Field("State") state: String?,
        @Field("ZipCode") zipCode: String?,
        @Field("PrimaryPhone") phonNum: String?,
        @Field("PrimaryPhoneType") phoneType: Int?,
        @Field("Active") active: Boolean?,
        @Field("Height") height: Int?,
        @Field("HeightMetric") heightMatric: Int?,
        @Field("Weight") weight: Int?,
        @Field("WeightMetric") weightMatric: Int?
    ): Call<DoseSpotProfileIDResponseModel>

    /**
     * The dates pass through as the given strings; no format is imposed here.
     */
    @GET("/webapi/api/patients/{patientId}/prescriptions")
    fun callPrescriptionList(
        @Path("patientId") patientId: Int?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?

    ): Call<PrescritionResponse>

    @GET("/webapi/api/patients/{patientId}/pharmacies")
    fun getDefaultPharmacy(
        @Path("patientId") patientId: Int?
    ): Call<DefaultPharmacyListResponse>

    /**
     * Posts only SetAsPrimary to link the pharmacy to the patient.
     */
    @FormUrlEncoded
    @POST("/webapi/api/patients/{patientId}/pharmacies/{pharmacyId}")
    fun callChoosePharmacy(
        @Path("patientId") patientId: Int?,
        @Path("pharmacyId") pharmacyId: Int?,
        @Field("SetAsPrimary") setAsPrimary: Boolean?
    ): Call<ChoosePharmacyResponse>
}
