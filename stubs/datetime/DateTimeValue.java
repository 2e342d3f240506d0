// Stand-in for the merged date-time library's value: calendar fields, each optional (null).
package datetime;

import errors.RangeException;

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

    /** Days in the Gregorian month: February has 29 in years divisible by 4 but not by 100, or by 400. */
    public static Integer daysInMonth(Integer year, Integer month) {
        boolean leap = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0);
        return month == 2 ? (leap ? 29 : 28) : month == 4 || month == 6 || month == 9 || month == 11 ? 30 : 31;
    }
}
