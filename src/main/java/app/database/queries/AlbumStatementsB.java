/*
 * Pairs the database with a single insert adapter, built once in the constructor and held in a
 * final field.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class AlbumStatementsB {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public AlbumStatementsB(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(21);
    }
}
