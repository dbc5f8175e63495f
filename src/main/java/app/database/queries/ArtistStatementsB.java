/*
 * Pairs the database with one insert adapter made at construction; both fields are final and
 * public.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class ArtistStatementsB {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public ArtistStatementsB(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(1);
    }
}
