package app.database.queries;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.room.RoomDatabase;
import androidx.room.b1_2;

import kotlin.coroutines.Continuation;

/**
 * Like TypedRoomCallable but fixed to AlbumStatementsC; any id other than 0 runs reader 10.
 */
public final class FlowCallableB extends t6.h_2 {
    public final AlbumStatementsC callable;
    public final int id;

    public FlowCallableB(b1_2 query, AlbumStatementsC callable, RoomDatabase database, String[] tableNames, int id) {
        this.id = id;
        this.callable = callable;
        super(query, database, tableNames);
    }

    @Override
    public final Object g(b1_2 query, Continuation continuation) {
        // Readers 9 and 10 are never used by TypedRoomCallable.
        switch (this.id) {
            case 0:
                return q1_2.t(this.callable.database, new RoomQueryReader(query, 9), continuation, true, false);
            default:
                return q1_2.t(this.callable.database, new RoomQueryReader(query, 10), continuation, true, false);
        }
    }
}
