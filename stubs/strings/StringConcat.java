// Stand-in for a compiler-generated string-concatenation helper.
package strings;

public final class StringConcat {
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
