/*
 * Common base of the concrete families, adding nothing to FontFamilies.
 */
package app.async;

public abstract class FontFamily extends FontFamilies {
}
