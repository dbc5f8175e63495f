package app.currency.exchange;

import app.compose.util.ComposableLambda;

/**
 * Holds the memoised composable lambda for the "exchange" text.
 */
public abstract class ExchangeBannerHolder {

    /**
     * Static, so one wrapper around the shared lambda serves every composition.
     */
    public static final ComposableLambda exchangeContent = new ComposableLambda(1213966903, ExchangeBannerLambda.EXCHANGE_LAMBDA, false);
}
