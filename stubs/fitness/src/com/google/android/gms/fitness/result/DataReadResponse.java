/*
 * Stand-in for com.google.android.gms.fitness.result.DataReadResponse: the data sets of a history read.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this plain stand-in
 * keeps the callers' types while every history read fails and the app's own paths run.
 */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.DataSet;

import java.util.Collections;
import java.util.List;

public final class DataReadResponse {
    private final List<DataSet> dataSets;

    public DataReadResponse(List<DataSet> dataSets) {
        this.dataSets = Collections.unmodifiableList(dataSets);
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
