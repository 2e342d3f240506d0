// Stand-in for the Firebase ComponentContainer (lookup side).
package components;

public interface ComponentLookup {
}
