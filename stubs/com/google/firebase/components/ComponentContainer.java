// Stand-in for the Firebase ComponentContainer: looks up components, one or all of a type.
package com.google.firebase.components;

import components.ComponentLookup;

import java.util.Set;

public interface ComponentContainer extends ComponentLookup {
    Set getAll(Qualified key);
}
