// Stand-in for the datatransport CCT BatchedLogRequest.
package com.google.android.datatransport.cct.internal;

public final class BatchedLogRequest {
}
