// Stand-in for com.google.firebase.datatransport.TransportRegistrar: its three TransportFactory components.
package com.google.firebase.datatransport;

import components.ComponentSource;

import transport.TransportFactory;

public final class TransportRegistrar {
    public static Object transportBackendFactory(ComponentSource container) {
        return new TransportFactory();
    }

    public static Object legacyTransportBackendFactory(ComponentSource container) {
        return new TransportFactory();
    }

    public static Object defaultTransportFactory(ComponentSource container) {
        return new TransportFactory();
    }
}
