// Stand-in for the merged date-time library's value: calendar fields, each optional (null).
package datetime;

import errors.RangeException;

import java.time.YearMonth;

public final class DateTimeValue {
    public Integer year;
    public Integer month;
    public Integer day;
    public Integer hour;
    public Integer minute;
    public Integer second;
    public Integer nanosecond;

    /** Throws RangeException when value is set and outside min..max. */
    public static void checkRange(Integer value, int min, int max, String name) {
        if (value != null && (value < min || value > max)) {
            throw new RangeException(name + " value " + value + " is outside " + min + ".." + max);
        }
    }

    public static Integer daysInMonth(Integer year, Integer month) {
        return YearMonth.of(year, month).lengthOfMonth();
    }
}
