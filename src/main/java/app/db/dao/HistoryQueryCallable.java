/*
 * call() sends every kind to queryRows(), which runs the stored RoomSQLiteQuery on
 * daoHolder.database through DBUtil.query, without copying the cursor and without a cancellation
 * signal. Rows are read by column name into an ArrayList presized to the row count. The finally
 * block closes the cursor and releases the statement whether the mapping succeeds or throws.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.entity.GalnenorPopup;

/**
 * Runs a prepared query and maps every row to a GalnenorPopup. Both kind branches currently do
 * identical work, so a change to one must be copied to the other.
 */
public final class HistoryQueryCallable implements Callable {
    public final int kind;
    public final RoomSQLiteQuery statement;
    public final DaoHolder daoHolder;

    public HistoryQueryCallable(DaoHolder daoHolder, RoomSQLiteQuery queryStatement, int kind) {
        this.kind = kind;
        this.daoHolder = daoHolder;
        this.statement = queryStatement;
    }

    /**
     * Call at most once per instance: the finally block releases the statement, and a second run
     * would query a released RoomSQLiteQuery.
     */
    public final ArrayList queryRows() {
        RoomSQLiteQuery queryStatement;
        switch (kind) {
            case 0:
                queryStatement = statement;
                Cursor cursor = DBUtil.query(daoHolder.database, queryStatement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing, before any row is read.
                    int columnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int columnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursor, "doNotShowAgain");
                    int columnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the constructor order, not the column order:
                        // doNotShowAgain as a boolean, id as a nullable string, then userId and
                        // date as longs. Any nonzero doNotShowAgain, for example 2, maps to true,
                        // and an SQL NULL id becomes null.
                        arrayList.add(new GalnenorPopup(cursor.getInt(columnIndexOf4) != 0, cursor.isNull(columnIndexOf2) ? null : cursor.getString(columnIndexOf2),
                                cursor.getLong(columnIndexOf3), cursor.getLong(columnIndexOf5)));
                    }
                    // An empty result gives an empty list, never null.
                    return arrayList;
                } finally {
                    cursor.close();
                    queryStatement.release();
                }
            default:
                queryStatement = statement;
                Cursor cursor2 = DBUtil.query(daoHolder.database, queryStatement, false, null);
                try {
                    int columnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int columnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursor2, "userId");
                    int columnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursor2, "doNotShowAgain");
                    int columnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursor2, "date");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(new GalnenorPopup(cursor2.getInt(columnIndexOf4) != 0, cursor2.isNull(columnIndexOf2) ? null : cursor2.getString(columnIndexOf2),
                                cursor2.getLong(columnIndexOf3), cursor2.getLong(columnIndexOf5)));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    queryStatement.release();
                }
        }
    }

    /**
     * Returns the list from queryRows() as an Object, and exceptions from the query propagate to
     * the caller of call.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return queryRows();
            default:
                return queryRows();
        }
    }
}
