/*
 * Exchange result state singleton with no fields, compared by identity because equals is not
 * overridden.
 */
package app.goods;

public final class ExchangeHold implements ErcResultState, ExchangeStatus {
    public static final ExchangeHold INSTANCE = new ExchangeHold();
}
