// Stand-in for the second Play-services task continuation shape RpcTypeAdapter implements (same call).
package unnamed;

import java.io.IOException;

public interface TaskCallback {
    Object onComplete(PendingTask task) throws IOException;
}
