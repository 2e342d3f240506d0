// Stand-in for an appcompat widget callback interface (obfuscated j.b0_2).
package androidx.appcompat.widget;

public interface IntValueCallback {
    void onFirstValue(int value);

    void onSecondValue(int value);
}
