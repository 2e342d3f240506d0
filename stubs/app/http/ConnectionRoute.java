// Stand-in for okhttp3.Route: a connection route (EventDispatcher type 14 keeps failed ones).
package app.http;

public final class ConnectionRoute {
}
