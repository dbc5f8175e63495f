package app.callelio;

/** An entry cost: free, by ad, or an amount of a currency (AdState, FreeState, CurrencyLimit). */
public interface PrizeState {
}
