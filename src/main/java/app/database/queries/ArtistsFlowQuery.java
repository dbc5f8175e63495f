package app.database.queries;

import androidx.room.RoomDatabase;

/**
 * Insert adapter 15 and update adapter 5 appear in no other class here.
 */
public final class ArtistsFlowQuery {
    public final RoomDatabase database;
    public final androidx.room.EntityUpsertAdapter artistsFlow;

    public ArtistsFlowQuery(RoomDatabase database) {
        this.database = database;
        this.artistsFlow = new androidx.room.EntityUpsertAdapter(new EntityInsertAdapter(15), new EntityUpdateAdapter(5));
    }
}
