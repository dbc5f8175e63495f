/*
 * Stores the database and a single insert adapter, both final and set only by the constructor.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsL {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsL(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(12);
    }
}
