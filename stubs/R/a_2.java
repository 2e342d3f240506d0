// Stand-in for the Kotlin string-concatenation helper (obfuscated R.a_2).
package R;

public final class a_2 {
    public static String j(String first, String second, String third) {
        return first + second + third;
    }
}
