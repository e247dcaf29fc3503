// Stand-in for the Google Play services Task API: the result of an operation; listeners are called on the main thread.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    /**
     * The result of a successful task; null when it failed.
     */
    public abstract TResult getResult();

    /**
     * The failure of an unsuccessful task; null when it succeeded.
     */
    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
