/*
 * Stores the database together with one insert adapter made at construction, and keeps no other
 * state.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class AlbumStatementsH {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public AlbumStatementsH(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(27);
    }
}
