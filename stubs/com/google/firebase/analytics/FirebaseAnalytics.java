package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Firebase Analytics. It sends nothing: the user id, each event with its parameters
 * and each user property are written to the log under the tag "FirebaseAnalytics", in the order
 * they are given.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private String userId;

    private FirebaseAnalytics() {
    }

    /** One instance per process, as Firebase keeps it. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setUserId(String id) {
        this.userId = id;
        Log.i(TAG, "user id: " + id);
    }

    /** A null bundle is an event without parameters. */
    public synchronized void logEvent(String name, Bundle params) {
        // Names are not checked; Firebase drops an event whose name is too long or reserved.
        StringBuilder line = new StringBuilder("event: ").append(name);
        if (params != null && !params.isEmpty()) {
            line.append(" {");
            String separator = "";
            for (String key : params.keySet()) {
                line.append(separator).append(key).append('=').append(params.get(key));
                separator = ", ";
            }
            line.append('}');
        }
        Log.i(TAG, line.append(" user: ").append(userId).toString());
    }

    public synchronized void setUserProperty(String name, String value) {
        Log.i(TAG, "user property: " + name + "=" + value + " user: " + userId);
    }
}
