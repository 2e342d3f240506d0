// Stand-in for the Firebase ComponentContainer: its lookup side.
package components;

public interface ComponentLookup {
}
