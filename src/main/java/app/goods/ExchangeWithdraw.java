/*
 * Exchange event singleton with no fields, compared by identity because equals is not overridden.
 */
package app.goods;

public final class ExchangeWithdraw implements ErcState, ExchangeEvent {
    public static final ExchangeWithdraw INSTANCE = new ExchangeWithdraw();
}
