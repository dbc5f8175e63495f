/*
 * Holds the database and one insert adapter, assigned at construction and never reassigned.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsN {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsN(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(14);
    }
}
