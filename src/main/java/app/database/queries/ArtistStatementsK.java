/*
 * Bundles the database with an insert adapter and an update adapter, each made once.
 * TypedRoomCallable with id 6 reads through this database.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsK {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public ArtistStatementsK(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(11);
        this.updateAdapter = new EntityUpdateAdapter(3);
    }
}
