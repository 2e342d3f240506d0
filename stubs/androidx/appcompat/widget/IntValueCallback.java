// Stand-in for an appcompat widget callback with two int-value methods: onFirstValue and onSecondValue.
package androidx.appcompat.widget;

public interface IntValueCallback {
    void onFirstValue(int value);

    void onSecondValue(int value);
}
