/*
 * Creates one shared EmptyDescriptor and exposes it both alone and as a one-element array holding
 * that same instance.
 */
package app.ipc2;

import descriptor.EmptyDescriptor;

public abstract class IpcDefaults {
    public static final EmptyDescriptor DEFAULT_ITEM;
    public static final EmptyDescriptor[] DEFAULT_ITEMS;

    static {
        EmptyDescriptor item = new EmptyDescriptor();
        DEFAULT_ITEM = item;
        DEFAULT_ITEMS = (new EmptyDescriptor[]{item});
    }
}
