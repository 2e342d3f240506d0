// Stand-in for com.google.firebase.messaging.FirebaseMessaging: hands out a per-instance token on a background executor.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import app.data.EventDispatcher;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    /** The messaging store; this stand-in keeps nothing in it. */
    public static EventDispatcher store;
    private static final Map<FirebaseApp, FirebaseMessaging> instances = new HashMap<>();
    private static Exception nextFailure;

    /** Background executor the token fetch runs on. */
    public final ExecutorService initExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging");
        thread.setDaemon(true);
        return thread;
    });
    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        return instances.computeIfAbsent(app, key -> new FirebaseMessaging());
    }

    /** Makes the next token fetch fail with this exception (for tests). */
    public static synchronized void setFailure(Exception failure) {
        nextFailure = failure;
    }

    /** This instance's token, or the failure set by setFailure (used once). */
    public String blockingGetToken() throws Exception {
        Exception failure;
        synchronized (FirebaseMessaging.class) {
            failure = nextFailure;
            nextFailure = null;
        }
        if (failure != null) {
            throw failure;
        }
        // The token is a random UUID made once per instance and never changes; Firebase gets it
        // from the messaging backend or its store.
        return token;
    }
}
