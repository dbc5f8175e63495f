package compose.runtime.internal;

import app.compose.util.ComposableLambda;

public abstract class ComposableLambdas {

    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        // Both lambdas use fixed keys and are built once at class load.
        firstLambda = new ComposableLambda(
                954879418,
                ArtistDetailInfoSerializer.primary,
                false
        );
        secondLambda = new ComposableLambda(
                1918065384,
                ArtistDetailInfoSerializer.secondary,
                false
        );
    }
}
