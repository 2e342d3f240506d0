// Stand-in for javax.inject.Provider as datatransport uses it (obfuscated name h0.b_2).
package inject;

public interface Provider {
    Object get();
}
