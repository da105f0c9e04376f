/*
 * Sets up text-input state for a View: the constructor keeps the view, declares lazy lookups of
 * the input method service and of a BaseInputConnection on it, and clamps an initial selection
 * range to the bounds of an empty text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.ImeOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Ref;

public final class SelectionTracker {
    public final View view;

    public SelectionTracker(View view, HostContext host) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = view;
        // LazyThreadSafetyMode.NONE adds no locking, so concurrent first access is unsynchronized.
        LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ((View) holder.element).getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        Choreographer.getInstance();
        this.view = view;
        long range = TextRangeKt.TextRange(0);
        AnnotatedString content = new AnnotatedString((List) null, "");
        int length = content.getText().length();
        // TextRange packs start in the high 32 bits and end in the low 32; TextRange(0) gives 0
        // for both.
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
        // With empty text the length is 0, so both ends clamp to 0 and equal the raw values, and
        // this branch is skipped.
        if (start != rawStart || end != rawEnd) {
            TextRangeKt.TextRange(start, end);
        }
        ImeOptions flags = ImeOptions.Companion.getDefault();
        new ArrayList<>();
        LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new BaseInputConnection(this.view, false));
        new CursorAnchorInfo.Builder();
        new Matrix();
    }
}
