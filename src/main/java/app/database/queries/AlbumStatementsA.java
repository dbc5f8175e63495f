/*
 * Groups the database with one update adapter and one upsert adapter. The upsert adapter pairs its
 * own insert and update adapters, and all of them are created once per instance.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class AlbumStatementsA {
    public final RoomDatabase database;
    public final EntityUpdateAdapter updateAdapter;
    public final androidx.room.EntityUpsertAdapter flow;

    public AlbumStatementsA(RoomDatabase database) {
        this.database = database;
        this.updateAdapter = new EntityUpdateAdapter(9);
        this.flow = new androidx.room.EntityUpsertAdapter(new EntityInsertAdapter(20), new EntityUpdateAdapter(10));
    }
}
