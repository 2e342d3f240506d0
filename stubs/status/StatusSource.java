// Stand-in for the source of a Play services status: the event a status code is read from.
package status;

public interface StatusSource {
}
