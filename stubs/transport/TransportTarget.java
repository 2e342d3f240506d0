// Stand-in for the datatransport TransportContext.
package transport;

public abstract class TransportTarget {
}
