// Stand-in for com.google.android.gms.tasks.OnSuccessListener (obfuscated name f_2).
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onResponse(Object result);
}
