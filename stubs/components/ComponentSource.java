// Stand-in for the Firebase ComponentContainer.
package components;

import java.util.Set;

public interface ComponentSource extends ComponentLookup {
    Set getAll(TypeKey key);
}
