// Stand-in for com.google.android.gms.tasks.OnFailureListener (obfuscated name e_2).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exc);
}
