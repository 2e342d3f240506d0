// Stand-in for com.google.android.gms.tasks.OnSuccessListener: told of a task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onResponse(Object result);
}
