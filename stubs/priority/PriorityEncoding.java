// Stand-in for the datatransport Priority and its PriorityMapping.
package priority;

public enum PriorityEncoding {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityEncoding decode(int value) {
        return values()[value];
    }
}
