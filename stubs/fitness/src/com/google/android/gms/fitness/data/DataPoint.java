/*
 * Stand-in for com.google.android.gms.fitness.data.DataPoint: the values of one reading of a data type.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this small stand-in
 * holds the device's readings itself and answers the history reads from them (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType dataType;
    private final Map<Field, Value> values = new HashMap<>();
    private long timestampMillis;

    /** A reading with the given values in the order of the data type's fields; fields past them are unset. */
    public DataPoint(DataType dataType, float... fieldValues) {
        this.dataType = dataType;
        for (int i = 0; i < dataType.getFields().size(); i++) {
            values.put(dataType.getFields().get(i), new Value(i < fieldValues.length ? fieldValues[i] : null));
        }
    }

    /** When the reading was taken. */
    public DataPoint setTimestamp(long timestamp, TimeUnit timeUnit) {
        timestampMillis = timeUnit.toMillis(timestamp);
        return this;
    }

    public long getTimestamp(TimeUnit timeUnit) {
        return timeUnit.convert(timestampMillis, TimeUnit.MILLISECONDS);
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field.getName() + " is not a field of " + dataType);
        }
        return value;
    }
}
