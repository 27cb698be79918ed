/*
 * Stand-in for com.google.android.gms.fitness.data.Value: one field's value in a data point, set or not.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this small stand-in
 * holds the device's readings itself and answers the history reads from them (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

public final class Value {
    private final Float value;

    Value(Float value) {
        this.value = value;
    }

    public boolean isSet() {
        return value != null;
    }

    @Override
    public String toString() {
        return value != null ? String.valueOf(value) : "unset";
    }
}
