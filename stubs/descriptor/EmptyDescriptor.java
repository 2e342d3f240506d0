// Stand-in for a Play services descriptor: the empty (default) one.
package descriptor;

public final class EmptyDescriptor {
}
