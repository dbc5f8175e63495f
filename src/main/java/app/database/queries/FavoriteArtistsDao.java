/*
 * Manages favorite artist rows. runQuery runs one query function in a write transaction. insertAll
 * runs that same function and then upserts a list, all in one transaction. observeFavoriteArtists
 * returns a Flow that re-runs a read function whenever favorite_artists changes. The write methods
 * return Unit unless the call suspends.
 */
package app.database.queries;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteArtistsDao {
    public final RoomDatabase database;
    public final androidx.room.EntityUpsertAdapter flow;

    public FavoriteArtistsDao(RoomDatabase database) {
        this.database = database;
        this.flow = new androidx.room.EntityUpsertAdapter(new EntityInsertAdapter(17), new EntityUpdateAdapter(7));
    }

    /**
     * Uses the same DatabaseQueryFunction(14) as insertAll. If the call suspends, the marker is
     * returned as is so the caller suspends too.
     */
    public final Object runQuery(ContinuationImpl continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseQueryFunction(14), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object insertAll(ArrayList list, ContinuationImpl continuation) {
        // Runs inside a write transaction: the stored artists are replaced by the list.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            // This step must run before the upsert, and an exception in either step rolls back the
            // whole transaction.
            new DatabaseQueryFunction(14).invoke(connection);
            flow.upsert(connection, list);
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final kotlinx.coroutines.flow.Flow observeFavoriteArtists() {
        // Passing false for the transaction flag runs each emission's read outside a transaction.
        // The table array decides which changes trigger a new query.
        return androidx.room.coroutines.FlowUtil.createFlow(this.database, false, new String[]{"favorite_artists"}, new DatabaseQueryFunction(15));
    }
}
