package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.db.util.ViewFinder;
import app.entity.GalnenorPopup;
import app.mapping.h0_2;

/**
 * Runs a prepared query and maps every row to a GalnenorPopup. Both kind branches currently do
 * identical work, so a change to one must be copied to the other.
 */
public final class HistoryQueryCallable implements Callable {
    public final int kind;
    public final h0_2 statement;
    public final DaoHolder daoHolder;

    public HistoryQueryCallable(DaoHolder daoHolder, h0_2 queryStatement, int kind) {
        this.kind = kind;
        this.daoHolder = daoHolder;
        this.statement = queryStatement;
    }

    public final ArrayList queryRows() {
        h0_2 queryStatement;
        switch (kind) {
            case 0:
                queryStatement = statement;
                // The cursor and statement belong to this call. The finally block closes and
                // releases them even if mapping throws, so one instance serves a single query.
                Cursor cursor = au.b_2.w0(daoHolder.database, queryStatement);
                try {
                    int columnIndexOf2 = ViewFinder.a0(cursor, "id");
                    int columnIndexOf3 = ViewFinder.a0(cursor, "userId");
                    int columnIndexOf4 = ViewFinder.a0(cursor, "doNotShowAgain");
                    int columnIndexOf5 = ViewFinder.a0(cursor, "date");
                    // Presized to the row count, so filling it never grows the list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Argument order is doNotShowAgain (any nonzero int is true), id (null
                        // when the column is null), userId, then date.
                        arrayList.add(new GalnenorPopup(cursor.getInt(columnIndexOf4) != 0, cursor.isNull(columnIndexOf2) ? null : cursor.getString(columnIndexOf2),
                                cursor.getLong(columnIndexOf3), cursor.getLong(columnIndexOf5)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed; the statement must not be run again
                    // after this.
                    queryStatement.release();
                }
            default:
                queryStatement = statement;
                Cursor cursor2 = au.b_2.w0(daoHolder.database, queryStatement);
                try {
                    int columnIndexOf2 = ViewFinder.a0(cursor2, "id");
                    int columnIndexOf3 = ViewFinder.a0(cursor2, "userId");
                    int columnIndexOf4 = ViewFinder.a0(cursor2, "doNotShowAgain");
                    int columnIndexOf5 = ViewFinder.a0(cursor2, "date");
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
