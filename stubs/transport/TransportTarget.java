// Stand-in for the datatransport TransportContext: the base of ContextRecord.
package transport;

public abstract class TransportTarget {
}
