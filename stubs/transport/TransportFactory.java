// Stand-in for the datatransport TransportFactory: an empty marker here.
package transport;

public final class TransportFactory {
}
