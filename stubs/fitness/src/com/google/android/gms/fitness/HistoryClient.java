/*
 * Stand-in for com.google.android.gms.fitness.HistoryClient: the Google Fit history of this device.
 * Readings written with insertData are held for the application (the device's Fit store), and
 * readData answers from them as a successful Task (the real play-services-tasks): for each data
 * type the request reads, one data set of that type's points inside its time range, newest first,
 * at most its limit.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this small stand-in
 * holds the device's readings itself.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    /** Each application's readings, kept while it lives. */
    private static final Map<Context, List<DataPoint>> HISTORY = new WeakHashMap<>();

    private final List<DataPoint> readings;

    HistoryClient(Context context) {
        synchronized (HISTORY) {
            readings = HISTORY.computeIfAbsent(context.getApplicationContext(), app -> new ArrayList<>());
        }
    }

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (readings) {
            readings.addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType dataType : request.getDataTypes()) {
            List<DataPoint> points = new ArrayList<>();
            synchronized (readings) {
                for (DataPoint point : readings) {
                    long time = point.getTimestamp(TimeUnit.MILLISECONDS);
                    if (point.getDataType() == dataType && time >= start && time <= end) {
                        points.add(point);
                    }
                }
            }
            points.sort(Comparator.comparingLong(
                (DataPoint point) -> point.getTimestamp(TimeUnit.MILLISECONDS)).reversed());
            int limit = request.getLimit();
            dataSets.add(new DataSet(limit > 0 && points.size() > limit ? points.subList(0, limit) : points));
        }
        return Tasks.forResult(new DataReadResponse(dataSets));
    }
}
