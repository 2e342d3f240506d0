// Stand-in for com.google.firebase.datatransport.TransportRegistrar: its three TransportFactory components.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

import transport.TransportFactory;

public final class TransportRegistrar {
    /**
     * Ignores the container, whose Context the library reads to start transport.
     */
    public static Object transportBackendFactory(ComponentContainer container) {
        return new TransportFactory();
    }

    public static Object legacyTransportBackendFactory(ComponentContainer container) {
        return new TransportFactory();
    }

    public static Object defaultTransportFactory(ComponentContainer container) {
        return new TransportFactory();
    }
}
