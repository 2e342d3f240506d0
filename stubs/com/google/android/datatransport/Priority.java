// Stand-in for the datatransport Priority and its PriorityMapping: a priority decoded from its stored value.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST;

    public static Priority decode(int value) {
        // An unknown value throws ArrayIndexOutOfBoundsException here, unlike PriorityMapping,
        // which throws IllegalArgumentException.
        return values()[value];
    }
}
