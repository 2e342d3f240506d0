// Stand-in for javax.inject.Provider (the backend-context factory provider).
package app.inject;

public interface InstanceProvider {
    Object get();
}
