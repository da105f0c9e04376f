// Stand-in for Compose graphics' Color component getters (name-mangled): decodes a packed Color long, 8-bit sRGB or half-float with a 10-bit alpha.
package unnamed;

import android.util.Half;

public final class ColorBits {
    public static float red(long color) {
        // Zero low six bits select 8-bit channels in the top bytes; otherwise red, green and blue
        // are half-floats at bits 48, 32 and 16.
        return (color & 0x3fL) == 0L ? ((color >>> 48) & 0xffL) / 255.0f : Half.toFloat((short) ((color >>> 48) & 0xffffL));
    }

    public static float green(long color) {
        return (color & 0x3fL) == 0L ? ((color >>> 40) & 0xffL) / 255.0f : Half.toFloat((short) ((color >>> 32) & 0xffffL));
    }

    public static float blue(long color) {
        return (color & 0x3fL) == 0L ? ((color >>> 32) & 0xffL) / 255.0f : Half.toFloat((short) ((color >>> 16) & 0xffffL));
    }

    public static float alpha(long color) {
        // In the half-float layout alpha is a 10-bit value in bits 6 to 15, e.g. 1023 gives 1.0
        // and 0 gives 0.0.
        return (color & 0x3fL) == 0L ? ((color >>> 56) & 0xffL) / 255.0f : ((color >>> 6) & 0x3ffL) / 1023.0f;
    }
}
