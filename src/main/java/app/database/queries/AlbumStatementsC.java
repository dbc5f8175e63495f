/*
 * Bundles the database, one update adapter and an upsert adapter that combines a separate insert
 * and update adapter. Each is fixed at construction; FlowCallableB reads its database field.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class AlbumStatementsC {
    public final RoomDatabase database;
    public final EntityUpdateAdapter updateAdapter;
    public final androidx.room.EntityUpsertAdapter flow;

    public AlbumStatementsC(RoomDatabase database) {
        this.database = database;
        this.updateAdapter = new EntityUpdateAdapter(11);
        this.flow = new androidx.room.EntityUpsertAdapter(new EntityInsertAdapter(22), new EntityUpdateAdapter(12));
    }
}
