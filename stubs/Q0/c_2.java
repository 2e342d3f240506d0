// Stand-in for com.google.android.gms.tasks.OnCanceledListener (obfuscated name c_2).
package Q0;

public interface c_2 {
    void r();
}
