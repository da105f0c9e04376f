package unnamed;

/**
 * One consumer for four callbacks chosen by kind. Each forwards only while target.isReady() is
 * true, and always passes false.
 */
public final class ConfigChangeConsumer implements ValueConsumer {

    public final int kind;

    public final ComponentDispatcher target;

    public ConfigChangeConsumer(ComponentDispatcher target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        ComponentDispatcher target = this.target;

        switch (kind) {

            case 0: {
                if (target.isReady()) {
                    target.onConfigChanged(false);
                }
                return;
            }

            case 1: {
                Integer level = (Integer) obj;
                // Only level 80 is forwarded. Any other level is dropped, and a null obj throws on
                // unboxing.
                if (target.isReady() && level.intValue() == 80) {
                    target.onLowMemory(false);
                }
                return;
            }

            case 2: {
                MultiWindowState state = (MultiWindowState) obj;
                if (target.isReady()) {
                    boolean enabled = state.enabled;
                    target.onMultiWindowChanged(false);
                }
                return;
            }

            // Any kind other than 0 to 2 expects a PipModeState; another type throws
            // ClassCastException.
            default: {
                PipModeState state = (PipModeState) obj;
                if (target.isReady()) {
                    boolean enabled = state.enabled;
                    target.onPipChanged(false);
                }
                return;
            }
        }
    }
}
