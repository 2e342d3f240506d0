// Stand-in for the merged date-time library's formatter: a DateTimeValue as locale text.
package datetime;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class DateTextFormatter {
    public final Locale locale;

    public DateTextFormatter(Locale locale) {
        this.locale = locale;
    }

    /** Long date, then short time when the hour is set; unset fields count as their lowest value. */
    public String format(DateTimeValue value) {
        Calendar calendar = new GregorianCalendar(locale);
        calendar.clear();
        calendar.set(orDefault(value.year, 1970), orDefault(value.month, 1) - 1, orDefault(value.day, 1), orDefault(value.hour, 0),
                orDefault(value.minute, 0), orDefault(value.second, 0));
        DateFormat format = value.hour == null ? DateFormat.getDateInstance(DateFormat.LONG, locale)
                : DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale);
        return format.format(calendar.getTime());
    }

    private static int orDefault(Integer field, int fallback) {
        return field == null ? fallback : field;
    }
}
