/*
 * Exchange result state singleton with no fields; equals is not overridden, so identity decides.
 */
package app.goods;

public final class ExchangeRequested implements ErcResultState, ExchangeStatus {
    public static final ExchangeRequested INSTANCE = new ExchangeRequested();
}
