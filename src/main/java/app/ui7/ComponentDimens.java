/*
 * Shared float dimension constants: a minimum height of 56 and a spacing of 16.
 */
package app.ui7;

public abstract class ComponentDimens {
    public static final float minHeight = 56;
    public static final float spacing = 16;
}
