/*
 * Stand-in for com.google.android.gms.fitness.data.HealthDataTypes: the health data types.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this small stand-in
 * holds the device's readings itself and answers the history reads from them (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

public final class HealthDataTypes {
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType("com.google.blood_pressure",
        HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC);
    public static final DataType TYPE_OXYGEN_SATURATION =
        new DataType("com.google.oxygen_saturation", HealthFields.FIELD_OXYGEN_SATURATION);

    private HealthDataTypes() {
    }
}
