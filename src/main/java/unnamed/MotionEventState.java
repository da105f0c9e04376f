/*
 * Packs several unrelated roles into one class, chosen by the final type tag each constructor
 * sets, with state, event and source reused for different data in each role. Type 3 turns a
 * pointer event into a numeric code, type 2 holds a log tag with a class-name prefix and the
 * lowest loggable level, type 6 holds a status line that toString prints, type 7 probes a URL with
 * a lazily built HTTP client, and type 0 keeps a nonempty change list. The span methods treat
 * event as a long array of three-slot records, source as a scratch array of the same length and
 * state as the next free slot, so addSpan must fill the table before shiftSpans or visitSpan read
 * it. setBlendMode uses state as the cached mode and event as a Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class MotionEventState {

    /**
     * Role tag fixed at construction; toString branches on it, and only 6 has its own text.
     */
    public final int type;

    /**
     * Meaning depends on the role: pointer event code, HTTP status code, lowest loggable log
     * level, blend mode, or next free slot in the span table.
     */
    public int state;

    /**
     * Holds the change list, the URL, the log tag, the protocol, a Paint or the long span array,
     * according to the role.
     */
    public Object event;

    /**
     * Holds the input event, the class prefix, the reason phrase, the lazy HTTP client, or the
     * scratch array that addSpan keeps as long as the span table.
     */
    public Object source;

    public MotionEventState(ArrayList changes, PointerInputEvent input) {
        // Codes set below: 1 down, 2 up, 3 move, 4 hover enter, 5 hover exit, 6 scroll, 7 to 9
        // pinch start, move and end, 10 to 12 two-finger swipe, 0 unknown. 3 is also the default
        // when nothing decides.
        type = 3;
        ApiDescriptor holder = (ApiDescriptor) input.platformData;
        int eventType = 3;
        this.event = changes;
        this.source = input;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            MotionEvent motionEvent = (MotionEvent) holder.payload;
            if (motionEvent != null) {
                MotionEventApi29.inspect(motionEvent);
            }
        }
        MotionEvent motionEvent = (MotionEvent) holder.payload;
        if (motionEvent != null) {
            motionEvent.getButtonState();
        }
        motionEvent = (MotionEvent) holder.payload;
        if (motionEvent != null) {
            motionEvent.getMetaState();
        }
        motionEvent = (MotionEvent) holder.payload;
        if (motionEvent != null) {
            // getClassification needs API 29, so the SDK check comes first and short-circuits
            // below Q, leaving both flags false.
            boolean swipe = sdkInt >= Build.VERSION_CODES.Q && motionEvent.getClassification() == MotionEvent.CLASSIFICATION_TWO_FINGER_SWIPE;
            boolean pinch = sdkInt >= Build.VERSION_CODES.Q && motionEvent.getClassification() == MotionEvent.CLASSIFICATION_PINCH;
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Swipe wins over pinch; for example ACTION_DOWN classified as pinch gives 7,
                    // and unclassified gives 1.
                    eventType = swipe ? 10 : (pinch ? 7 : 1);
                    break;
                case MotionEvent.ACTION_UP:
                    eventType = swipe ? 12 : (pinch ? 9 : 2);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_HOVER_MOVE:
                    eventType = swipe ? 11 : (pinch ? 8 : 3);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Extra fingers going down or up during a pinch count as pinch movement, 8,
                    // not as pinch start or end.
                    eventType = swipe ? 10 : (pinch ? 8 : 1);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    eventType = swipe ? 12 : (pinch ? 8 : 2);
                    break;
                case MotionEvent.ACTION_SCROLL:
                    eventType = 6;
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    eventType = 4;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    eventType = 5;
                    break;
                default:
                    // Any other action, such as ACTION_CANCEL, gets 0.
                    eventType = 0;
                    break;
            }
        } else {
            // Without a platform event, the type comes from the pointer changes.
            int size = changes.size();
            // The first change that went up or down decides, with up checked before down for each
            // change; if no change did either, the code stays 3.
            for (int index = 0; index < size; index++) {
                PointerInputChange change = (PointerInputChange) changes.get(index);
                if (PointerChanges.changedToUp(change)) {
                    eventType = 2;
                    break;
                }
                if (PointerChanges.changedToDown(change)) {
                    eventType = 1;
                    break;
                }
            }
        }
        state = eventType;
    }

    // Bit 5 of defaultMask means "no parent".
    public static void addSpanWithDefaults(MotionEventState target, int id, int startRow, int startCol, int endRow, int endCol, int parentId, boolean bit61, boolean bit62, boolean bit63, int defaultMask) {
        // Passes -1 as searchStart so the parent search begins at the span just before the new
        // one.
        target.addSpan(id, startRow, startCol, endRow, endCol, (defaultMask & 32) != 0 ? -1 : parentId, bit61, bit62, bit63, -1);
    }

    public ProbeResult checkServerHealth() {
        ProbeResult result = ProbeResult.DEAD;

        try {
            // Lets the timeout be caught even when the call declares no checked exceptions.
            if (false) {
                throw (SocketTimeoutException) null;
            }
            // The Lazy builds the client on first use and returns that same client afterwards.
            OkHttpClient httpClient = (OkHttpClient) ((Lazy) source).getValue();

            Request.Builder builder = new Request.Builder();
            builder.url((String) event);
            // HEAD asks for the status line and headers only.
            builder.method("HEAD", null);

            Response response = httpClient.newCall(builder.build()).execute();
            int statusCode = response.code();
            // Closing releases the connection before the code is judged.
            response.close();

            // Any 2xx or 3xx counts as up: 301 gives OK, while 404 or 500 stays DEAD.
            if (statusCode >= 200 && statusCode < 400) {
                result = ProbeResult.OK;
            }
        } catch (SocketTimeoutException exception) {
            String message = exception.getMessage();
            // Only a timeout whose message StringSearch.contains matches with "read" becomes SLOW;
            // other timeouts, or a null message, stay DEAD without logging.
            if (message != null && StringSearch.contains(message, "read", true)) {
                Logger.log("TunnelProbe", "Server SLOW");
                result = ProbeResult.SLOW;
            }
        } catch (Exception exception) {
            // Any other failure, such as a refused connection, keeps DEAD.
            Logger.log("TunnelProbe", "Server DEAD");
        }

        return result;
    }

    // Each span takes three longs: start, end, and flags with child distance, parent id and id.
    public void addSpan(int id, int startRow, int startCol, int endRow, int endCol, int parentId, boolean bit61, boolean bit62, boolean bit63, int searchStart) {
        long[] array = (long[]) this.event;
        int cursor = this.state;
        // The slot is reserved before writing: cursor is this span's first index and state moves
        // three past it.
        int end = cursor + 3;
        this.state = end;
        int length = array.length;
        if (length <= end) {
            // Doubles, or jumps straight to end if doubling is too small. Growth happens even when
            // the array would be exactly full, so length 6 with cursor 3 becomes 12. source grows
            // to the same length because shiftSpans uses it as its stack.
            int newLength = Math.max(length * 2, end);
            this.event = Arrays.copyOf(array, newLength);
            this.source = Arrays.copyOf((long[]) this.source, newLength);
        }
        long[] spans = (long[]) this.event;
        // Row goes in the high 32 bits and column in the low 32. The mask keeps a negative column
        // from filling the row bits, so row 2 with column -1 packs as 0x00000002FFFFFFFF.
        spans[cursor] = (((long) startRow) << 32) | (startCol & 4294967295L);
        spans[cursor + 1] = (((long) endRow) << 32) | (endCol & 4294967295L);
        // Bits 63, 62 and 61 take the three booleans, bit 60 is always set, and the child distance
        // in bits 50 to 59 starts at zero.
        long flags = (((long) (bit63 ? 1 : 0)) << 63) | (((long) (bit62 ? 1 : 0)) << 62) | (((long) (bit61 ? 1 : 0)) << 61) | 0x1000000000000000L
                | (((long) Math.min(0, 1023)) << 50);
        // Parent and id are each cut to 25 bits, so ids must stay below 33554432; a parentId of -1
        // is stored as 33554431.
        int parent = parentId & 33554431;
        spans[cursor + 2] = flags | (((long) parent) << 25) | (id & 33554431);
        // A negative parentId stores the span as a root and links it to nothing.
        if (parentId < 0) return;
        // Record on the parent how far away its latest child is.
        int index = searchStart == -1 ? cursor - 3 : searchStart;
        while (index >= 0) {
            int flagsIndex = index + 2;
            long entry = spans[flagsIndex];
            // Compares the parent against each earlier span's id while scanning backward, so the
            // nearest preceding span with that id gets the link.
            if (((int) entry & 33554431) == parent) {
                // Distance counts spans, not longs: a child at index 9 whose parent is at 3 gives
                // 2.
                int offset = ((cursor - index) / 3);
                // Capped at 1023. The mask clears only bits 50 to 59, so the booleans, parent and
                // id are kept. Each new child overwrites the old value, and if no span matches,
                // nothing is recorded.
                spans[flagsIndex] = ((long) Math.min(offset, 1023)) << 50
                        | (entry & 0xf003ffffffffffffL);
                return;
            }
            index = index - 3;
        }
    }

    public MotionEventState(Protocol httpVersion, int statusCode, String reason) {
        // Status-line form: HTTP_1_0, 404 and "Not Found" print as "HTTP/1.0 404 Not Found".
        type = 6;
        this.event = httpVersion;
        this.state = statusCode;
        this.source = reason;
    }

    public MotionEventState(String tag, String[] loggableClasses) {
        type = 2;
        String classesString;
        int length = loggableClasses.length;
        if (length == 0) {
            // No classes gives an empty prefix with no brackets.
            classesString = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int index = 0; index < length; index++) {
                String className = loggableClasses[index];
                // A comma goes in only once something follows the opening bracket, so {"Foo",
                // "Bar"} gives "[Foo,Bar] " with a trailing space; an empty first name suppresses
                // the next comma.
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(className);
            }
            sb.append("] ");
            classesString = sb.toString();
        }
        this.source = classesString;
        this.event = tag;
        int length0 = tag.length();
        // Tags over 23 characters are rejected with IllegalArgumentException before any level
        // lookup, so a 24-character tag throws.
        boolean condition = length0 <= 23;
        String str = "tag \"%s\" is longer than the %d character maximum";
        Object[] args = new Object[2];
        args[0] = tag;
        args[1] = 23;
        if (condition) {
            // Lowest loggable level from VERBOSE up, or 8 when none is.
            int level = Log.VERBOSE;
            while (level <= Log.ASSERT && !Log.isLoggable((String) this.event, level)) {
                level++;
            }
            this.state = level;
            return;
        }
        throw new IllegalArgumentException(String.format(str, args));
    }

    /**
     * Probe form: source is the kotlin.Lazy that checkServerHealth reads as its HttpClient.
     */
    public MotionEventState(int state, String url) {
        type = 7;
        this.state = state;
        this.event = url;
        // Lazy delays building the value until checkServerHealth first calls getValue.
        this.source = LazyKt.lazy(new ValueTaskDispatcher(21, this));
    }

    public void setBlendMode(int newMode) {
        // A call with the current mode returns early and leaves the Paint untouched.
        if (state != newMode) {
            state = newMode;

            Paint paint = (Paint) event;

            // Paint.setBlendMode exists from API 29; older versions get a PorterDuff mode from
            // PaintBlendModes through an Xfermode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                paint.setBlendMode(PaintBlendModes.toBlendMode(newMode));
            } else {
                paint.setXfermode(new PorterDuffXfermode(PaintBlendModes.toPorterDuffMode(newMode)));
            }
        }
    }

    public void shiftSpans(int rowDelta, int colDelta, long rootHandle) {
        long[] array = (long[]) event;
        long[] stack = (long[]) source;
        // The handle uses the flag layout: id in the low 25 bits, first index to scan in bits 25
        // to 49, and child distance in bits 50 to 59.
        stack[0] = rootHandle;
        int stackIndex = 1;
        while (stackIndex > 0) {
            --stackIndex;
            long currentNode = stack[stackIndex];
            int nodeId = (int) currentNode & 33554431;
            int startIndex = (int) (currentNode >> 25) & 33554431;
            int childDistance = (int) ((currentNode >> 50) & 1023);
            // The scan ends just past the latest child: a parent at 3 whose latest child is at 9
            // has distance 2, start 6 and end 12. Distance 1023 means the value was capped, so the
            // scan runs to state.
            int endIndex = (childDistance == 1023 ? state : childDistance * 3 + startIndex);
            if (startIndex < 0) break;
            int childIndex = startIndex;
            // Also stops two short of the array end so childIndex + 2 stays in bounds.
            while (childIndex < (array.length - 2) && childIndex < endIndex) {
                long flags = array[childIndex + 2];
                int parentId = (int) (flags >> 25) & 33554431;
                // Only direct children of this node shift here; deeper ones are reached through
                // their own handles.
                if (parentId == nodeId) {
                    long valueA = array[childIndex];
                    long valueB = array[childIndex + 1];
                    // Row and column shift separately, with the column masked back to 32 bits:
                    // start (2, 5) with deltas 1 and -3 becomes (3, 2). Overflow wraps within each
                    // half.
                    array[childIndex] = ((long) ((int) (valueA >> 32) + rowDelta) << 32) | (((long) (int) valueA + colDelta) & 4294967295L);
                    array[childIndex + 1] = ((long) ((int) (valueB >> 32) + rowDelta) << 32) | (((long) (int) valueB + colDelta) & 4294967295L);
                    // Sets bit 60 when bit 63 is set and leaves every other bit as it was.
                    array[childIndex + 2] = ((flags >> 63 & 1) << 60) | flags;
                    int childSpan = (int) ((flags >> 50) & 1023);
                    // Only spans that got a child through addSpan have a nonzero distance, so only
                    // they are pushed.
                    if (childSpan > 0) {
                        // Visit this span's own children next.
                        // The child's flags become its handle: its id and distance stay, and bits
                        // 25 to 49 become the index just after it.
                        stack[stackIndex] = (flags & ~0x3fffffe000000L) | (((long) (childIndex + 3) & 33554431) << 25);
                        // Writes into the slot just popped or above it, so handles come off
                        // last-in first-out and subtrees are walked depth-first; source must have
                        // room for every pending handle.
                        stackIndex++;
                    }
                }
                childIndex += 3;
            }
        }
    }

    public void visitSpan(int spanId, SpanVisitor visitor) {
        // Ids match on their low 25 bits, as addSpan stores them.
        int id = spanId & 33554431;
        long[] array = (long[]) event;
        int count = state;
        // Linear scan over the first state longs; the first span with that id wins, and a missing
        // id calls nothing.
        for (int childIndex = 0; childIndex < (array.length - 2) && childIndex < count; childIndex += 3) {
            if ((((int) array[childIndex + 2] & 33554431) == id)) {
                long valueA = array[childIndex];
                long valueB = array[childIndex + 1];
                // Casting to int keeps the low half, so the visitor gets startRow, startCol,
                // endRow and endCol in that order.
                visitor.onSpan((int) (valueA >> 32), (int) valueA, (int) (valueB >> 32), (int) valueB);
                return;
            }
        }
    }

    public MotionEventState(ArrayList changes, int state, MotionEvent event) {
        super();

        this.type = 0;

        this.event = changes;
        this.state = state;
        this.source = event;

        // An empty change list fails through KotlinChecks.fail, so every object built here has at
        // least one change.
        if (changes.isEmpty()) {
            KotlinChecks.fail("changes cannot be empty");
            throw null;
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 6: {
                StringBuilder ret = new StringBuilder();
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1, and a null reason prints as
                // null.
                if (event == Protocol.HTTP_1_0) {
                    ret.append("HTTP/1.0");
                } else {
                    ret.append("HTTP/1.1");
                }
                ret.append(' ');
                ret.append(state);
                ret.append(' ');
                ret.append(String.valueOf((String) source));
                return ret.toString();
            }
            default:
                return super.toString();
        }
    }

    public MotionEventState(int type) {
        // Leaves state 0 and event and source null; the span methods need long arrays assigned to
        // event and source first.
        this.type = type;
    }
}
