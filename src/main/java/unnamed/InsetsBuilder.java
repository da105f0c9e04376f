/*
 * Starts from a source WindowInsetsCompat and copies that source's bounding rects for each of the
 * ten type bits when constructed. setInsets records overrides per type bit, and applyInsets later
 * pushes them to the setters that subclasses implement before build produces the result. setInsets
 * must come before applyInsets; without any setInsets call, applyInsets changes nothing. Types 1
 * and 2 are merged into the system insets, with any type that was not overridden falling back to
 * the source state.
 */
package unnamed;

import android.graphics.Rect;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Collects insets per type for building a WindowInsetsCompat. Every array holds one slot for each
 * of the ten single-bit type values from 1 to 512.
 */
public abstract class InsetsBuilder {
    public final WindowInsetsCompat insetsState;
    public final Rect[][] boundingRects = new Rect[10][];
    public final Rect[][] alternateBoundingRects = new Rect[10][];

    public abstract WindowInsetsCompat build();

    public abstract void setStableInsets(Insets insets);

    public InsetsBuilder(WindowInsetsCompat source) {
        this.insetsState = source;
        // Runs during this constructor, but the rect arrays already exist because field
        // initializers run before the constructor body.
        loadRects(source);
    }

    public InsetsBuilder() {
        // With no source, the builder starts from a state made from a null copy source.
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public abstract void setSystemInsets(Insets insets);

    public void loadRects(WindowInsetsCompat insetsState) {
        // The loop visits 1, 2, 4, … 512, ten values in all, and BitUtils.bitIndex picks each
        // one's array slot.
        for (int i = 1; i <= 512; i <<= 1) {
            List<Rect> boundingRects = insetsState.toWindowInsets().getBoundingRects(i); // core 1.16 has no bounding rects: the platform's (API 35)
            int posOfSingleBit = BitUtils.bitIndex(i);
            // The array is sized to the list, so an empty list gives an empty array rather than
            // null.
            this.boundingRects[posOfSingleBit] = (Rect[]) boundingRects.toArray(new Rect[boundingRects.size()]);
            // Type 8 gets no ignoring-visibility rects, so its alternate slot stays null.
            if (i != 8) {
                List<Rect> alternateRects = insetsState.toWindowInsets().getBoundingRectsIgnoringVisibility(i);
                this.alternateBoundingRects[posOfSingleBit] = (Rect[]) alternateRects.toArray(new Rect[alternateRects.size()]);
            }
        }
    }

    public Insets[] insets;

    public void setInsets(int typeMask, Insets insets) {
        if (this.insets == null) {
            // Allocated on the first call, so a null array means no overrides and applyInsets
            // skips all its work.
            this.insets = new Insets[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            // Every set bit in the mask gets the same Insets, and a later call overwrites earlier
            // ones; mask 3, for example, fills the slots for types 1 and 2. Bits above 512 are
            // ignored.
            if ((typeMask & i) != 0) {
                this.insets[BitUtils.bitIndex(i)] = insets;
            }
        }
    }

    public final void applyInsets() {
        Insets[] insets = this.insets;
        if (insets != null) {
            Insets first = insets[0];
            Insets second = insets[1];
            WindowInsetsCompat insetsState = this.insetsState;
            // Missing entries fall back to the source state's insets without being stored
            Insets secondResolved = second == null ? insetsState.getInsets(2) : second;
            // Insets.max takes the larger value on each edge, e.g. (0,24,0,0) and (0,0,0,48) give
            // (0,24,0,48).
            setSystemInsets(Insets.max(first == null ? insetsState.getInsets(1) : first, secondResolved));
            Insets mandatory = this.insets[BitUtils.bitIndex(16)];
            // Mandatory, tappable and caption insets are forwarded only when set, with no fallback
            // to the source state.
            if (mandatory != null) {
                setMandatoryInsets(mandatory);
            }
            Insets tappable = this.insets[BitUtils.bitIndex(32)];
            if (tappable != null) {
                setTappableInsets(tappable);
            }
            Insets caption = this.insets[BitUtils.bitIndex(64)];
            if (caption != null) {
                setCaptionInsets(caption);
            }
        }
    }

    /**
     * Empty by default, so these three types are dropped unless a subclass overrides the matching
     * setter.
     */
    public void setTappableInsets(Insets insets) {
    }

    public void setMandatoryInsets(Insets insets) {
    }

    public void setCaptionInsets(Insets insets) {
    }
}
