/*
 * Stand-in for com.google.android.gms.fitness.HistoryClient: reads of the Google Fit history. The service
 * cannot be reached here, so every read returns a failed Task (the real play-services-tasks) carrying an
 * ApiException with API_NOT_CONNECTED, and success listeners are never called.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this plain stand-in
 * keeps the callers' types while every history read fails and the app's own paths run.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
            "Google Fit is not reachable: cannot " + request)));
    }
}
