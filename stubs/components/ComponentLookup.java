// Stand-in for the Firebase ComponentContainer (lookup side): an empty interface here.
package components;

public interface ComponentLookup {
}
