/*
 * Exchange event singleton with no fields, compared by identity because equals is not overridden.
 */
package app.goods;

public final class ExchangeHoldRequest implements ErcState, ExchangeEvent {
    public static final ExchangeHoldRequest INSTANCE = new ExchangeHoldRequest();
}
