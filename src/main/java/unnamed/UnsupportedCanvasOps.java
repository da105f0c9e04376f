package unnamed;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

/**
 * Every operation throws UnsupportedOperationException. The shared instance must only sit where no
 * drawing or playback call is made.
 */
public final class UnsupportedCanvasOps implements CanvasOps {
    public static final UnsupportedCanvasOps INSTANCE = new UnsupportedCanvasOps();
    @Override
    public final void addShape(Path arg1, Paint arg2) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void cubicTo(float arg1, float arg2, float arg3, float arg4, float arg5, float arg6, Paint motion) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void quadTo(float arg1, float arg2, float arg3, float arg4, Paint motion) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void lineTo(float arg1, float arg2) {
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
