// Stand-in for the Firebase DefaultUserAgentPublisher: the library versions a user agent is made from.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class DefaultUserAgentPublisher {
    public final Set entries;
    public final GlobalLibraryVersionRegistrar registry;

    public DefaultUserAgentPublisher(Set entries, GlobalLibraryVersionRegistrar registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
