// Stand-in for Firebase Remote Config: told on the main thread which fetched keys differ from the active values.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {

    void onUpdate(ConfigUpdate configUpdate);

    /**
     * The stand-in has no live connection, so this is never called.
     */
    void onError(FirebaseRemoteConfigException error);
}
