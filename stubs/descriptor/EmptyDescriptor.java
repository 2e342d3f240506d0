// Stand-in for a Play services empty (default) descriptor.
package descriptor;

public final class EmptyDescriptor {
}
