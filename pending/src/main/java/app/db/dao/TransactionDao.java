/*
 * Holds a c0_2 database, an ArtistDao and a y_2 built from a HistoryDao and a TransactionCallback,
 * and runs an upsert of a list inside a transaction. runInTransaction wraps a TransactionBlock in
 * e0_2. It then passes that wrapper to c1_2.e0 with the dispatcher found in the caller's context,
 * or submits it to the database's executor c.
 */
package app.db.dao;

import androidx.appcompat.widget.y_2;

import app.db.adapter.ArtistDao;
import app.db.adapter.HistoryDao;
import app.compat.internal.s0_2;
import app.mapping.c0_2;
import app.mapping.e0_2;
import app.mapping.j0_2;
import app.obritec.ui2.c1_2;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class TransactionDao {
    public final ArtistDao entityAdapter;
    public final c0_2 database;
    public final y_2 transactionRunner;

    public TransactionDao(c0_2 database) {
        this.database = database;
        this.entityAdapter = new ArtistDao(this, database, 2);
        this.transactionRunner = new y_2(new HistoryDao(this, database, 10), new TransactionCallback(this, database, 1));
    }

    public final Object runInTransaction(ArrayList list, mg.d_2 continuation) {
        TransactionBlock transactionBlock = new TransactionBlock(this, list);

        e0_2 transactionWrapper = new e0_2(this.database, transactionBlock, null);

        // A missing j0_2 element and an element whose c field is null both take the executor path
        // below.
        j0_2 transactionElement = (j0_2) continuation.getContext().get(j0_2.e);

        mg.e_2 coroutineDispatcher = transactionElement != null ? transactionElement.c : null;

        // Already inside a transaction: continue on its dispatcher
        if (coroutineDispatcher != null) {
            return c1_2.e0(continuation, coroutineDispatcher,
                    transactionWrapper);
        }


        mg.h_2 context = continuation.getContext();
        lj.l_2 cancellable = new lj.l_2(1, c6.a_2.C(continuation));
        cancellable.r();
        try {
            s0_2 transactionExecutor = this.database.c;
            if (transactionExecutor != null) {
                transactionExecutor.execute(new i.g_2(context, cancellable, this.database, transactionWrapper));
            } else {
                // With no executor, M0 runs and throw null follows, so this path never returns
                // normally.
                mb.j0_2.M0("internalTransactionExecutor");
                throw null;
            }
        } catch (RejectedExecutionException e) {
            // A rejection is not rethrown here. It reaches n as the cause of an
            // IllegalStateException, and q() below still runs.
            cancellable.n(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return cancellable.q();
    }
}
