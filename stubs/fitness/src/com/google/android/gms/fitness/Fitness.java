/*
 * Stand-in for com.google.android.gms.fitness.Fitness: the entry point that hands out Google Fit clients.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this small stand-in
 * holds the device's readings itself and answers the history reads from them (see HistoryClient).
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context);
    }
}
