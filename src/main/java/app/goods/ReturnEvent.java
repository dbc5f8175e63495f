/*
 * Empty marker subtype of ErcState implemented by the return event types.
 */
package app.goods;

public interface ReturnEvent extends ErcState {
}
