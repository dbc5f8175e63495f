/*
 * Wraps the database with one insert adapter, created at construction and held in final fields.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsH {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsH(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(5);
    }
}
