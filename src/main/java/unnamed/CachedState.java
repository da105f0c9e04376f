/*
 * Holds a cached descriptor and a cached list in volatile fields, so writes are visible across
 * threads.
 */
package unnamed;

import java.util.List;

public final class CachedState {
    public volatile DescriptorValue cachedDescriptor;
    public volatile List cachedList;
}
