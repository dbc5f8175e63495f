/*
 * Exposes Badge.INSTANCE through one static field.
 */
package app.ui.textfield;

public abstract class TextFieldDefaults {
    public static final Badge defaults = Badge.INSTANCE;
}
