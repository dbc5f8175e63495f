/*
 * Read-only description of a font request: its weight, style and synthesis flags.
 */
package app.async;

public interface FontSpec {
    FontWeight getWeight();

    int getStyle();

    int getFontSynthesis();
}
