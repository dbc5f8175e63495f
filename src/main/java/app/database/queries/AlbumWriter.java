/*
 * Writes album rows in write transactions. clearAlbums runs a query function, and insertAlbum
 * inserts one entity through the insert adapter. Each method returns Unit once it finishes, or
 * hands the suspension marker straight back so the caller suspends too.
 */
package app.database.queries;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.board.ui.DatabaseQueryFunction;
import app.community2.CommunityPhotoPostRemoteCursor;

public final class AlbumWriter {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public AlbumWriter(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(8);
    }

    /**
     * Runs DatabaseQueryFunction(20) with read-only off and transaction on, so the whole call
     * commits or rolls back as one unit.
     */
    public final Object clearAlbums(ContinuationImpl continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseQueryFunction(20), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Inserts the entity with this writer's insert adapter; a finished result becomes Unit.
     */
    public final Object insertAlbum(CommunityPhotoPostRemoteCursor albumEntity, kotlin.coroutines.Continuation continuation) {
        // The same write-transaction flags as clearAlbums apply, so a failed insert leaves nothing
        // behind.
        return DBUtil.performSuspending(this.database, false, true, connection -> { insertAdapter.insert(connection, albumEntity); return Unit.INSTANCE; }, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
