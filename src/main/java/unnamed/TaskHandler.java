// Stand-in for the Play-services task continuation that cloud-messaging's Rpc registers (as RpcTypeAdapter names its call).
package unnamed;

import java.io.IOException;

public interface TaskHandler {
    Object onComplete(PendingTask task) throws IOException;
}
