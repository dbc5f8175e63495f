/*
 * Keeps the database, one insert adapter and one update adapter, all set in the constructor.
 * TypedRoomCallable with id 2 reads through its database.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsG {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public ArtistStatementsG(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(4);
        this.updateAdapter = new EntityUpdateAdapter(0);
    }
}
