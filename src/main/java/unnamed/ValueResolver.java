/*
 * Contract for registering a value provider under a string key, and for looking up a value by key.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import kotlin.jvm.functions.Function0;

public interface ValueResolver {
    SaveableStateRegistry.Entry resolve(String key, Function0 valueProvider);
    Object lookup(String key);
}
