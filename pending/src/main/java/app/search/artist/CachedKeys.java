/*
 * Holds two shared l1.b_2 values, created once at class load, one for each PlaceholderItemRenderer
 * variant.
 */
package app.search.artist;

public abstract class CachedKeys {
    public static final l1.b_2 first = new l1.b_2(300261791, PlaceholderItemRenderer.PRIMARY, false);
    public static final l1.b_2 second = new l1.b_2(223237887, PlaceholderItemRenderer.SECONDARY, false);
}
