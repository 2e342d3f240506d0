// Stand-in for javax.inject.Provider as datatransport uses it (obfuscated name h0.b_2).
package h0;

public interface b_2 {
    Object get();
}
