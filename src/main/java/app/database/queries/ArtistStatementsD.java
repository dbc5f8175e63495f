/*
 * Carries the database and a single insert adapter, both fixed when the object is created.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsD {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsD(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(19);
    }
}
