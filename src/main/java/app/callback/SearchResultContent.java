/*
 * Provides two shared content functions chosen by kind. Kind 0 shows the find_your_favorite_artist
 * string through TextBridge.text, and any other kind shows search_no_results with the
 * ic_none_artist drawable through MessageWithIcon. Both static instances are created once at class
 * initialization and are the ones SearchResultComposables wraps. invoke expects a Composer and a
 * Number and returns Unit.INSTANCE on every path, whether it skips or renders.
 */
package app.callback;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;

import app.home.ui.MessageWithIconKt;

import app.ui.compose5.ComposeBridges;

import app.ui.compose5.TextBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kr.landebex.solroro.R;

public final class SearchResultContent implements Function2 {
    public static final SearchResultContent findArtistContent;
    public static final SearchResultContent noResultsContent;
    /**
     * Only 0 selects the artist prompt; 1 and every other value, negatives included, fall to the
     * default branch.
     */
    public final int kind;

    static {
        findArtistContent = new SearchResultContent(0);
        noResultsContent = new SearchResultContent(1);
    }

    public SearchResultContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Both branches use the same skip rule: the low two bits of changed equal 2 and
                // composer.getSkipping() is true.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the second numeric argument to ComposeBridges.padding differs between the branches: 24
                    // here and 40 for no results.
                    Modifier modifier = ComposeBridges.padding(Modifier.Companion, 0.0f, 24, 0.0f, 0.0f);
                    // The title is looked up through the composer on each non-skipped run rather
                    // than cached in a field.
                    String title = StringResources_androidKt.stringResource(R.string.find_your_favorite_artist, composer, 0);
                    TextBridge.text(title, modifier, 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
                }
                return Unit.INSTANCE;
            default:
                // For example changed 6 has low bits 2, so a skipping composer jumps to the group
                // end, while changed 5 has low bits 1 and always renders.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = ComposeBridges.padding(Modifier.Companion, 0.0f, 40, 0.0f, 0.0f);
                    String message = StringResources_androidKt.stringResource(R.string.search_no_results, composer, 0);
                    MessageWithIconKt.MessageWithIcon(modifier, R.drawable.ic_none_artist, message, null, composer, 6, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
