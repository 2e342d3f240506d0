// Stand-in for com.google.android.gms.tasks.OnSuccessListener (obfuscated name f_2).
package Q0;

public interface f_2 {
    void c(Object result);
}
