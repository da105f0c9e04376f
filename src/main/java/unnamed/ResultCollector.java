package unnamed;

/**
 * A two-argument suspend lambda that writes the enabled flag into the preference editor it
 * receives.
 */
public final class ResultCollector extends SuspendLambdaBase implements SuspendFunction2 {
    public Object receiver;
    public final boolean enabled;

    public ResultCollector(boolean z, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor editor = (PreferenceEditor) obj;
        // Each call works on a fresh instance, so receiver is never shared between calls.
        ResultCollector collector = (ResultCollector) create((Continuation) obj2, editor);
        UnitValue unit = UnitValue.INSTANCE;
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
        PreferenceEditor editor = (PreferenceEditor) this.receiver;
        // A failed result is rethrown before anything is written.
        ResultChecks.throwOnFailure(obj);
        PreferenceKey key = PreferenceKeys.ENABLED;
        editor.set(PreferenceKeys.ENABLED, this.enabled);
        return UnitValue.INSTANCE;
    }
}
