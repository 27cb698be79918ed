/*
 * Stand-in for com.google.android.gms.fitness.FitnessOptions: the data types an app asks Google Fit to read.
 * It is the sign-in extension the real GoogleSignIn (play-services-auth) takes: its implied scopes are the
 * Fit OAuth scopes that cover reading those types.
 * Google Fit (play-services-fitness) is a Google service and is not served here, so this small stand-in
 * holds the device's readings itself and answers the history reads from them (see HistoryClient).
 */
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.HealthDataTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;

    private static final String SCOPE_PREFIX = "https://www.googleapis.com/auth/fitness.";
    private static final Map<DataType, String> READ_SCOPES = new HashMap<>();

    static {
        READ_SCOPES.put(DataType.TYPE_HEIGHT, "body.read");
        READ_SCOPES.put(DataType.TYPE_WEIGHT, "body.read");
        READ_SCOPES.put(DataType.TYPE_HEART_POINTS, "activity.read");
        READ_SCOPES.put(DataType.TYPE_HEART_RATE_BPM, "heart_rate.read");
        READ_SCOPES.put(HealthDataTypes.TYPE_BLOOD_PRESSURE, "blood_pressure.read");
        READ_SCOPES.put(HealthDataTypes.TYPE_OXYGEN_SATURATION, "oxygen_saturation.read");
    }

    private final List<DataType> readTypes;

    private FitnessOptions(List<DataType> readTypes) {
        this.readTypes = readTypes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        ArrayList<String> names = new ArrayList<>();
        for (DataType dataType : readTypes) {
            names.add(dataType.toString());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("read_data_types", names);
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        Set<String> uris = new LinkedHashSet<>();
        for (DataType dataType : readTypes) {
            uris.add(SCOPE_PREFIX + READ_SCOPES.get(dataType));
        }
        List<Scope> scopes = new ArrayList<>();
        for (String uri : uris) {
            scopes.add(new Scope(uri));
        }
        return scopes;
    }

    public static final class Builder {
        private final List<DataType> readTypes = new ArrayList<>();

        public Builder addDataType(DataType dataType, int access) {
            if (access == ACCESS_READ && !readTypes.contains(dataType)) {
                readTypes.add(dataType);
            }
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new ArrayList<>(readTypes));
        }
    }
}
