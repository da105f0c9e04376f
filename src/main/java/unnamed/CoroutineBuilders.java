/*
 * launch turns the trailing int mask into a context choice and always starts with
 * CoroutineStart.DEFAULT. runBlocking blocks the calling thread until the block ends and turns an
 * interrupt into a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The coroutine builders as the Java callers write them: kotlinx.coroutines' launch and
 * runBlocking, with the compiler's default-argument mask last (bit 0: context defaulted).
 */
public final class CoroutineBuilders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Only bit 0 matters: mask 1 launches in EmptyCoroutineContext whatever context was
        // passed, and mask 0 keeps the caller's.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so code higher up still sees it; the
            // InterruptedException becomes the cause.
            Thread.currentThread().interrupt();
            throw (CancellationException) new CancellationException("interrupted").initCause(e);
        }
    }

    /** runBlocking in the empty context: runs to its end on the calling thread. */
    public static Object runBlocking(Function2 block) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
