// Stand-in for com.google.firebase.FirebaseApp (obfuscated name U0.g): the default app.
package U0;

public final class g {
    private static g instance;

    /** The default app, made on first use. */
    public static synchronized g b() {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }
}
