// Stand-in for androidx.core.app.RemoteInput: a notification action's reply input.
package androidx.core.app;

/** A reply input of a notification action; the app only passes empty lists of them. */
public final class RemoteInput {
}
