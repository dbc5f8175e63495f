package popup;

import app.compose.util.ComposableLambda;

/**
 * Holds one shared composable lambda that renders the coin exchange body.
 */
public abstract class CoinExchangePopupHolder {
    public static final ComposableLambda coinExchangeContent = new ComposableLambda(-1225222353, PopupContent.COIN_EXCHANGE, false);
}
