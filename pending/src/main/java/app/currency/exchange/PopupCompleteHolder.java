package app.currency.exchange;

import app.compose.util.ComposableLambda;

/**
 * Holds the memoised composable lambda for the jelly completion popup text.
 */
public abstract class PopupCompleteHolder {

    /**
     * Static, so one wrapper around the shared lambda serves every composition.
     */
    public static final ComposableLambda popupCompleteContent = new ComposableLambda(-342481001, ExchangeBannerLambda.POPUP_COMPLETE_LAMBDA, false);
}
