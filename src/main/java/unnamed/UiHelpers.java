package unnamed;

// Stand-in for the Kotlin stdlib's internal throwIndexOverflow.
public final class UiHelpers {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
