// Stand-in for the Google Play services Task API: told when a task fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
