package app.database.queries;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.room.RoomDatabase;
import androidx.room.b1_2;

import kotlin.coroutines.Continuation;

import app.di.DispatchLambda;

/**
 * Runs one of eleven read queries; id decides both how callable is cast and which reader runs.
 */
public final class TypedRoomCallable extends t6.h_2 {
    // The owning DAO; its type depends on id.
    public final Object callable;
    public final int id;

    public TypedRoomCallable(b1_2 query, Object callable, RoomDatabase database, String[] tableNames, int id) {
        this.id = id;
        this.callable = callable;
        super(query, database, tableNames);
    }

    @Override
    public final Object g(b1_2 query, Continuation continuation) {
        // A callable of the wrong type for its id fails here with ClassCastException, not at
        // construction.
        switch (this.id) {
            case 0:
                return q1_2.t(((ArtistStatementsA) this.callable).database, new RoomQueryReader(query, 0), continuation, true, false);
            case 1:
                return q1_2.t(((ArtistStatementsE) this.callable).database, new RoomQueryReader(query, 1), continuation, true, false);
            case 2:
                return q1_2.t(((ArtistStatementsG) this.callable).database, new RoomQueryReader(query, 2), continuation, true, false);
            // Case 3 uses DispatchLambda instead of a reader, so from case 4 on the reader number
            // is one less than id: id 9 uses reader 8.
            case 3:
                {
                    PagedQueryDao dao = (PagedQueryDao) this.callable;
                    return q1_2.t(dao.database, new DispatchLambda(18, query, dao), continuation, true, false);
                }
            case 4:
                return q1_2.t(((ArtistWriter) this.callable).database, new RoomQueryReader(query, 3), continuation, true, false);
            case 5:
                return q1_2.t(((ArtistStatementsI) this.callable).database, new RoomQueryReader(query, 4), continuation, true, false);
            case 6:
                return q1_2.t(((ArtistStatementsK) this.callable).database, new RoomQueryReader(query, 5), continuation, true, false);
            case 7:
                return q1_2.t(((ArtistStatementsM) this.callable).database, new RoomQueryReader(query, 6), continuation, true, false);
            case 8:
                return q1_2.t(((ArtistStatementsC) this.callable).database, new RoomQueryReader(query, 7), continuation, true, false);
            case 9:
                return q1_2.t(((AlbumStatementsA) this.callable).database, new RoomQueryReader(query, 8), continuation, true, false);
            // Any id above 9, or negative, lands here; readers 9 and 10 belong to FlowCallableB.
            default:
                return q1_2.t(((AlbumStatementsF) this.callable).database, new RoomQueryReader(query, 11), continuation, true, false);
        }
    }
}
