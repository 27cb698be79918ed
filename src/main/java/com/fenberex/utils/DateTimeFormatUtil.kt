/*
 * Builds bookable appointment slots for one chosen day and supplies the date and time conversions
 * that work needs. slotsCalculation first picks the matching availability entry and converts each
 * UTC start and end time to the device zone. It cuts the span into fixed-length slots, using the
 * three span helpers when the span wraps past midnight. It then groups the slots into MORNING,
 * AFTERNOON and NIGHT, each with a flag from isSlotUnAvailable. Times of day pass between steps as
 * zero-padded "HH:mm:ss" strings or as epoch millis parsed from them in the device zone. No state
 * is shared, because every call builds its own SimpleDateFormat.
 */
package com.fenberex.utils

import com.fenberex.models.physiciansModel.DoctorAvailability
import com.fenberex.models.physiciansModel.DoctorUnAvailabilityData
import com.fenberex.models.physiciansModel.EngageSlotDetails
import com.fenberex.models.physiciansModel.Slot
import com.fenberex.models.physiciansModel.SlotWithDurationModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads "yyyy-MM-dd" and writes "MM/dd/yyyy", both in the device zone, so the day does not shift.
 * Text that does not fit the input pattern makes parse throw ParseException.
 */
fun convertTimeToDisplayTimeUI(date: String?): String {

    val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val dateType: Date? = sdfInput.parse(date)

    return dateType?.let {
        SimpleDateFormat(
            "MM/dd/yyyy",
            Locale.getDefault()
        ).format(it)
    }.toString()

}

/**
 * Returns the chosen day's slots grouped as MORNING, AFTERNOON and NIGHT, each a map from slot to
 * true when it cannot be booked, or null when the group is empty. In the same-day branch, state -1
 * keeps slots whose start millis are negative and state 0 keeps positive ones. The
 * wrap-past-midnight helpers apply their own filters, and for state 0 the caller's slotList is
 * added as well.
 */
