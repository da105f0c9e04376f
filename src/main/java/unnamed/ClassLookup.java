package unnamed;

/**
 * Looks up component providers, or checks for their presence, by class.
 */
public interface ClassLookup {
    ComponentProvider getProvider(Class clazz);
    boolean hasComponent(Class clazz);
}
