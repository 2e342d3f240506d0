// Stand-in for com.google.android.gms.tasks.OnFailureListener (obfuscated name e_2).
package Q0;

public interface e_2 {
    void s(Exception exc);
}
