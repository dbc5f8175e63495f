/*
 * Exchange event singleton with no fields; with no equals override, only identity matches.
 */
package app.goods;

public final class ExchangeCancel implements ErcState, ExchangeEvent {
    public static final ExchangeCancel INSTANCE = new ExchangeCancel();
}
