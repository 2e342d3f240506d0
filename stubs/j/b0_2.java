// Stand-in for an appcompat widget callback interface (obfuscated j.b0_2).
package j;

public interface b0_2 {
    void l(int value);

    void m(int value);
}
