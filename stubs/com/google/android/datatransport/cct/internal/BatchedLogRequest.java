// Stand-in for the datatransport CCT BatchedLogRequest: the batch an upload encodes.
package com.google.android.datatransport.cct.internal;

public final class BatchedLogRequest {
}
