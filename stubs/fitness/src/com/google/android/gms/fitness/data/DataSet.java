/*
 * Stand-in for com.google.android.gms.fitness.data.DataSet: the data points a read returned for one type.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this small stand-in
 * holds the device's readings itself and answers the history reads from them (see HistoryClient).
 */
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final List<DataPoint> dataPoints;

    public DataSet(List<DataPoint> dataPoints) {
        this.dataPoints = Collections.unmodifiableList(dataPoints);
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
