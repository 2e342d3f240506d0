/*
 * Writes one string preference; the private constructor makes the class static-only.
 */
package session;

import android.content.Context;

/** Keeps the last ticket the app was opened with, in the "dque_prefs" preferences. */
public final class TicketStore {
    private TicketStore() {
    }

    /** Stores the ticket under "ticket"; commit writes it before returning. */
    public static void saveTicket(Context context, String ticket) {
        // Unlike apply, commit blocks the calling thread until the disk write is done.
        context.getSharedPreferences("dque_prefs", Context.MODE_PRIVATE).edit().putString("ticket", ticket).commit();
    }
}
