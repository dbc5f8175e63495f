/*
 * Pages the rows of a raw query against the database held by an AlbumStatementsC.
 * LimitOffsetPagingSource supplies the limit and offset, and convertRows reads each page. The id
 * picks which row reader is used.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

public final class FlowCallableB extends LimitOffsetPagingSource {
    public final AlbumStatementsC callable;
    public final int id;

    public FlowCallableB(RoomRawQuery query, AlbumStatementsC callable, RoomDatabase database, String[] tableNames, int id) {
        super(query, database, tableNames);
        this.id = id;
        this.callable = callable;
    }

    @Override
    protected final Object convertRows(RoomRawQuery query, Continuation continuation) {
        // Reads run read-only and outside a transaction. Id 0 uses reader 9, and every other id,
        // such as 1 or -1, uses reader 10.
        switch (this.id) {
            case 0:
                return DBUtil.performSuspending(this.callable.database, true, false, new RoomQueryReader(query, 9), continuation);
            default:
                return DBUtil.performSuspending(this.callable.database, true, false, new RoomQueryReader(query, 10), continuation);
        }
    }
}
