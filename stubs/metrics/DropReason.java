// Stand-in for the datatransport LogEventDropped.Reason enum.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