fun slotsCalculation(
    doctorAvailability: List<DoctorAvailability>?,
    doctorUnAvailability: List<DoctorUnAvailabilityData>?,
    engageSlots: List<EngageSlotDetails>?,
    calender: Calendar,
    state: Int,
    slotList: ArrayList<SlotWithDurationModel>
): LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?> {
    // This mutates the caller's Calendar; milliseconds are left as they were.
    calender.setTimeToZero()
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Formatting and parsing back yields exact local midnight with zero millis, which the
    // compareTo(...) == 0 checks against parsed record dates need.
    val selectedDateString = sdf.format(calender.time)
    val selectedDate: Date? = convertStringToDate("yyyy-MM-dd", selectedDateString)

         //get selected Date slots
    val slots =
            findSlotForSelectedDate(doctorAvailability, calender)

        //check doctor unavailable,engage
    val slotStatus =
        findAvailabilityStatus(doctorUnAvailability, engageSlots, selectedDate)

    // Keys are inserted up front so iteration is always MORNING, AFTERNOON, NIGHT; later
    // assignments keep that order.
    val mapData = LinkedHashMap<String, LinkedHashMap<SlotWithDurationModel, Boolean>?>().apply {
        put("MORNING", null)
        put("AFTERNOON", null)
        put("NIGHT", null)
    }
    val morningSlots by lazy { ArrayList<SlotWithDurationModel>() }
    val afternoonSlots by lazy { ArrayList<SlotWithDurationModel>() }
    val eveningSlots by lazy { ArrayList<SlotWithDurationModel>() }
    val updatedList: ArrayList<SlotWithDurationModel> = ArrayList()

    val morningAvailable =
        LinkedHashMap<SlotWithDurationModel, Boolean>()
    val afternoonAvailable =
        LinkedHashMap<SlotWithDurationModel, Boolean>()
    val eveningAvailable =
        LinkedHashMap<SlotWithDurationModel, Boolean>()

    slots?.forEach {

        // Joining the UTC time to the chosen date lets convertUTCToLocal shift it. Only the local
        // "HH:mm:ss" is kept, so a time crossing midnight loses its day.
        val sSlot = convertDateTimeFromOneFormatToOtherFormat(
            "yyyy-MM-dd HH:mm:ss", "HH:mm:ss",
            convertUTCToLocal("yyyy-MM-dd HH:mm:ss", "$selectedDateString ${it.startTime}")
        )

        val eSlot = convertDateTimeFromOneFormatToOtherFormat(
            "yyyy-MM-dd HH:mm:ss", "HH:mm:ss",
            convertUTCToLocal("yyyy-MM-dd HH:mm:ss", "$selectedDateString ${it.endTime}")
        )

        val sdfT = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // A bare parsed time gives local time of day minus the zone offset. Five hours east of
        // UTC, 03:00 becomes -7,200,000 and 09:00 becomes 14,400,000; the sign checks below rely
        // on this.
        val start: Long? = sdfT.parse(sSlot)?.time
        val end: Long? = sdfT.parse(eSlot)?.time
        // "30 Min" becomes 30. A remainder that is not a whole number throws NumberFormatException
        // outside the try, so it reaches the caller.
        val duration: Int? = it.slotDuration?.replace("Min", "")?.trim()?.toInt()
        // This is the number of whole minutes from local start to end. It is negative when the
        // local end falls earlier in the day.
        val div = if (start != null && end != null) {
            ((end - start) / (60 * 1000))
        } else null
        var i = 0L
        if (div != null && start != null && duration != null) {
            if (div >= duration) {
                // Any remainder is dropped. For example, 09:00 to 17:00 with 30 minutes gives div
                // 480 and 16 slots, 09:00 through 16:30.
                while (i < (div / duration)) {
                    val newLocalStartTime = convertMilliSecondsToHHMM(start + i++ * duration * 60 * 1000)
                    val model = SlotWithDurationModel(
                        newLocalStartTime,
                        duration
                    )
                    // A start of exactly 0 matches neither branch, and state 1 adds nothing here.
                    if (start < 0 && state == -1)
                        updatedList.add(model)
                    else if (start > 0 && state == 0)
                        updatedList.add(model)
                }
            }
            // A negative div means the converted span wraps past local midnight, such as 22:00 to
            // 02:00.
            if ((div < 0) && (end != null)) {
                if (end < 0) {
                    // end time falls before local midnight, shift its hour by a day
                    val localET = eSlot.split(":")[0]
                    // "02:00:00" becomes "26:00:00", which lenient parsing reads as the next day.
                    // replaceFirst edits the first occurrence, which is the hour.
                    val h = Integer.parseInt(localET) + 24
                    val newLocalEndTime = eSlot.replaceFirst(localET, h.toString())
                    endTimeLess(sdfT, start, duration, updatedList, newLocalEndTime, state)
                }else{
                  // The part up to midnight is kept only for state 1, and startTimeLess counts the
                  // part after midnight backwards from end.
                  if(end < start)
                        addEveningSlot(sdfT, start, duration, updatedList, selectedDateString, state)
                    startTimeLess(sdfT, end, duration, updatedList, state, slotStatus)
                }

            }
        }
    }

    try {
        // The caller's slots are merged only for state 0 and get the same grouping and checks.
        if (state == 0 && slotList.size > 0)
            updatedList.addAll(slotList)
        // Zero-padded strings sort in clock order. A slot from 11:59:01 to 11:59:59 matches
        // neither of the first two ranges and goes to the evening list.
        updatedList.forEach { slot ->
            when {
                (slot.slot >= "00:00:00") && (slot.slot <= "11:59:00") ->
                    morningSlots.add(slot)
                (slot.slot >= "12:00:00") && (slot.slot <= "17:59:00") ->
                    afternoonSlots.add(slot)
                else ->
                    eveningSlots.add(slot)
            }
        }
        morningSlots.forEach { slotDuration ->
            morningAvailable[slotDuration] =
                isSlotUnAvailable(
                    slotDuration.slot,
                    slotStatus,
                    doctorUnAvailability,
                    engageSlots,
                    selectedDate,
                    selectedDateString
                )
        }
        afternoonSlots.forEach { slotDuration ->
            afternoonAvailable[slotDuration] =
                isSlotUnAvailable(
                    slotDuration.slot,
                    slotStatus,
                    doctorUnAvailability,
                    engageSlots,
                    selectedDate,
                    selectedDateString
                )
        }
        eveningSlots.forEach { slotDuration ->
            eveningAvailable[slotDuration] =
                isSlotUnAvailable(
                    slotDuration.slot,
                    slotStatus,
                    doctorUnAvailability,
                    engageSlots,
                    selectedDate,
                    selectedDateString
                )
        }

        // An empty group stays null rather than becoming an empty map.
        if (morningAvailable.size > 0) {
            mapData["MORNING"] = morningAvailable
        }
        if (afternoonAvailable.size > 0) {
            mapData["AFTERNOON"] = afternoonAvailable
        }
        if (eveningAvailable.size > 0) {
            mapData["NIGHT"] = eveningAvailable
        }
        return mapData
    } catch (e: Exception) {
        // Groups are assigned only after all three loops finish, so a failure inside any loop
        // leaves all three null.
        logE("DateTimeUtil", "e-$e")
    }
    return mapData
}

