/*
 * Two plain long computations and two fetches that take a Continuation, so the fetches can
 * suspend.
 */
package app.sync2;

import kotlin.coroutines.Continuation;

public interface SyncSteps {
    long computeSync(int type, long start, long end);

    long scheduleSync(int type, long time);

    Object fetchSyncGroup(long index, long timestamp, Continuation continuation);

    Object fetchSyncItem(long group, Continuation continuation);
}
