/*
 * A closeable source of transactions; runTransaction runs a suspending block with a boolean
 * argument and a continuation.
 */
package database;

import continuation.Continuation2;
import functions.SuspendFunction2;

public interface SuspendTransactor extends AutoCloseable {
    Object runTransaction(boolean z, SuspendFunction2 suspendFunction2, Continuation2 continuation2);
}