/**
 * Cuts the span from startTime to an end pushed past 24:00 into slots and keeps them by half of
 * day. With 22:00, "26:00:00" and 60 minutes, divEnd is 240 and the slots are 22:00, 23:00, 00:00
 * and 01:00. State 0 keeps the first two, state -1 keeps the last two, and state 1 keeps none.
 */
fun endTimeLess(sdf: SimpleDateFormat, startTime: Long, slotDuration: Int, list: ArrayList<SlotWithDurationModel>, newLocalEndTime: String, state: Int) {
    var i = 0L
    // This relies on the formatter's default lenient mode to roll an hour above 23 into the next
    // day.
    val end = sdf.parse(newLocalEndTime)?.time
    val divEnd = if (end != null) {
        (end - startTime) / (60 * 1000)
    } else null
    if (divEnd != null)
        while (i < (divEnd / slotDuration)) {
            if (divEnd >= slotDuration) {
                val newLocalStartTime = convertMilliSecondsToHHMM(startTime + i * slotDuration * 60 * 1000)
                val model =
                    SlotWithDurationModel(
                        newLocalStartTime,
                        slotDuration
                    )
                // Zero-padded "HH:mm:ss" strings compare in clock order. State -1 keeps AM starts
                // and state 0 keeps PM starts.
                if ((newLocalStartTime < "12:00:00") && state == -1
                )
                    list.add(model)
                else if ((newLocalStartTime >= "12:00:00") && (state == 0)
                )
                    list.add(model)
            }
            i++
        }
}

/**
 * Counts slots backwards from endTime to local midnight for state -1 or 0. With 02:00 and 30
 * minutes, i runs from 0 to 4 and gives 02:00, 01:30, 01:00, 00:30 and 00:00. 02:00 equals the end
 * and is skipped, so four slots are added in descending order.
 */
fun startTimeLess(sdf: SimpleDateFormat, endTime: Long, slotDuration: Int, list: ArrayList<SlotWithDurationModel>, state: Int, availabilityStatus: Int) {
    var i = 0L
    val start = sdf.parse("00:00:00")?.time
    val div = if (start != null) {
        (endTime - start) / (60 * 1000)
    } else null
    if (div != null)
        while (i <= (div / slotDuration)) {
            val newLocalStartTime =
                convertMilliSecondsToHHMM(endTime - i++ * slotDuration * 60 * 1000)
            val model = SlotWithDurationModel(
                newLocalStartTime,
                slotDuration
            )
            if (newLocalStartTime != convertMilliSecondsToHHMM(endTime)
                && (state == -1 || state == 0)
            )
                list.add(model)
        }
}

/**
 * Adds slots from startTime through local midnight, for state 1 only. The inclusive loop takes one
 * extra step, so 22:00 with 60 minutes gives 22:00, 23:00 and 00:00.
 */
fun addEveningSlot(sdf: SimpleDateFormat, startTime: Long, slotDuration: Int, list: ArrayList<SlotWithDurationModel>, selectedDateString: String, state: Int) {
    var i = 0L
    // Lenient parsing reads "24:00:00" as the following midnight.
    val end = sdf.parse("24:00:00")?.time
    val div = if (end != null) {
        (end - startTime) / (60 * 1000)
    } else null
    if (div != null)
        while (i <= (div / slotDuration)) {
            if (div >= slotDuration) {
                val newLocalStartTime =
                    convertMilliSecondsToHHMM(startTime + i * slotDuration * 60 * 1000)
                val model =
                    SlotWithDurationModel(
                        newLocalStartTime,
                        slotDuration
                    )
                if (state == 1)
                    list.add(model)
            }
            i++
        }
}

/**
 * Returns the slots of the first entry whose range holds the day and whose weekDays contains
 * Calendar's day number as text, from 1 for Sunday to 7 for Saturday. It returns null when no
 * entry matches.
 */
