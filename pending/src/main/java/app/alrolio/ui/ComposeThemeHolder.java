/*
 * Holds two shared l1.b_2 values, built once from AsyncImageSlot.loading and AsyncImageSlot.error.
 */
package app.alrolio.ui;

public abstract class ComposeThemeHolder {

    public static final l1.b_2 loadingContent = new l1.b_2(-388501508, AsyncImageSlot.loading, false);
    public static final l1.b_2 errorContent = new l1.b_2(-527900366, AsyncImageSlot.error, false);
}
