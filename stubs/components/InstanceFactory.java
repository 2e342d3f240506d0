// Stand-in for the Firebase ComponentFactory; implementers override one of the two forms.
package components;

public interface InstanceFactory {
    default Object create(ComponentLookup lookup) {
        return createComponent((ComponentSource) lookup);
    }

    default Object createComponent(ComponentSource container) {
        return create(container);
    }
}
