// Stand-in for the Play services BaseGmsClient.
package app.client;

import java.util.Set;

public abstract class ServiceClient {
    public FailureListener failureListener;

    public abstract Set scopes();

    /** Asks Play services for the service with these scopes. */
    public abstract void requestService(Object account, Set scopes);
}
