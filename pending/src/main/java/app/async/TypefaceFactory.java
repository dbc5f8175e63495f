/*
 * Creates platform Typefaces from a weight and style, optionally starting from the sans-serif
 * family.
 */
package app.async;

import android.graphics.Typeface;

public interface TypefaceFactory {

    Typeface createFromFamily(SansSerifFontFamily family, FontWeight weight, int style);

    Typeface createFromWeight(FontWeight weight, int style);
}