private fun findSlotForSelectedDate(
    doctorAvailability: List<DoctorAvailability>?,
    calender: Calendar
): List<Slot>? {
    return doctorAvailability?.find {
        val selectedDate = calender.time

        val isDateInRange = if (it.startDate == it.endDate) {
            selectedDate.after(it.startDate?.let { date -> convertStringToDate("yyyy-MM-dd", date) })
        } else {
            val today = convertDateToString("yyyy-MM-dd", calender.time)
            // For a multi-day entry, days matching either end's "yyyy-MM-dd" text count as inside.
            // Other days must lie strictly between the two ends.
            if (today == it.startDate || today == it.endDate) {
                true
            } else {
                val startDate = it.startDate?.let { date -> convertStringToDate("yyyy-MM-dd", date) }
                val endDate = it.endDate?.let { date -> convertStringToDate("yyyy-MM-dd", date) }
                selectedDate.after(startDate) && selectedDate.before(endDate)
            }
        }
        isDateInRange && it.weekDays?.contains(calender[Calendar.DAY_OF_WEEK].toString()) == true
    }?.slots
}

/**
 * Returns 1 when any unavailability record or engagement falls on the selected date, so each slot
 * is checked on its own, and 2 otherwise. It never returns 0.
 */
private fun findAvailabilityStatus(
    doctorUnAvailability: List<DoctorUnAvailabilityData>?,
    engageSlots: List<EngageSlotDetails>?,
    selectedDate: Date?
): Int {
        when {
            (doctorUnAvailability?.any {
                convertStringToDate("yyyy-MM-dd", it.startDate)?.compareTo(selectedDate) == 0
            } == true) -> {
                return 1 //on Individual slots basis check for un availability
            }
            (engageSlots?.any {
                it.appointmentDate?.let { appointmentDate ->
                    convertStringToDate(
                        "yyyy-MM-dd",
                        appointmentDate
                    )
                }?.compareTo(selectedDate) == 0
            } == true) -> {
                return 1 //on Individual slots basis check for un availability
            }
            else -> {
                return 2 // return check for current time
            }
        }
}

/**
 * Returns true when the slot is shown as unavailable. Status 0 marks every slot and 1 checks the
 * day's records before the time check. Status 2 uses only the time check, and any other status
 * gives false.
 */
private fun isSlotUnAvailable(
    slot: String,
    slotStatus: Int,
    unAvailableSlots: List<DoctorUnAvailabilityData>?,
    engageSlots: List<EngageSlotDetails>?,
    selectedDate: Date?,
    selectedDateString: String
): Boolean {
    return when (slotStatus) {
        0 -> true // slot is un available
        1 -> { // on Individual slots basis check for un availability
            // An unavailability record must equal the full "yyyy-MM-dd HH:mm:ss" text, while an
            // engagement's slotTime only has to contain the slot.
            if (unAvailableSlots?.any {
                    (convertStringToDate("yyyy-MM-dd", it.startDate)?.compareTo(selectedDate) == 0) && (it.slotTime == "$selectedDateString $slot")
                } == true) {
                true
            } else if (engageSlots?.any {
                    (it.appointmentDate?.let { appointmentDate ->
                        convertStringToDate(
                            "yyyy-MM-dd",
                            appointmentDate
                        )
                    }?.compareTo(selectedDate) == 0) && (it.slotTime.contains(slot))
                } == true) {
                true
            } else {
                checkTodaySlotsAvailability(
                    selectedDate,
                    slot
                )
            }
        }
        2 -> {
            // check for neglect current date
            if (checkTodaySlotsAvailability(
                    selectedDate,
                    slot
                )
            )
                true else false
        }
        else -> false
    }
}

/**
 * Returns false for a null or future date and true for any day before today. For today it returns
 * the result of getTimeSlotAvailable.
 */
fun checkTodaySlotsAvailability(
    selectedDate: Date?,
    slot: String
): Boolean {
    return if (selectedDate != null) {
        val cal = Calendar.getInstance()
        cal.setTimeToZero()
        // cal keeps the current milliseconds, so today's exact midnight passes this test and
        // tomorrow's does not.
        if (
            selectedDate
                <= cal.time
        ) {
            val cal1 = Calendar.getInstance()
            val today = convertDateToString("yyyy-MM-dd", cal1.time)
            // A day before today is wholly past, so its slots are unavailable. Otherwise the slot
            // is placed on today's date.
            if (convertDateToString("yyyy-MM-dd", selectedDate) < today) true else {
                val slotTime = today + " $slot"
                val dateObj = convertStringToDate("yyyy-MM-dd HH:mm:ss", slotTime)
                getTimeSlotAvailable(dateObj)
            }
        } else
            false
    } else
        false
}

