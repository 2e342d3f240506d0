// Stand-in for a Play services kind-switch runnable (obfuscated name A0_2); kind 9 is the cascading-menu delayed open.
package M0;

public final class A0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public A0_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    /** The menu work it stands for is not part of this app. */
    @Override
    public void run() {
    }
}
