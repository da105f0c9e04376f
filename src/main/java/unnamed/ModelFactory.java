// The made-up name of lifecycle's ViewModelProvider.Factory.
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ModelFactory extends ViewModelProvider.Factory {
}
