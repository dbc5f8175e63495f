/*
 * Empty marker subtype of ErcState implemented by the exchange event types.
 */
package app.goods;

public interface ExchangeEvent extends ErcState {
}
