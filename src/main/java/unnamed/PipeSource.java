/*
 * Implements an okio Source over one multiplexed stream's received bytes. Both read and close
 * synchronize on the owning MuxStream, which guards sourceBuffer, the closed and finished flags
 * and the stream's read window. read waits on that monitor while nothing is buffered, and it also
 * reports stream errors and asks the connection for window updates as bytes are consumed. close
 * drops unread bytes, wakes waiting readers, returns the dropped credit to connection flow control
 * and lets the owner cancel the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;
import okhttp3.internal.http2.StreamResetException;
import okio.AsyncTimeout;
import okio.Buffer;
import okio.Source;

public final class PipeSource implements Source {
   /**
    * Set by close; once set, every read throws "stream closed", even with data buffered.
    */
   public boolean closed;
   /**
    * When true, an empty buffer means end of stream and stream errors are not reported.
    */
   public boolean finished;
   public final MuxStream owner;
   public final long streamId;
   public final Buffer sinkBuffer;
   /**
    * Bytes received and awaiting the reader; only touched while holding the owner's lock.
    */
   public final Buffer sourceBuffer;

   public PipeSource(MuxStream owner, long streamId, boolean finished) {
      this.owner = owner;
      this.streamId = streamId;
      this.finished = finished;
      this.sinkBuffer = new Buffer();
      this.sourceBuffer = new Buffer();
   }

   @Override
   public AsyncTimeout timeout() {
      return this.owner.readTimeout;
   }

   /**
    * For example, 500 unread bytes are skipped and passed to updateFlowControl(500). The
    * flow-control update and the cancel run outside the lock.
    */
   @Override
   public void close() throws IOException {
      MuxStream stream = this.owner;
      long discarded = 0L;
      synchronized (stream) {
         this.closed = true;
         Buffer buffer = this.sourceBuffer;
         long size = buffer.size();
         buffer.skip(size);
         stream.notifyAll();
         discarded = size;
      }

      if (discarded > 0L) {
         this.owner.connection.updateFlowControl(discarded);
      }

      this.owner.cancelIfNecessary();
   }

   @Override
   public long read(Buffer sink, long byteCount) {
      try {
         // A null sink throws NullPointerException before any locking.
         sink.getClass();

         boolean retry;
         long read;
         IOException exception;
         do {
            MuxStream stream = this.owner;
            synchronized (stream) {
               stream.connection.getClass();
               MuxSink streamSink = stream.sink;
               retry = true;
               // The read timeout applies only while the stream's outgoing side is finished or
               // closed; the finally block always exits it.
               boolean useReadTimeout = streamSink.finished || streamSink.closed;
               if (useReadTimeout) {
                  stream.readTimeout.enter();
               }

               try {
                  // The stored exception takes precedence; otherwise a StreamResetException is
                  // built from the error code. This is computed before the closed check so that it
                  // is ready for the paths below.
                  if (stream.errorCode() != null && !this.finished) {
                     exception = stream.errorException;
                     if (exception == null) {
                        exception = new StreamResetException(Objects.requireNonNull(stream.errorCode()));
                     }
                  } else {
                     exception = null;
                  }

                  if (this.closed) {
                     throw new IOException("stream closed");
                  }

                  Buffer buffer = this.sourceBuffer;
                  long available = buffer.size();
                  if (available > 0L) {
                     // Copies min(8192, buffered) bytes, so with 20000 bytes buffered one call
                     // returns 8192.
                     read = buffer.read(sink, Math.min(8192L, available));
                     WindowCounters.update(stream.readWindow, read, 0L, 2);

                     long unacknowledged = stream.readWindow.unacknowledged();
                     // Acknowledge once half of the initial window has been consumed.
                     if (exception == null && unacknowledged >= stream.connection.localSettings.getInitialWindowSize() / 2) {
                        // With an initial window of 65535 the threshold is 32767 unacknowledged
                        // bytes, and no update is sent while an error is pending.
                        stream.connection
                                .writeWindowUpdateLater(stream.id, unacknowledged);

                        WindowCounters.update(stream.readWindow, 0L, unacknowledged, 1);
                     }

                     retry = false;
                  } else {
                     // With nothing buffered, a finished stream or a pending error ends the loop;
                     // otherwise the thread waits.
                     if (this.finished || exception != null) {
                        read = -1L;
                        retry = false;
                     } else {
                        try {
                           // wait releases the stream lock until some thread notifies, for example
                           // close, and the loop then retries. The -1 only satisfies definite
                           // assignment. An interrupt restores the flag and surfaces as
                           // InterruptedIOException.
                           stream.wait();
                           read = -1L;
                        } catch (InterruptedException e) {
                           Thread.currentThread().interrupt();
                           throw new InterruptedIOException();
                        }
                     }
                  }
               } finally {
                  if (useReadTimeout) {
                     stream.readTimeout.exit();
                  }

               }
            }

            this.owner.connection.flowListener.getClass();
         } while (retry);

         // Data wins over a pending error; the error is thrown only on an empty read, and
         // otherwise -1 signals end of stream.
         if (read != -1L) {
            return read;
         }

         if (exception != null) {
            throw exception;
         }

         return -1L;
      } catch (Throwable undeclared) {
         // Rethrows any throwable unchanged, including checked IOExceptions, since read declares
         // none.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * The unchecked cast to T makes the compiler treat the throwable as unchecked; it never
    * returns, and the return type exists so callers can write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
