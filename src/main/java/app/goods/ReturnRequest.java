/*
 * Return event singleton with no fields, compared by identity because equals is not overridden.
 */
package app.goods;

public final class ReturnRequest implements ErcState, ReturnEvent {
    public static final ReturnRequest INSTANCE = new ReturnRequest();
}
