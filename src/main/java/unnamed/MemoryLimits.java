package unnamed;

import libcore.io.Memory;

public abstract class MemoryLimits {

    public static final int ZERO;

    static {
        // Evaluating the class literal loads libcore.io.Memory during static initialization.
        ZERO = 0;
        // Reference to libcore's Memory class; the value is not used.
        Class<Memory> memoryClass = Memory.class;
    }
}
