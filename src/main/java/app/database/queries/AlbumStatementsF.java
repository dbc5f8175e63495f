/*
 * Carries the database and one insert adapter; TypedRoomCallable reads this database for any id it
 * does not match explicitly.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class AlbumStatementsF {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public AlbumStatementsF(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(25);
    }
}
