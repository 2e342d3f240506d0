// Stand-in for a Play services runnable that several kinds of work share: kind 9, the only one made, is the cascading menu's delayed submenu open, which does nothing here.
package com.google.android.gms.measurement.internal;

public final class KindSwitchRunnable implements Runnable {
    public final Object owner;
    public final Object nextMenuInfo;
    public final Object item;
    public final Object menu;
    public final int kind;

    public KindSwitchRunnable(Object owner, Object nextMenuInfo, Object item, Object menu, int kind) {
        this.owner = owner;
        this.nextMenuInfo = nextMenuInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    /** The menu work it stands for is not part of this app. */
    @Override
    public void run() {
    }
}
