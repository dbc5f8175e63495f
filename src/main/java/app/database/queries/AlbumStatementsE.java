/*
 * Keeps the database with one insert adapter and one separate update adapter, each constructed
 * once here and exposed as final public fields.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class AlbumStatementsE {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public AlbumStatementsE(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(24);
        this.updateAdapter = new EntityUpdateAdapter(13);
    }
}
