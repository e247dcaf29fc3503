// Stand-in for Firebase Remote Config: returned by addOnConfigUpdateListener; remove() unregisters the listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {

    void remove();
}
