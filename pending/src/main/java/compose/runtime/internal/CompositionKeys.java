/*
 * Holds two OperationKey constants made with the same argument but as separate objects.
 */
package compose.runtime.internal;

public abstract class CompositionKeys {
    public static final app.keys.OperationKey first = new app.keys.OperationKey(8);
    public static final app.keys.OperationKey second = new app.keys.OperationKey(8);
}
