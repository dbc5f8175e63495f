/*
 * Empty marker subtype of ErcResultState implemented by the exchange status singletons.
 */
package app.goods;

public interface ExchangeStatus extends ErcResultState {
}
