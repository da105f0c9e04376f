// Stand-in for lifecycle's internal JvmViewModelProviders.createViewModel: the no-argument constructor of the class.
package unnamed;

import androidx.lifecycle.ViewModel;
import java.lang.reflect.InvocationTargetException;

public final class ModelFactories {
    /**
     * Needs a no-argument constructor the caller can access; setAccessible is never called, so a
     * private one fails with IllegalAccessException.
     */
    public static ViewModel newInstance(Class modelClass) {
        try {
            // A class that is not a ViewModel fails this cast with a ClassCastException, which
            // none of the catches below handle.
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
