/*
 * Holds one process-wide Hashtable shared by all callers; Hashtable synchronizes each individual
 * operation.
 */
package app.tapjoy;

import java.util.Hashtable;

public abstract class PendingRequests {
    public static final Hashtable requests = new Hashtable();
}
