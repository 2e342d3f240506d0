// Stand-in for the measurement interpreter's value converter: a statement's literal as a script value.
package convert;

import com.google.android.gms.internal.measurement.ScriptBoolean;
import com.google.android.gms.internal.measurement.ScriptNumber;
import com.google.android.gms.internal.measurement.ScriptStatement;
import com.google.android.gms.internal.measurement.ScriptString;
import com.google.android.gms.internal.measurement.ScriptValue;

public final class ValueConverter {
    /** The statement's literal as a script value. */
    public static ScriptValue toValue(ScriptStatement statement) {
        Object value = statement.value;
        if (value == null) {
            return ScriptValue.NULL;
        } else if (value instanceof Number) {
            return new ScriptNumber(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            return new ScriptBoolean((Boolean) value);
        }
        return new ScriptString(value.toString());
    }
}
