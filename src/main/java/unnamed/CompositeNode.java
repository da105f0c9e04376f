/*
 * A kotlinx serializer that also returns an array of child serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface CompositeNode extends KSerializer {
    public KSerializer[] getChildren();
}
