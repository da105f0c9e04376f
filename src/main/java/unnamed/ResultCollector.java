package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A two-argument suspend lambda that writes the enabled flag into the preference editor it
 * receives.
 */
public final class ResultCollector extends SuspendLambdaBase {
    public Object receiver;
    public final boolean enabled;

    public ResultCollector(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences editor = (MutablePreferences) obj;
        // Each call works on a fresh instance, so receiver is never shared between calls.
        ResultCollector collector = (ResultCollector) create((Continuation) obj2, editor);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ResultCollector collector = new ResultCollector(this.enabled, continuation);
        collector.receiver = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences editor = (MutablePreferences) this.receiver;
        // A failed result is rethrown before anything is written.
        ResultKt.throwOnFailure(obj);
        Preferences.Key key = PreferenceKeys.ENABLED;
        editor.set(PreferenceKeys.ENABLED, this.enabled);
        return Unit.INSTANCE;
    }
}
