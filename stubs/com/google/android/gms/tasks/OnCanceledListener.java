// Stand-in for com.google.android.gms.tasks.OnCanceledListener (obfuscated name c_2).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
