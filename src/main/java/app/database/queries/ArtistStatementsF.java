/*
 * Stores the database and one insert adapter, assigned once in the constructor and not changed
 * later.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsF {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsF(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(3);
    }
}
