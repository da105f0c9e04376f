/*
 * CanvasOps in which every operation, from adding shapes and drawing curves and lines to close,
 * pause, resume and stop, throws UnsupportedOperationException without reading its arguments.
 * INSTANCE is a shared instance that can be passed wherever a CanvasOps is required. Any call on
 * it fails at once instead of being silently ignored.
 */
package unnamed;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

public final class UnsupportedCanvasOps implements CanvasOps {
    public static final UnsupportedCanvasOps INSTANCE = new UnsupportedCanvasOps();
    @Override
    public final void addShape(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void quadTo(float x1, float y1, float x2, float y2, Paint paint) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void lineTo(float x, float y) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void pause() {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void resume() {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void stop() {
        throw new UnsupportedOperationException();
    }
}
