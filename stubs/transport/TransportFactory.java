// Stand-in for the datatransport TransportFactory.
package transport;

public final class TransportFactory {
}
