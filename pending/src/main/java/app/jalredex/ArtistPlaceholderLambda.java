/*
 * Composable body for two artist placeholders, picked by kind. Kind 0 shows an icon with the
 * search_no_results text through HomeScreenKt.MessageWithIcon; any other kind shows the
 * choose_artist text through TextComponents.Text.
 */
package app.jalredex;

import androidx.compose.foundation.layout.PaddingKt;

import app.community.ui4.CommunityScreensKt;
import app.core.Unit;
import app.functions.Function2;
import app.home.ui.HomeScreenKt;
import app.modifier.ModifierCompanion;
import app.ui.compose5.TextComponents;

import compose.runtime.internal.Composer;

import kr.landebex.solroro.R;

public final class ArtistPlaceholderLambda implements Function2 {
    public static final ArtistPlaceholderLambda emptyState = new ArtistPlaceholderLambda(0);
    public static final ArtistPlaceholderLambda chooseState = new ArtistPlaceholderLambda(1);
    public final int kind;

    public ArtistPlaceholderLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips when the low two bits of the changed value equal 2 and the Composer
                // reports skipping; for example, 2 with skipping set skips, while 3 (3 & 3 = 3)
                // always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The modifier comes from PaddingKt.q applied to ModifierCompanion.INSTANCE,
                    // with 40 as its third argument.
                    HomeScreenKt.MessageWithIcon(PaddingKt.q(ModifierCompanion.INSTANCE, 0.0f, 40, 0.0f, 0.0f, 13), R.drawable.ic_none_artist, CommunityScreensKt.stringResource(R.string.search_no_results, composer), null, composer, 6, 8);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextComponents.Text(CommunityScreensKt.stringResource(R.string.choose_artist, composer2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
