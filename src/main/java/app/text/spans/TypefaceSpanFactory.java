/*
 * Wraps a Typeface in a new TypefaceSpan on each call. The TypefaceSpan(Typeface) constructor
 * needs Android API level 28 or later.
 */
package app.text.spans;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public abstract class TypefaceSpanFactory {
    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
