package com.google.firebase.remoteconfig;

import android.util.Log;

import defpackage.ConfigTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config, under the shrunk names the app's code calls: l() is the
 * fetch info, i() fetch and activate, B() set defaults, z() reset, and j, k, o, q read a boolean,
 * double, long and string.
 *
 * The config server is a setting: the system property remote.config.url names the address of a
 * JSON object of keys and values. Without it there is no server to reach, and a fetch fails as
 * it does offline, so the defaults stay in force.
 */
public final class a {

    /** Firebase's last-fetch statuses. */
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    private static final String TAG = "RemoteConfig";
    private static final long MINIMUM_FETCH_INTERVAL_SECONDS = 12 * 60 * 60;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private long fetchTimeMillis = -1L;
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    /** The fetch info: a() the last fetch status, b() its time, c() the settings. */
    public synchronized Info l() {
        return new Info(lastFetchStatus, fetchTimeMillis);
    }

    public ConfigTask B(Map<String, Object> values) {
        synchronized (this) {
            defaults.clear();
            defaults.putAll(values);
        }
        ConfigTask task = new ConfigTask();
        task.complete(true);
        return task;
    }

    /** Drops the fetched values and the fetch info. */
    public ConfigTask z() {
        // Defaults stay; the library's reset deletes them too.
        synchronized (this) {
            activated.clear();
            fetchTimeMillis = -1L;
            lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;
        }
        ConfigTask task = new ConfigTask();
        task.complete(true);
        return task;
    }

    /** Fetches the server's values off the main thread and puts them in force. */
    public ConfigTask i() {
        ConfigTask task = new ConfigTask();
        String address = System.getProperty("remote.config.url");
        if (address == null || address.trim().isEmpty()) {
            synchronized (this) {
                lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
            }
            task.complete(false);
            return task;
        }
        // Fetches on every call; the library skips fetches within the minimum interval.
        Thread thread = new Thread(() -> task.complete(fetch(address)), "remote-config-fetch");
        thread.setDaemon(true);
        thread.start();
        return task;
    }

    private boolean fetch(String address) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, read);
                }
                JSONObject values = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
                Map<String, String> fetched = new HashMap<>();
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, values.get(key).toString());
                }
                synchronized (this) {
                    activated.clear();
                    activated.putAll(fetched);
                    fetchTimeMillis = System.currentTimeMillis();
                    lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
                }
                return true;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w(TAG, "Fetch from " + address + " failed", e);
            synchronized (this) {
                lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
            }
            return false;
        }
    }

    /** The value in force: fetched, else the default, else "". */
    public synchronized String q(String key) {
        String value = activated.get(key);
        if (value != null) {
            return value;
        }
        Object fallback = defaults.get(key);
        return fallback == null ? "" : String.valueOf(fallback);
    }

    public boolean j(String key) {
        // Only "true", in any case, is true; the library also takes 1, yes and on.
        return Boolean.parseBoolean(q(key));
    }

    /** A value that is no number reads as 0, as in the library. */
    public double k(String key) {
        try {
            return Double.parseDouble(q(key));
        } catch (NumberFormatException e) {
            // An unparsable fetched value gives 0 here; the library falls back to the default.
            return 0.0;
        }
    }

    public long o(String key) {
        try {
            return Long.parseLong(q(key));
        } catch (NumberFormatException e) {
            // Likewise 0, not the default.
            return 0L;
        }
    }

    public static final class Info {

        private final int lastFetchStatus;
        private final long fetchTimeMillis;

        Info(int lastFetchStatus, long fetchTimeMillis) {
            this.lastFetchStatus = lastFetchStatus;
            this.fetchTimeMillis = fetchTimeMillis;
        }

        public int a() {
            return lastFetchStatus;
        }

        public long b() {
            return fetchTimeMillis;
        }

        public Settings c() {
            return new Settings();
        }
    }

    public static final class Settings {

        /** The minimum time between fetches, in seconds. */
        public long a() {
            return MINIMUM_FETCH_INTERVAL_SECONDS;
        }
    }
}
