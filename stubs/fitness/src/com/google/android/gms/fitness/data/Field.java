/*
 * Stand-in for com.google.android.gms.fitness.data.Field: a named field of a data type (all float here).
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this small stand-in
 * holds the device's readings itself and answers the history reads from them (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_HEIGHT = new Field("height");
    public static final Field FIELD_WEIGHT = new Field("weight");
    static final Field FIELD_BPM = new Field("bpm");
    static final Field FIELD_INTENSITY = new Field("intensity");

    private final String name;

    Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
