package unnamed;

public interface SuspendFunction {
    Object invoke(Object obj, Continuation continuation);
}
