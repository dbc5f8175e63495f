package app.callback;

import androidx.compose.foundation.layout.a_2;

import co.SuspendFunction2;

import app.brush.BrushLambda;

import app.community.ui4.CommunityScreensKt;

import app.home.ui.HomeScreenKt;

import app.modifier.Modifier2;

import app.modifier.ModifierCompanion;

import kr.landebex.solroro.R;

import app.ui.compose5.AppText;

import compose.runtime.internal.Composer;

import mn.Unit;

/**
 * One class backs two static singletons. Kind 0 shows the find-artist title and any other kind
 * shows the no-results message with an icon.
 */
public final class SearchResultContent implements SuspendFunction2 {
    public static final SearchResultContent findArtistContent;
    public static final SearchResultContent noResultsContent;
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
                // composer.A() is true.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.Q();
                } else {
                    // Only the second numeric argument to a_2.q differs between the branches: 24
                    // here and 40 for no results.
                    Modifier2 modifier = a_2.q(ModifierCompanion.INSTANCE, 0.0f, 24, 0.0f, 0.0f, 13);
                    String title = CommunityScreensKt.stringResource(R.string.find_your_favorite_artist, composer);
                    AppText.Text(title, modifier, 0L, 0L, null, 0L, null, new BrushLambda(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
                }
                return Unit.a;
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.Q();
                } else {
                    Modifier2 modifier = a_2.q(ModifierCompanion.INSTANCE, 0.0f, 40, 0.0f, 0.0f, 13);
                    String message = CommunityScreensKt.stringResource(R.string.search_no_results, composer);
                    HomeScreenKt.MessageWithIcon(modifier, R.drawable.ic_none_artist, message, null, composer, 6, 8);
                }
                return Unit.a;
        }
    }
}
