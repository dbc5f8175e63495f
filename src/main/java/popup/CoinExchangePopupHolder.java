/*
 * Holds one shared, untracked ComposableLambda that composes the coin exchange completion text
 * from PopupContent.COIN_EXCHANGE.
 */
package popup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CoinExchangePopupHolder {
    public static final ComposableLambda coinExchangeContent = ComposableLambdaKt.composableLambdaInstance(-1225222353, false, PopupContent.COIN_EXCHANGE);
}
