/*
 * Draws the ranking title as a text composable: the string resource is looked up through the
 * composer, and every other text parameter is passed as null, zero or false. When the change word
 * allows it and the composer can skip, drawing is skipped instead.
 */
package app.ranking;

import kr.landebex.solroro.R;

import callback.Callback2;
import core.UnitValue;
import resources.StringResources;
import runtime.UiComposer;
import widgets.Texts;

public final class RankingScreenContent implements Callback2 {
    /**
     * The shared instance that ComposableHolder wraps; the class holds no state, so a single
     * object is enough.
     */
    public static final RankingScreenContent INSTANCE = new RankingScreenContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        // Skips when nothing changed; otherwise shows the ranking title.
        if ((((Number) p1).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            // The string is read through the composer on every pass that is not skipped, so the
            // title follows the current resources.
            Texts.text(StringResources.string(R.string.lanratro_ranking, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        return UnitValue.INSTANCE;
    }
}
