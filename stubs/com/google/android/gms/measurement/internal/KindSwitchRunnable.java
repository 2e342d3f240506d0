// Stand-in for a Play services runnable that switches on its kind: kind 9 is the cascading-menu delayed open, which does nothing here.
package com.google.android.gms.measurement.internal;

public final class KindSwitchRunnable implements Runnable {
    public final Object owner;
    public final Object nextMenuInfo;
    public final Object item;
    public final Object menu;
    public final int kind;

    public KindSwitchRunnable(Object a, Object b, Object c, Object d, int kind) {
        this.owner = a;
        this.nextMenuInfo = b;
        this.item = c;
        this.menu = d;
        this.kind = kind;
    }

    /** The menu work it stands for is not part of this app. */
    @Override
    public void run() {
    }
}
