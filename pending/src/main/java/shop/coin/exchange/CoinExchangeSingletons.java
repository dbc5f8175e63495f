/*
 * Wraps the two CoinExchangeLambda instances in ComposableLambda objects once, when the class
 * loads, each under its own fixed integer key, so screens reuse the same title and icon content.
 */
package shop.coin.exchange;

import app.compose.util.ComposableLambda;

public abstract class CoinExchangeSingletons {

    public static final ComposableLambda title;

    public static final ComposableLambda icon;

    static {
        CoinExchangeLambda coinExchangeLambda = CoinExchangeLambda.titleContent;
        title = new ComposableLambda(-206323134, coinExchangeLambda, false);
        CoinExchangeLambda coinExchangeLambda2 = CoinExchangeLambda.iconContent;
        icon = new ComposableLambda(131339446, coinExchangeLambda2, false);
    }
}
