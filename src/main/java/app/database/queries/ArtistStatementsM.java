/*
 * Keeps the database beside one insert adapter and one update adapter from the constructor.
 * TypedRoomCallable with id 7 uses its database for reads.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsM {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public ArtistStatementsM(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(13);
        this.updateAdapter = new EntityUpdateAdapter(4);
    }
}
