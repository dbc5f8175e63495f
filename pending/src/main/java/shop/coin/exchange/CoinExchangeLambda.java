/*
 * Two shared instances hold slot bodies for the coin exchange screen, chosen by variant. Variant 0
 * draws the coin exchange title text, and any other value draws an arrow icon tinted with the
 * theme's icon color. Each branch skips its work when the change bits report nothing new and the
 * Composer is skipping; it jumps to the end of the group instead.
 */
package shop.coin.exchange;

import app.community.ui.DispatchFunction0;
import app.community.ui.IndexedAction;

import app.community.ui4.CommunityScreensKt;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.theme3.CompositionLocalsKt;
import app.theme3.ThemeColors;

import app.ui.compose5.SolroroText;

import app.ui.rewards.TalsaRiaKt;

import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;

import kr.landebex.solroro.R;

public final class CoinExchangeLambda implements SuspendFunction2 {

    public static final CoinExchangeLambda titleContent = new CoinExchangeLambda(0);

    public static final CoinExchangeLambda iconContent = new CoinExchangeLambda(1);

    public final int variant;

    public CoinExchangeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The branch draws unless the low two bits of changedArg equal 2 and the Composer
                // allows skipping. With changedArg 2 and skipping on, it jumps to the group end;
                // with changedArg 0 it always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    SolroroText.text(CommunityScreensKt.stringResource(R.string.coin_exchange, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The two replace groups opened here are closed by the two endGroup calls
                    // further down. The remember group in between is also balanced, so the group
                    // structure stays aligned across recompositions.
                    composer2.startReplaceGroup(1663161572);
                    composer2.startReplaceGroup(-555618389);
                    ThemeColors themeColors = (ThemeColors) composer2.consume(CompositionLocalsKt.LocalSiteColor);
                    composer2.endGroup(false);
                    long iconTint = themeColors.iconTint;
                    composer2.startReplaceGroup(5004770);
                    // The tint callback is rebuilt only when iconTint differs from the last
                    // composition or nothing has been remembered yet. Otherwise the stored
                    // instance is reused.
                    boolean tintChanged = composer2.changed(iconTint);
                    Object remembered = composer2.rememberedValue();
                    if (tintChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new DispatchFunction0(iconTint, 18);
                        composer2.updateRememberedValue(remembered);
                    }

                    Function0 function0 = (Function0) remembered;
                    composer2.endGroup(false);
                    composer2.endGroup(false);

                    TalsaRiaKt.TintedImage(null, R.drawable.ic_arrow_up_line_medium_normal, new IndexedAction(14, function0), composer2, 0, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
