package app.database.queries;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import actions.ConnectionAction;
import app.di.DispatchLambda;
import model.AlbumEntity;

public final class AlbumWriter {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public AlbumWriter(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(8);
    }

    /**
     * Uses the write flags false, true; the action's own result is replaced by Unit.
     */
    public final Object clearAlbums(ContinuationImpl continuation) {
        Object result = q1_2.t(this.database, new ConnectionAction(20), continuation, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Passes this writer and the entity to DispatchLambda 20; a finished result becomes Unit.
     */
    public final Object insertAlbum(AlbumEntity albumEntity, tn.i_2 continuation) {
        return q1_2.t(this.database, new DispatchLambda(20, this, albumEntity), continuation, false, true) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
