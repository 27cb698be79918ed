/*
 * Stand-in for com.google.android.gms.fitness.request.DataReadRequest: which data types to read over which
 * time range, and at most how many points.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this plain stand-in
 * keeps the callers' types while every history read fails and the app's own paths run.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final int limit;

    private DataReadRequest(Builder builder) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(builder.dataTypes));
        startTimeMillis = builder.startTimeMillis;
        endTimeMillis = builder.endTimeMillis;
        limit = builder.limit;
    }

    @Override
    public String toString() {
        return "read " + dataTypes + " from " + startTimeMillis + " to " + endTimeMillis + " ms, limit " + limit;
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startTimeMillis;
        private long endTimeMillis;
        private int limit;

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            startTimeMillis = timeUnit.toMillis(start);
            endTimeMillis = timeUnit.toMillis(end);
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
