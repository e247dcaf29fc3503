// Stand-in for Firebase Remote Config: the "server" is a JSON file named by the system property remote.config.file.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The file holds one JSON object of parameter keys to values; a value that is an object or an
 * array is kept as its JSON text. The file is read on every fetch, so the minimum fetch interval
 * has no effect.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private Map<String, String> activeValues = new HashMap<>();
    private Map<String, String> fetchedValues = new HashMap<>();
    private final List<ConfigUpdateListener> configUpdateListeners = new ArrayList<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * fetch, then activate. The task fails when the fetch fails; its result is activate's.
     */
    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    /**
     * Reads the file; its values become the fetched ones, not yet active. The task fails when the
     * property is unset or the file cannot be read or parsed. As a live update would, this tells
     * the update listeners the keys whose fetched value differs from the active one.
     */
    public Task<Void> fetch() {
        // The file is read before fetch returns, whereas the SDK's fetch reaches the server in the
        // background.
        String path = System.getProperty("remote.config.file");
        if (path == null) {
            return Tasks.forException(new FirebaseRemoteConfigException("System property remote.config.file is not set"));
        }
        Map<String, String> fetched = new HashMap<>();
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                fetched.put(key, value instanceof JSONObject || value instanceof JSONArray ? value.toString() : String.valueOf(value));
            }
        } catch (IOException | JSONException e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Cannot read " + path, e));
        }
        Set<String> updatedKeys = new HashSet<>(activeValues.keySet());
        updatedKeys.addAll(fetched.keySet());
        updatedKeys.removeIf(key -> Objects.equals(activeValues.get(key), fetched.get(key)));
        fetchedValues = fetched;
        if (!updatedKeys.isEmpty()) {
            ConfigUpdate configUpdate = new ConfigUpdate(updatedKeys);
            for (ConfigUpdateListener listener : new ArrayList<>(configUpdateListeners)) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onUpdate(configUpdate));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Makes the fetched values the active ones. The result is true when an active value changed.
     */
    public Task<Boolean> activate() {
        // Compares values, so a fresh fetch with the same values answers false; the SDK answers
        // true for any fetch not yet activated.
        boolean changed = !fetchedValues.equals(activeValues);
        activeValues = fetchedValues;
        return Tasks.forResult(changed);
    }

    /**
     * The active value of key, or "" when there is none.
     */
    public String getString(String key) {
        // Only active values count; there are no in-app defaults like those the SDK's
        // setDefaultsAsync provides.
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        configUpdateListeners.add(listener);
        return () -> configUpdateListeners.remove(listener);
    }
}