/**
 * Formats in the device zone, so millis parsed from a bare time, even negative ones, return as the
 * same local time. A value a day or more ahead wraps to its time of day.
 */
fun convertMilliSecondsToHHMM(milliSeconds: Long): String {
    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return dateFormat.format(calendar.time)
}

/**
 * Text mentioning EST or EDT is read with the English locale so the zone names match. Any failure
 * is logged and returns an empty string.
 */
fun convertDateTimeFromOneFormatToOtherFormat(
    fromFormat: String,
    toFormat: String,
    time: String?
): String {
        val formattedTime = if (time.toString().contains("EST") || time.toString().contains("EDT")){
        SimpleDateFormat(fromFormat, Locale.ENGLISH)
    }
    else
        SimpleDateFormat(fromFormat, Locale.getDefault())
        try {
        val expected = formattedTime.parse(time) // api return format
        val outputFormat = SimpleDateFormat(toFormat, Locale.getDefault()) // Desired format
        return outputFormat.format(expected) // Formatted date string
    } catch (exception: Exception) {
            logE("DateTimeUtil","exception-$exception")
        return ""
    }
}

/**
 * Converts requestedTime with the same EST or EDT locale choice, and returns an empty string on
 * failure.
 */
fun convertDateTimeFromOneFormatToOtherFormat(
    fromFormat: String,
    toFormat: String,
    slotTime: String?,
    requestedTime: String?
): String {
    val formattedTime = if (requestedTime.toString().contains("EST") || requestedTime.toString().contains("EDT")){
        SimpleDateFormat(fromFormat, Locale.ENGLISH)
    }
    else
        SimpleDateFormat(fromFormat, Locale.getDefault())
        try {
        val expected = formattedTime.parse(requestedTime) // api return format
        val outputFormat = SimpleDateFormat(toFormat, Locale.getDefault()) // Desired format
        return outputFormat.format(expected) // Formatted date string
    } catch (exception: Exception) {
            logE("DateTimeUtil","exception-$exception")
        return ""
    }
}

/**
 * Reads UTC and writes in the device zone, so "10:00" becomes "12:00" two hours east of UTC. A
 * parse failure throws to the caller.
 */
fun convertDateFromOneFormatToOtherFormat(
    fromFormat: String,
    toFormat: String,
    ourDate: String?
): String {
    var formattedDate: String = ""
    val dateFormat = SimpleDateFormat(fromFormat)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val value = dateFormat.parse(ourDate)
    val dateFormatter =
        SimpleDateFormat(toFormat)
    dateFormatter.timeZone = TimeZone.getDefault()
    formattedDate = dateFormatter.format(value)
    return formattedDate
}

/**
 * Both sides use the device zone, so only the pattern changes.
 */
fun convertDateFromOneFormatToOtherFormatLocal(
    fromFormat: String,
    toFormat: String,
    ourDate: String?
): String {
    var formattedDate: String = ""
    val dateFormat = SimpleDateFormat(fromFormat)
    dateFormat.timeZone = TimeZone.getDefault()
    val value = dateFormat.parse(ourDate)
    val dateFormatter =
        SimpleDateFormat(toFormat)
    dateFormatter.timeZone = TimeZone.getDefault()
    formattedDate = dateFormatter.format(value)
    return formattedDate
}

fun convertStringToDate(parseFormat: String, date: String): Date? {
    val dateFormat = SimpleDateFormat(
        parseFormat,
        Locale.getDefault()
    )
    return dateFormat.parse(date)
}

fun convertDateToString(parseFormat: String, date: Date): String {
    val dateFormat = SimpleDateFormat(
        parseFormat,
        Locale.getDefault()
    )
    return dateFormat.format(date)
}

/**
 * True when givenDate is at most 20 whole minutes ahead, or already past. Minutes truncate, so 20
 * minutes 59 seconds passes and 21 minutes does not.
 */
fun isValidTimeToReschedule(givenDate: Date): Boolean {
    val currentDate = Calendar.getInstance()
    val difference = givenDate.time - currentDate.time.time
    return (difference / 1000) / 60 <= 20
}

/**
 * Uses a five-minute window: 5 minutes 30 seconds passes and 6 minutes does not.
 */
fun isValidTimeToCheckIn(givenDate: Date): Boolean {
    val currentDate = Calendar.getInstance()
    val difference = givenDate.time - currentDate.time.time
    return (difference / 1000) / 60 <= 5
}

