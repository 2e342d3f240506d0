// Stand-in for the measurement interpreter's statement-to-value converter.
package convert;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.q_2;

public final class ValueConverter {
    /** The statement's literal as a script value. */
    public static n_2 toValue(q1_2 statement) {
        Object value = statement.value;
        if (value == null) {
            return n_2.a;
        } else if (value instanceof Number) {
            return new g(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            return new e_2((Boolean) value);
        }
        return new q_2(value.toString());
    }
}
