/*
 * Stand-in for com.google.android.gms.fitness.Fitness: the entry point that hands out Google Fit clients.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this plain stand-in
 * keeps the callers' types while every history read fails and the app's own paths run.
 */
package com.google.android.gms.fitness;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
