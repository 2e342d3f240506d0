// Stand-in for com.google.firebase.datatransport.TransportRegistrar: its three TransportFactory components.
package com.google.firebase.datatransport;

import components.ComponentSource;

import transport.TransportFactory;

public final class TransportRegistrar {
    public static Object a(ComponentSource container) {
        return new TransportFactory();
    }

    public static Object b(ComponentSource container) {
        return new TransportFactory();
    }

    public static Object c(ComponentSource container) {
        return new TransportFactory();
    }
}
