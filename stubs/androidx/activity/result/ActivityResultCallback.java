// Stand-in for androidx.activity.result.ActivityResultCallback (IntentSender result form).
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
