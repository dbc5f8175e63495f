/*
 * Holds one shared l1.b_2 wrapping the empty ItemRenderer content under a fixed int key.
 */
package app.di;

public abstract class LambdaHolder {

    public static final l1.b_2 lambda = new l1.b_2(-1092249270, ItemRenderer.INSTANCE, false);
}
