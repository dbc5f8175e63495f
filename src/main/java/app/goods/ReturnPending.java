/*
 * Return result state with three distinct instances, PENDING, RECEIVED and COMPLETED, which
 * compare by identity.
 */
package app.goods;

public final class ReturnPending implements ErcResultState, ReturnStatus {
    public static final ReturnPending PENDING = new ReturnPending();
    public static final ReturnPending RECEIVED = new ReturnPending();
    public static final ReturnPending COMPLETED = new ReturnPending();
}
