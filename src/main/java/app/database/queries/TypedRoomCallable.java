/*
 * Pages the rows of a raw query, one instance per DAO. The id tells convertRows which DAO type to
 * cast callable to, and which RoomQueryReader variant turns each page into rows. Every read is
 * read-only and runs outside a transaction.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

public final class TypedRoomCallable extends LimitOffsetPagingSource {
    // The owning DAO; its type depends on id.
    public final Object callable;
    /**
     * Fixed at construction, the id must match the runtime type of callable. Each case casts
     * without checking, so a mismatch throws ClassCastException when a page loads.
     */
    public final int id;

    public TypedRoomCallable(RoomRawQuery query, Object callable, RoomDatabase database, String[] tableNames, int id) {
        super(query, database, tableNames);
        this.id = id;
        this.callable = callable;
    }

    @Override
    protected final Object convertRows(RoomRawQuery query, Continuation continuation) {
        switch (this.id) {
            case 0:
                return DBUtil.performSuspending(((ArtistStatementsA) this.callable).database, true, false, new RoomQueryReader(query, 0), continuation);
            case 1:
                return DBUtil.performSuspending(((ArtistStatementsE) this.callable).database, true, false, new RoomQueryReader(query, 1), continuation);
            case 2:
                return DBUtil.performSuspending(((ArtistStatementsG) this.callable).database, true, false, new RoomQueryReader(query, 2), continuation);
            case 3:
                {
                    // Id 3 (the photo-post reader, app.di DispatchLambda 18) has no reader; nothing creates id 3.
                    throw new UnsupportedOperationException("TypedRoomCallable 3");
                }
            // From here to id 9 the reader number is one below the id: id 4 uses reader 3, and id
            // 9 uses reader 8.
            case 4:
                return DBUtil.performSuspending(((ArtistWriter) this.callable).database, true, false, new RoomQueryReader(query, 3), continuation);
            case 5:
                return DBUtil.performSuspending(((ArtistStatementsI) this.callable).database, true, false, new RoomQueryReader(query, 4), continuation);
            case 6:
                return DBUtil.performSuspending(((ArtistStatementsK) this.callable).database, true, false, new RoomQueryReader(query, 5), continuation);
            case 7:
                return DBUtil.performSuspending(((ArtistStatementsM) this.callable).database, true, false, new RoomQueryReader(query, 6), continuation);
            case 8:
                return DBUtil.performSuspending(((ArtistStatementsC) this.callable).database, true, false, new RoomQueryReader(query, 7), continuation);
            case 9:
                return DBUtil.performSuspending(((AlbumStatementsA) this.callable).database, true, false, new RoomQueryReader(query, 8), continuation);
            // Any id not listed above, such as 10 or a negative one, lands here. It expects an
            // AlbumStatementsF and reads with reader 11.
            default:
                return DBUtil.performSuspending(((AlbumStatementsF) this.callable).database, true, false, new RoomQueryReader(query, 11), continuation);
        }
    }
}
