// Stand-in for a Play services Task as the await latch listener sees it.
package app.tasks;

public class PendingTask {
}
