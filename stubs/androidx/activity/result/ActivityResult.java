// Stand-in for androidx.activity.result.ActivityResult (obfuscated name a_2).
package androidx.activity.result;

import android.content.Intent;

/** i the result code, j the data. */
public class ActivityResult {
    public final int mResultCode;
    public final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mData = data;
    }
}
