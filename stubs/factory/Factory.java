// Stand-in for the datatransport dagger Factory.
package factory;

public interface Factory {
    Object get();
}
