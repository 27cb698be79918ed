/*
 * Stand-in for com.google.android.gms.fitness.data.HealthFields: the fields of the health data types.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this small stand-in
 * holds the device's readings itself and answers the history reads from them (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

public final class HealthFields {
    public static final Field FIELD_BLOOD_PRESSURE_SYSTOLIC = new Field("blood_pressure_systolic");
    public static final Field FIELD_BLOOD_PRESSURE_DIASTOLIC = new Field("blood_pressure_diastolic");
    public static final Field FIELD_OXYGEN_SATURATION = new Field("oxygen_saturation");

    private HealthFields() {
    }
}
