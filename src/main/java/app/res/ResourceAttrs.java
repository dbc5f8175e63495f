/*
 * Holds a single-entry static array of resource attribute ids, LABELS.
 */
package app.res;

public abstract class ResourceAttrs {

    public static final int[] LABELS = new int[] {
        16842948
    };

}
