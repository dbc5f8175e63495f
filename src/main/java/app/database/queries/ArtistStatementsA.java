/*
 * Holds the database and one insert adapter, created in the constructor; TypedRoomCallable with id
 * 0 reads through this database.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsA {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsA(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(0);
    }
}
