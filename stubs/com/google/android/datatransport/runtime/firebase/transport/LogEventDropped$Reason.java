// Stand-in for the datatransport LogEventDropped.Reason enum.
package com.google.android.datatransport.runtime.firebase.transport;

public enum LogEventDropped$Reason {
    MESSAGE_TOO_OLD
}
