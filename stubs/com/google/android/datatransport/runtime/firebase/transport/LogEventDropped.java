// Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped: a holder for the nested type the code uses.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    // Stand-in for the datatransport LogEventDropped.Reason enum.
    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
