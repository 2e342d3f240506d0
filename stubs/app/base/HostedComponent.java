// Stand-in for a component that belongs to a host runtime (measurement ZzX-style base class).
package app.base;

/** host is the runtime that owns this component. */
public class HostedComponent {
    public Object host;
}
