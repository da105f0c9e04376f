package unnamed;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;

public final class SelectionTracker {
    public final View view;

    public SelectionTracker(View view, HostContext host) {
        ObjectHolder holder = new ObjectHolder();
        holder.value = view;
        Lazies.create(LazyMode.NONE, new IndexedLambda(3, holder));
        Choreographer.getInstance();
        this.view = view;
        long range = TextRanges.DEFAULT_RANGE;
        TextContent content = new TextContent("", null);
        int offset = TextRanges.DEFAULT_OFFSET;
        int length = content.text.length();
        // The range packs start in the high 32 bits and end in the low 32, and each is clamped to
        // 0..length. With the empty text here, length is 0, so both become 0.
        int rawStart = (int) (range >> 32);
        int start = rawStart;
        if (start < 0) {
            start = 0;
        }
        if (start > length) {
            start = length;
        }
        int rawEnd = (int) (range & 4294967295L);
        int end = rawEnd;
        if (end < 0) {
            end = 0;
        }
        if (end > length) {
            end = length;
        }
        if (start != rawStart || end != rawEnd) {
            BitUtils.packRange(start, end);
        }
        int flags = InputDefaults.FLAGS;
        new ArrayList<>();
        Lazies.create(LazyMode.NONE, new IndexedLambda(11, this));
        new CursorAnchorInfo.Builder();
        new Matrix();
    }
}
