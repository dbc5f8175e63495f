/*
 * Empty marker subtype of ErcResultState implemented by the return status states.
 */
package app.goods;

public interface ReturnStatus extends ErcResultState {
}
