/*
 * Coroutine body that writes the enabled flag into a preferences editor under
 * PreferenceKeys.ENABLED. invoke creates a fresh instance bound to the given MutablePreferences
 * and runs it at once. The write never suspends, so invoke returns Unit.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResultCollector extends SuspendLambdaBase {
    public Object receiver;
    public final boolean enabled;

    public ResultCollector(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        ResultCollector collector = (ResultCollector) create((Continuation) completion, editor);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each copy keeps enabled and stores the editor in receiver, which invokeSuspend reads.
        ResultCollector collector = new ResultCollector(this.enabled, completion);
        collector.receiver = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences editor = (MutablePreferences) this.receiver;
        // A failed result passed in is rethrown before the editor is touched.
        ResultKt.throwOnFailure(result);
        Preferences.Key key = PreferenceKeys.ENABLED;
        editor.set(PreferenceKeys.ENABLED, this.enabled);
        return Unit.INSTANCE;
    }
}
