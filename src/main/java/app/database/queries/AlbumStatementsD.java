/*
 * Holds the database and one insert adapter, both created when the object is built and unchanged
 * afterwards.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class AlbumStatementsD {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public AlbumStatementsD(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(23);
    }
}
