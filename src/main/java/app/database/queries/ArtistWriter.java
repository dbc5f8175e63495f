/*
 * Writes artist rows in write transactions. insertArtistName runs a statement action built from
 * one name, and insertArtists upserts a list through the upsert adapter. Both return Unit once
 * done, or pass the suspension marker through. TypedRoomCallable with id 4 also reads through this
 * database.
 */
package app.database.queries;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ArtistWriter {
    public final RoomDatabase database;
    public final androidx.room.EntityUpsertAdapter flow;

    public ArtistWriter(RoomDatabase database) {
        this.database = database;
        this.flow = new androidx.room.EntityUpsertAdapter(new EntityInsertAdapter(7), new EntityUpdateAdapter(2));
    }

    /**
     * Hands the name to SqlStatementAction together with the int 12; read-only is off and the call
     * runs in a transaction.
     */
    public final Object insertArtistName(String artistName, kotlin.coroutines.Continuation continuation) {
        return DBUtil.performSuspending(this.database, false, true, new SqlStatementAction(artistName, 12), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    /**
     * The whole list goes to a single upsert.
     */
    public final Object insertArtists(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        // The block runs inside one transaction, so an exception during the upsert rolls back
        // every row of the list.
        return DBUtil.performSuspending(this.database, false, true, connection -> { flow.upsert(connection, arrayList); return Unit.INSTANCE; }, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
