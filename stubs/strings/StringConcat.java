// Stand-in for the compiler-generated string-concatenation helpers: joins strings and ints.
package strings;

public final class StringConcat {
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
