/*
 * Holds the database and an insert adapter; TypedRoomCallable with id 5 runs its reads on this
 * database.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsI {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsI(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(9);
    }
}
