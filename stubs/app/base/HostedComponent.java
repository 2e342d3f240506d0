// Stand-in for the measurement base class of runtime-owned components: knows the runtime that hosts it.
package app.base;

/** host is the runtime that owns this component. */
public class HostedComponent {
    public Object host;
}
