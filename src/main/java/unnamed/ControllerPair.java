package unnamed;

public final class ControllerPair {
    public final ResultListener first;
    public final ResultContract second;

    public ControllerPair(ResultListener listener, ResultContract contract) {
        this.first = listener;
        this.second = contract;
    }
}
