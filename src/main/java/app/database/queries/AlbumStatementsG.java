/*
 * Wraps the database and an insert adapter, both assigned once in the constructor and held in
 * public final fields.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class AlbumStatementsG {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public AlbumStatementsG(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(26);
    }
}
