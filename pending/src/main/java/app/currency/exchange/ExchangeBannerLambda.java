/*
 * Composable body with two shared instances, each emitting one Text from a string resource. Kind 0
 * shows the exchange string, and any other kind shows the popup_complete_jelly string. Both
 * branches use the same skip check and the same Text call, and differ only in the resource id.
 */
package app.currency.exchange;

import app.resources.ScreenResolvers;
import app.ui.compose5.TextKt;
import co.Function2;
import compose.runtime.internal.Composer;
import kr.landebex.solroro.R;
import mn.Unit;

/**
 * Composable bodies that show a single localised text: the "exchange"
 * label or the jelly completion popup text.
 */
public final class ExchangeBannerLambda implements Function2 {

    public static final ExchangeBannerLambda EXCHANGE_LAMBDA = new ExchangeBannerLambda(0);
    public static final ExchangeBannerLambda POPUP_COMPLETE_LAMBDA = new ExchangeBannerLambda(1);
    /**
     * Selects the branch in invoke. Only 0 is tested explicitly, so every other value shows the
     * popup text.
     */
    public final int kind;

    public ExchangeBannerLambda(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // When the low two bits of the int argument equal 2 and the composer reports
                    // skipping, skipToGroupEnd is called and nothing is emitted; otherwise the
                    // Text is emitted.
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(ScreenResolvers.stringResource(R.string.exchange, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(ScreenResolvers.stringResource(R.string.popup_complete_jelly, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
