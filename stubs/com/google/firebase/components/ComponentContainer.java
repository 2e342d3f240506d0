// Stand-in for the Firebase ComponentContainer.
package com.google.firebase.components;

import java.util.Set;
import components.ComponentLookup;

public interface ComponentContainer extends ComponentLookup {
    Set getAll(Qualified key);
}
