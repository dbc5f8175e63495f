/*
 * Holds one shared l1.b_2 wrapping the empty StateCallback content under a fixed int key.
 */
package app.di;

public abstract class ComposableLambdaHolder {

    public static final l1.b_2 lambda = new l1.b_2(127448943, StateCallback.INSTANCE, false);
}
