// Stand-in for the Compose graphics canvas interface that EmptyCanvas (UnsupportedCanvasOps) implements: the operations it overrides.
package unnamed;

import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

/**
 * Drawing calls, path building and playback control sit in one interface; the Path and Paint
 * arguments are Compose graphics types.
 */
public interface CanvasOps {
    void addShape(Path path, Paint paint);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint);

    void quadTo(float x1, float y1, float x2, float y2, Paint paint);

    void lineTo(float x, float y);

    void close();

    void pause();

    void resume();

    void stop();
}
