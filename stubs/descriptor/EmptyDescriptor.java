// Stand-in for a Play services empty (default) descriptor: an empty class here.
package descriptor;

public final class EmptyDescriptor {
}