fun getDateFromString(givenDate: String): Date {
    val df = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
    )
    return df.parse(givenDate)
}

/**
 * Treats input as UTC and returns device-zone text in the same pattern. 14:00:00 becomes 19:30:00
 * five and a half hours east, and a late time can roll the date forward.
 */
fun convertUTCToLocal(parseFormat: String, input: String?): String? {
    val utcFormat = SimpleDateFormat(parseFormat, Locale.getDefault())
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    val value = utcFormat.parse(input)
    // The zone must switch after parse and before format, because one formatter is reused for
    // both.
    utcFormat.timeZone = TimeZone.getDefault()
    return utcFormat.format(value)
}

fun convertUTCToLocal(parseFormat: String, input: String?, isForRequest:Boolean ): String? {
    input?.let { logE("UTCTOLocal 2", it) }
    val utcFormat = SimpleDateFormat(parseFormat, Locale.getDefault())
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    val value = utcFormat.parse(input)
    utcFormat.timeZone = TimeZone.getDefault()
    return utcFormat.format(value)
}

/**
 * Reads input in the device zone and writes it in UTC with the same pattern.
 */
fun convertLocalToUTC(parseFormat: String, input: String?): String {
    val utcFormat = SimpleDateFormat(parseFormat, Locale.getDefault())
    utcFormat.timeZone = TimeZone.getDefault()
    val value = utcFormat.parse(input)
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    return utcFormat.format(value)
}

fun getCurrentDateInUTC(parseFormat: String): String {
    val utcFormat = SimpleDateFormat(parseFormat, Locale.getDefault())
    utcFormat.timeZone = TimeZone.getTimeZone("UTC")
    val c: Calendar = Calendar.getInstance()
    return utcFormat.format(c.time)
}

/**
 * The round trip drops fields the pattern lacks, so "yyyy-MM-dd" gives today's local midnight.
 */
fun getCurrentDateInLocal(parseFormat: String): Date? {
    val utcFormat = SimpleDateFormat(parseFormat, Locale.getDefault())
    val c: Date = Date()
    val finalDate: String = utcFormat.format(c)
    return convertStringToDate(parseFormat, finalDate)
}

fun Calendar.setTimeToZero() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
}

/**
 * Uses a fixed zone four hours behind GMT, whatever the device zone, with no daylight-saving
 * shift. Month names follow the device locale.
 */
fun unixToDate(unixSeconds: Long): String {
    // convert seconds to milliseconds
    val date1 = Date(unixSeconds * 1000L)

    // format of the date
    val jdf =
        SimpleDateFormat( "MMM dd, yyyy")
    jdf.timeZone = TimeZone.getTimeZone("GMT-4")
    return jdf.format(date1)
}

/**
 * Both times are reduced to "HH:mm:ss", so only time of day counts. The result is true when the
 * slot is past or at most 10 whole minutes ahead. With now at 10:00: 10:05 is true, 10:30 is
 * false, 11:05 is false (one hour), and 09:30 is true (-30 minutes).
 */
fun getTimeSlotAvailable(str:Date?):Boolean{
    val cal = Calendar.getInstance()
    val simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val currentTime = simpleDateFormat.format(cal.time)
   val SlotDate = if (str != null) simpleDateFormat.format(str) else ""
    val d1: Date = simpleDateFormat.parse(SlotDate)
    val d2: Date = simpleDateFormat.parse(currentTime)
    val difference = d1.time - d2.time
    // Both values lie within one day, so days is 0. Truncating division makes hours and min zero
    // or negative for a past slot.
    val days = (difference / (1000 * 60 * 60 * 24)).toInt();
    val hours = ((difference - 1000 * 60 * 60 * 24 * days) / (1000 * 60 * 60)).toInt()
    val min = (difference - 1000 * 60 * 60 * 24 * days - 1000 * 60 * 60 * hours).toInt() / (1000 * 60)
    return hours <= 0 && min <= 10
}

fun convertLongToDate( time : Long) : String {
    val date = Date(time)
    val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    return format.format(date)
}

/**
 * Works on a copy, so the caller's calendar is unchanged. A negative day moves back, and add rolls
 * over month and year ends.
 */
fun getDateAccordingly(calender: Calendar,day:Int):Calendar{
    val newCal: Calendar = Calendar.getInstance()
    newCal.time =calender.time
    newCal.add(Calendar.DAY_OF_YEAR, day)
    return newCal
}
