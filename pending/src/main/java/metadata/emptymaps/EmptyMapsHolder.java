/*
 * Holds one EmptyMaps instance, created once when the class initializes.
 */
package metadata.emptymaps;

public abstract class EmptyMapsHolder {
    public static final EmptyMaps emptyMaps = new EmptyMaps();
}
