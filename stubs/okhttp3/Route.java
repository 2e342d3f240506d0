// Stand-in for okhttp3.Route: a connection route (EventDispatcher type 14 keeps failed ones).
package okhttp3;

/**
 * Empty here, unlike okhttp3.Route, which holds an address, proxy and socket address.
 */
public final class Route {
}
