// Stand-in for com.google.firebase.installations.FirebaseInstallationsRegistrar: the installation id component.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

import java.util.UUID;

public final class FirebaseInstallationsRegistrar {
    /** A new installation id. */
    public static Object newInstallationId(ComponentContainer container) {
        return UUID.randomUUID().toString();
    }
}
