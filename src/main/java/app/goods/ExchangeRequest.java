/*
 * Exchange event singleton with no fields; with no equals override, only identity matches.
 */
package app.goods;

public final class ExchangeRequest implements ErcState, ExchangeEvent {
    public static final ExchangeRequest INSTANCE = new ExchangeRequest();
}
