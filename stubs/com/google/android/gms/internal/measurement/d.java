// Stand-in for the measurement interpreter's list value (obfuscated name d).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class d implements n_2 {
    public final ArrayList<n_2> items = new ArrayList<>();

    /** Number of elements. */
    public int k() {
        return items.size();
    }

    public n_2 l(int index) {
        return items.get(index);
    }

    @Override
    public String b() {
        StringBuilder text = new StringBuilder();
        for (n_2 item : items) {
            text.append(text.length() == 0 ? "" : ",").append(item.b());
        }
        return text.toString();
    }
}
