/*
 * Exchange result state singleton with no fields; equals is not overridden, so identity decides.
 */
package app.goods;

public final class ExchangeFinished implements ErcResultState, ExchangeStatus {
    public static final ExchangeFinished INSTANCE = new ExchangeFinished();
}
