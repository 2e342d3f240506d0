// Stand-in for the Firebase GlobalLibraryVersionRegistrar.
package versions;

public final class VersionRegistry {
    public static VersionRegistry instance;
    public final int kind;

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
