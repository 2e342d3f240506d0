// Stand-in for a shared compat helper singleton: a kind-switched library helper.
package viewconfig;

public final class ViewConfigHelper {
    /** The shared instance, created by the first ViewTagHelper. */
    public static ViewConfigHelper instance;
    public final int kind;

    public ViewConfigHelper(int kind) {
        this.kind = kind;
    }
}
