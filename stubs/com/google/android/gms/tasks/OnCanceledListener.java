// Stand-in for com.google.android.gms.tasks.OnCanceledListener: told when a task is canceled.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
