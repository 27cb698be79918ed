/*
 * Holds one prescription record read from JSON, with each Kotlin property bound to a capitalised
 * JSON key through Gson's SerializedName, and lets the record travel between Android components as
 * a Parcelable. writeToParcel and the private Parcel constructor form a pair that must stay in
 * step. The writer emits every constructor property in declaration order, and the reader consumes
 * them in that same order. So a field added, removed or reordered in one must change in the other
 * at the same position. Four computed properties reformat writtenDate for display on every read
 * and are never stored or parceled.
 */
package com.fenberex.models.presciptionmodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenberex.utils.convertDateFromOneFormatToOtherFormat
import com.fenberex.utils.convertDateTimeFromOneFormatToOtherFormat
import com.fenberex.utils.getDateSeparate
import com.fenberex.utils.getTimeSeparate
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable, so a JSON object missing any key still deserializes. Several
 * parameters have no default, so Kotlin generates no no-argument constructor, and the null
 * defaults only help Kotlin callers. Only constructor properties take part in equals, hashCode,
 * copy and parceling.
 */
data class PrescritionDataList(
    @SerializedName("PrescriptionId") val prescriptionId: Int? = null ,
    @SerializedName("WrittenDate") val writtenDate: String?,
    @SerializedName("Directions") val directions: String?,
    @SerializedName("Quantity") val quantity: String?,
    @SerializedName("DispenseUnitId") val dispenseUnitId: Int? = null ,
    @SerializedName("DispenseUnitDescription") val dispenseUnitDescription: String?,
    @SerializedName("Refills") val refills: String?,
    @SerializedName("DaysSupply") val daysSupply: String?,
    @SerializedName("PharmacyId") val pharmacyId: Int? = null ,
    @SerializedName("PharmacyNotes") val pharmacyNotes: String?,
    @SerializedName("NoSubstitutions") val noSubstitutions: Boolean?,
    @SerializedName("EffectiveDate") val effectiveDate: String?,
    @SerializedName("LastFillDate") val lastFillDate: String?,
    @SerializedName("PrescriberId") val prescriberId: Int? = null ,
    @SerializedName("PrescriberAgentId") val prescriberAgentId: Int? = null ,
    @SerializedName("RxReferenceNumber") val rxReferenceNumber: String?,
    @SerializedName("Status") val status: Int? = null ,
    @SerializedName("Formulary") val formulary: Boolean?,
    @SerializedName("EligibilityId") val eligibilityId: Int? = null ,
    @SerializedName("Type") val type: Int? = null ,
    @SerializedName("NonDoseSpotPrescriptionId") val nonDoseSpotPrescriptionId: Int?,
    @SerializedName("ErrorIgnored") val errorIgnored: Boolean?,
    @SerializedName("SupplyId") val supplyId: Int?,
    @SerializedName("CompoundId") val compoundId: Int?,
    @SerializedName("FreeTextType") val freeTextType: Int?,
    @SerializedName("ClinicId") val clinicId: Int? = null ,
    @SerializedName("SupervisorId") val supervisorId: Int?,
    @SerializedName("IsUrgent") val isUrgent: Boolean?,
    @SerializedName("IsRxRenewal") val isRxRenewal: Boolean?,
    @SerializedName("RxRenewalNote") val rxRenewalNote: String? = null ,
    @SerializedName("PatientMedicationId") val patientMedicationId: Int? = null ,
    @SerializedName("MedicationStatus") val medicationStatus: Int? = null ,
    @SerializedName("Comment") val commentInt: String? = null ,
    @SerializedName("DateInactive") val dateInactive: String? = null ,
    @SerializedName("Encounter") val encounter: String? = null,
    @SerializedName("DoseForm") val doseForm: String?,
    @SerializedName("Route") val route: String?,
    @SerializedName("Strength") val strength: String?,
    @SerializedName("GenericProductName") val genericProductName: String?,
    @SerializedName("GenericDrugName") val genericDrugName: String?,
    @SerializedName("LexiGenProductId") val lexiGenProductId: Int? = null ,
    @SerializedName("LexiDrugSynId") val lexiDrugSynId: Int? = null ,
    @SerializedName("LexiSynonymTypeId") val lexiSynonymTypeId: Int? = null ,
    @SerializedName("LexiGenDrugId") val lexiGenDrugId: String?,
    @SerializedName("RxCUI") val rxCUI: String?,
    @SerializedName("OTC") val otc: Boolean?,
    @SerializedName("NDC") val ndc: String?,
    @SerializedName("Schedule") val schedule: String?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("MonographPath") val monographPath: String?,
    @SerializedName("DrugClassification") val drugClassification: String?,
    @SerializedName("StateSchedules") val stateSchedules: List<StateSchedule>? = null ,
    @SerializedName("Brand") val brand: Boolean?
) : Parcelable {

    // Parses writtenDate as text with milliseconds, rewrites it as "yyyy-MM-dd HH:mm:ss", then
    // passes that to getDateSeparate. documentDate and _documentDate parse this result as
    // "yyyy-MM-dd", so getDateSeparate's output must keep that shape. For example
    // "2021-03-05T14:30:00.000" becomes "2021-03-05 14:30:00" before the split. The value is
    // recomputed on each access, since it has no backing field.
    val dateAt: String
        get() = getDateSeparate(convertDateFromOneFormatToOtherFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", writtenDate))

    // Builds on dateAt rather than writtenDate, so both conversions run again on every access.
    // With dateAt "2021-03-05" this gives month-and-year text such as "Mar 2021" in an English
    // locale.
    val documentDate: String
        get() = convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd", "MMM yyyy", dateAt)

    // Takes the same intermediate "yyyy-MM-dd HH:mm:ss" string as dateAt and hands it to
    // getTimeSeparate. It then parses that result as "HH:mm:ss" and formats it as "HH:mm", which
    // drops the seconds. So "2021-03-05T14:30:45.000" ends as "14:30" when getTimeSeparate returns
    // the time part.
    val timeAt: String
        get() = convertDateTimeFromOneFormatToOtherFormat("HH:mm:ss", "HH:mm", getTimeSeparate(convertDateFromOneFormatToOtherFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", writtenDate)))

    // Same source and input pattern as documentDate but keeps the day, so "2021-03-05" becomes
    // "Mar 05, 2021".
    val _documentDate: String
        get() = convertDateTimeFromOneFormatToOtherFormat("yyyy-MM-dd", "MMM dd, yyyy", dateAt)

    // Nullable numbers and booleans carry a presence flag; strings are written as-is
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Reached only when the writer's presence flag for stateSchedules was 1; the next int
            // is the element count the writer stored ahead of the elements.
            val stateSchedules1 = arrayListOf<StateSchedule>()
            val listSize = parcel.readInt()
            var k = 0
            // A zero or negative count skips the loop and yields an empty list rather than null,
            // because the flag already marked the list as present.
            while (k < listSize){
                // Each element consumes exactly the bytes StateSchedule's own writeToParcel
                // produced, so the elements must be read back one after another with nothing in
                // between.
                stateSchedules1.add(parcelableCreator<StateSchedule>().createFromParcel(parcel))
                k++
            }

            // The list always comes back as an ArrayList whatever List type was written, but
            // equality still holds because List equality compares elements in order.
            stateSchedules1
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // Writes fields strictly in constructor-parameter order. Each nullable Int and Boolean is
    // preceded by a presence int (0 for null, 1 otherwise), and booleans are stored as 1 or 0.
    // Strings go through writeString, which records null on its own. For example a null
    // prescriptionId writes the single int 0, while 42 writes 1 then 42.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (prescriptionId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The value follows the flag only when present, which is why the reader checks the
            // flag before reading a second int.
            parcel.writeInt(prescriptionId)
        }

        parcel.writeString(writtenDate)

        parcel.writeString(directions)

        parcel.writeString(quantity)

        if (dispenseUnitId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(dispenseUnitId)
        }

        parcel.writeString(dispenseUnitDescription)

        parcel.writeString(refills)

        parcel.writeString(daysSupply)

        if (pharmacyId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(pharmacyId)
        }

        parcel.writeString(pharmacyNotes)

        // A present Boolean takes two ints: 1 for presence, then 1 for true or 0 for false. The
        // reader treats any non-zero second int as true.
        if (noSubstitutions == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (noSubstitutions) 1 else 0)
        }

        parcel.writeString(effectiveDate)

        parcel.writeString(lastFillDate)

        if (prescriberId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(prescriberId)
        }

        if (prescriberAgentId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(prescriberAgentId)
        }

        parcel.writeString(rxReferenceNumber)

        if (status == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(status)
        }

        if (formulary == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (formulary) 1 else 0)
        }

        if (eligibilityId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(eligibilityId)
        }

        if (type == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(type)
        }

        if (nonDoseSpotPrescriptionId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(nonDoseSpotPrescriptionId)
        }

        if (errorIgnored == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (errorIgnored) 1 else 0)
        }

        if (supplyId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(supplyId)
        }

        if (compoundId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(compoundId)
        }

        if (freeTextType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(freeTextType)
        }

        if (clinicId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(clinicId)
        }

        if (supervisorId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(supervisorId)
        }

        if (isUrgent == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isUrgent) 1 else 0)
        }

        if (isRxRenewal == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isRxRenewal) 1 else 0)
        }

        parcel.writeString(rxRenewalNote)

        if (patientMedicationId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(patientMedicationId)
        }

        if (medicationStatus == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(medicationStatus)
        }

        parcel.writeString(commentInt)

        parcel.writeString(dateInactive)

        parcel.writeString(encounter)

        parcel.writeString(doseForm)

        parcel.writeString(route)

        parcel.writeString(strength)

        parcel.writeString(genericProductName)

        parcel.writeString(genericDrugName)

        if (lexiGenProductId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(lexiGenProductId)
        }

        if (lexiDrugSynId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(lexiDrugSynId)
        }

        if (lexiSynonymTypeId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(lexiSynonymTypeId)
        }

        parcel.writeString(lexiGenDrugId)

        parcel.writeString(rxCUI)

        if (otc == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (otc) 1 else 0)
        }

        parcel.writeString(ndc)

        parcel.writeString(schedule)

        parcel.writeString(displayName)

        parcel.writeString(monographPath)

        parcel.writeString(drugClassification)

        // The list goes out as a presence flag, then its size, then each element inline. The same
        // flags value is passed to every element unchanged.
        if(stateSchedules == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(stateSchedules.size)
            stateSchedules.forEach {
                // Elements write themselves in list order, and the reader rebuilds them in that
                // order, so list order survives the round trip.
                it.writeToParcel(parcel, flags)
            }
        }

        // brand is the last constructor parameter and the last value the reader consumes. Anything
        // appended after it would stay unread unless the constructor reads it too.
        if (brand == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (brand) 1 else 0)
        }
    }

    // No field is a file descriptor, so no content flags are reported.
    override fun describeContents(): Int {
       return 0
    }

    // Naming the companion CREATOR gives the class a static field of that name, which Android's
    // Parcel machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<PrescritionDataList> {
        /**
         * Delegates to the private Parcel constructor, the only code that decodes the layout
         * writeToParcel produces.
         */
        override fun createFromParcel(parcel: Parcel): PrescritionDataList {
            return PrescritionDataList(parcel)
        }

        /**
         * Supplies an empty typed array for code that unpacks arrays of these records. Every slot
         * starts null until filled through createFromParcel.
         */
        override fun newArray(size: Int): Array<PrescritionDataList?> {
            return arrayOfNulls(size)
        }
    }


}
