package unnamed;

// Stand-in for the frame that SuspendStateMachine keeps.
public final class StateFrame {
}
