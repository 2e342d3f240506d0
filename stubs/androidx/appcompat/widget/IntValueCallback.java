// Stand-in for an appcompat widget callback interface: two int-value methods.
package androidx.appcompat.widget;

public interface IntValueCallback {
    void onFirstValue(int value);

    void onSecondValue(int value);
}
