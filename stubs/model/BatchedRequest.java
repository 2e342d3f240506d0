// Stand-in for the datatransport CCT BatchedLogRequest.
package model;

public final class BatchedRequest {
}
