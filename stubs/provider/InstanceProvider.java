// Stand-in for javax.inject.Provider as the datatransport factories use it.
package provider;

public interface InstanceProvider {
    Object get();
}
