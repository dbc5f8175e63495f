package app.database.queries;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.room.RoomDatabase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.di.DispatchLambda;

/**
 * TypedRoomCallable id 4 casts here and runs reader 3 on database.
 */
public final class ArtistWriter {
    public final RoomDatabase database;
    public final app.lanratro.util.FlowHolder flow;

    public ArtistWriter(RoomDatabase database) {
        this.database = database;
        this.flow = new app.lanratro.util.FlowHolder(2, new EntityInsertAdapter(7), new EntityUpdateAdapter(2));
    }

    public final Object insertArtistName(String str, tn.i_2 continuation) {
        // Writes pass flags false, true, the reverse of the reads; suspension passes through,
        // otherwise Unit.
        return q1_2.t(this.database, new SqlStatementAction(str, 12), continuation, false, true) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    /**
     * The whole list goes to a single DispatchLambda call.
     */
    public final Object insertArtists(ArrayList arrayList, tn.i_2 continuation) {
        return q1_2.t(this.database, new DispatchLambda(19, this, arrayList), continuation, false, true) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
