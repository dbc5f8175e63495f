/*
 * Captures a TransactionDao and a list so that invoke can later hand both, plus its argument cast
 * to mg.d_2, to ViewFinder.upsertAll and return the result.
 */
package app.db.dao;

import java.util.ArrayList;
import java.util.List;

import app.db.util.ViewFinder;

public final class TransactionBlock implements ug.k_2 {
    public final TransactionDao dao;
    public final List list;

    public TransactionBlock(TransactionDao transactionDao,
                            ArrayList arrayList) {
        this.dao = transactionDao;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        return ViewFinder.upsertAll(this.dao, this.list, (mg.d_2) obj);
    }
}
