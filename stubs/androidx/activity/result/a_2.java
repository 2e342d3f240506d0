// Stand-in for androidx.activity.result.ActivityResult (obfuscated name a_2).
package androidx.activity.result;

import android.content.Intent;

/** i the result code, j the data. */
public class a_2 {
    public final int i;
    public final Intent j;

    public a_2(int resultCode, Intent data) {
        i = resultCode;
        j = data;
    }
}
