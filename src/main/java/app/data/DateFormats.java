/*
 * One shared formatter for year, abbreviated month and day in the TimeUtils locale.
 */
package app.data;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public abstract class DateFormats implements Serializable {
    public static final SimpleDateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat("yyyy. MMM dd.", TimeUtils.locale);
    }
}
