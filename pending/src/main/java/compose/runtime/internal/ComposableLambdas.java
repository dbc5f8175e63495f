/*
 * Creates two shared ComposableLambda instances during class initialization. Each has its own
 * fixed integer key, the tracking flag false, and a block taken from
 * ArtistDetailInfoSerializer.primary or secondary.
 */
package compose.runtime.internal;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        firstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(954879418, false, ArtistDetailInfoSerializer.primary);
        secondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1918065384, false, ArtistDetailInfoSerializer.secondary);
    }
}
