/*
 * Holds the database and an upsert adapter built from a fresh insert adapter and update adapter;
 * nothing else is stored.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

public final class AlbumsFlowQuery {
    public final RoomDatabase database;
    public final androidx.room.EntityUpsertAdapter albumsFlow;

    public AlbumsFlowQuery(RoomDatabase database) {
        this.database = database;
        this.albumsFlow = new androidx.room.EntityUpsertAdapter(new EntityInsertAdapter(16), new EntityUpdateAdapter(6));
    }
}
