/*
 * Creates three composable lambdas in the static initializer, each from fixed keys around an
 * ArtistScreenContent preview. Only the first is stored, as defaultContent.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Lambdas {
    public static final ComposableLambda defaultContent;

    static {
        defaultContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1276368869, false, ArtistScreenContent.EMPTY_PREVIEW);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1946763321, false, ArtistScreenContent.GROUP_PREVIEW);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(668042320, false, ArtistScreenContent.SOLO_PREVIEW);
    }
}
