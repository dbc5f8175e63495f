/*
 * Marker font family for the default family; only its string form is defined.
 */
package app.async;

public final class DefaultFontFamily extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
