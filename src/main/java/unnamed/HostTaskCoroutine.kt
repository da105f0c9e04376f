/*
 * Runs the host's first or second task, one per call.
 */
package unnamed

internal class HostTaskCoroutine(private val host: TaskHost) {

    suspend fun runFirst() {
        host.tasks.firstJob.invoke()
    }

    suspend fun runSecond() {
        host.tasks.secondJob.perform()
    }
}
