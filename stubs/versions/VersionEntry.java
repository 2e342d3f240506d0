// Stand-in for the Firebase LibraryVersion.
package versions;

public interface VersionEntry {
}
