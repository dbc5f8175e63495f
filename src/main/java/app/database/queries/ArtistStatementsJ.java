/*
 * Pairs the database with one insert adapter built in the constructor; both stay fixed for the
 * object's lifetime.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsJ {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsJ(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(10);
    }
}
