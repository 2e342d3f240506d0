// Stand-in for a function giving a Play services status code for an event.
package status;

public interface StatusCodeProvider {
    Object getStatusCode(StatusSource event);
}
