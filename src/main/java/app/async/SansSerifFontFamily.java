/*
 * Marker font family for sans-serif; only its string form is defined.
 */
package app.async;

public final class SansSerifFontFamily extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.SansSerif";
    }
}
