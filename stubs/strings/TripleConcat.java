// Stand-in for the Kotlin string-concatenation helper (obfuscated R.a_2).
package strings;

public final class TripleConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
