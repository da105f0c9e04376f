package unnamed;

public interface ValueResolver {
    RegistryEntry resolve(String key, Producer scope);
    Object lookup(String key);
}
