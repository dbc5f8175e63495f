/*
 * Exchange result state with two separate instances that never compare equal, because equals keeps
 * identity semantics.
 */
package app.goods;

public final class ExchangeInProgress implements ErcResultState, ExchangeStatus {
    public static final ExchangeInProgress FIRST_INSTANCE = new ExchangeInProgress();
    public static final ExchangeInProgress SECOND_INSTANCE = new ExchangeInProgress();
}
