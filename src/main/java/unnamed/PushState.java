package unnamed;

/** A push payload waiting for the page: posted to it each time the page reports ready. */
public final class PushState {
    public static final PushState INSTANCE = new PushState();
    public static volatile String pendingPayload;
}
