package app.database.queries;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteArtistsDao {
    public final RoomDatabase database;
    public final app.lanratro.util.FlowHolder flow;

    public FavoriteArtistsDao(RoomDatabase database) {
        this.database = database;
        // Insert adapter 17 and update adapter 7 are built by no other class here.
        this.flow = new app.lanratro.util.FlowHolder(2, new EntityInsertAdapter(17), new EntityUpdateAdapter(7));
    }

    public final Object runQuery(ContinuationImpl continuation) {
        // Passes write flags false, true; a finished result is replaced by Unit.
        Object result = q1_2.t(this.database, new StatementLambda(14), continuation, false, true);
        // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object insertAll(ArrayList list, ContinuationImpl continuation) {
        // The block is built before the branch so both transaction paths run the same inserts.
        InsertFavoriteArtistsBlock block = new InsertFavoriteArtistsBlock(this, list, null);
        RoomDatabase db = this.database;
        Object result;
        // Runs the block inside a write transaction.
        if (db.inCompatibilityMode$room_runtime_release()) {
            result = androidx.room.d_2.i(db, new w6.f_2(db, block, null), continuation);
        } else {
            result = oo.g0_2.U(db.getCoroutineScope().getCoroutineContext(), new w6.i_2(db, block, null), continuation);
        }
        // Suspension propagates; any finished result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final q6.j_2 observeFavoriteArtists() {
        return w10.b_2.o(this.database, new String[]{"favorite_artists"}, new StatementLambda(15));
    }
}
