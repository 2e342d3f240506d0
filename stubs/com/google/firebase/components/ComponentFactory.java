// Stand-in for the Firebase ComponentFactory: makes a component; implementers override one of the two forms.
package com.google.firebase.components;

import components.ComponentLookup;

public interface ComponentFactory {
    default Object create(ComponentLookup lookup) {
        return createComponent((ComponentContainer) lookup);
    }

    default Object createComponent(ComponentContainer container) {
        return create(container);
    }
}
