package app.community.comment;

import kr.landebex.solroro.R;

// Composable content that shows the comment label text.
public final class CommentContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared instance serves every call, since this lambda captures no state.
     */
    public static final CommentContentLambda INSTANCE = new CommentContentLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.comment, composer, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // Always returns the unit value, whichever branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
