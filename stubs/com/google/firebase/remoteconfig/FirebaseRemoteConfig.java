// Local stand-in for Firebase Remote Config, not the SDK: only the members this project calls.
// It keeps the defaults per key; with no server here a fetch brings nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.putAll(defaults);
        return Tasks.forResult(null);
    }

    // Nothing new is activated, so the result is false.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    // Missing keys read false and 0, as in the SDK.
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(String.valueOf(values.get(key)));
    }

    public long getLong(String key) {
        Object value = values.get(key);
        // A String value such as "30" reads 0 here, while the SDK parses it to 30.
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
