/*
 * Keeps the database with one insert adapter and one update adapter, both built at construction.
 * TypedRoomCallable with id 8 reads through its database.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsC {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public ArtistStatementsC(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(18);
        this.updateAdapter = new EntityUpdateAdapter(8);
    }
}
