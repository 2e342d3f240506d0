// Stand-in for a Play services status-code function: the status code for an event.
package status;

public interface StatusCodeProvider {
    Object getStatusCode(StatusSource event);
}
