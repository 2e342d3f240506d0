// Stand-in for a Play services work owner: holds its task queue.
package work;

public final class WorkController {
    /** The executor.TaskQueue. */
    public Object executor;
}
