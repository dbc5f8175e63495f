/*
 * Holds the database and an insert adapter; TypedRoomCallable with id 1 uses this database for its
 * reads.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsE {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsE(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(2);
    }
}
