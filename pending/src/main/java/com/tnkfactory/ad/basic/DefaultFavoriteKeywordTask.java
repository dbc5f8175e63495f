/*
 * Fills the dialog's recommended-keyword RecyclerView with four fixed ranking entries laid out in
 * a grid. invoke binds a copy to the continuation through create and runs invokeSuspend once. That
 * method builds a fresh adapter, wraps each entry in the dialog's inner FavoriteKeywordHolder and
 * attaches the adapter. If the dialog has no such RecyclerView, nothing changes and Unit is still
 * returned.
 */
package com.tnkfactory.ad.basic;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tnkfactory.ad.off.data.CpsFavoriteKeywardVo;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

import java.util.ArrayList;

public final class DefaultFavoriteKeywordTask extends SuspendLambda implements Function2 {

    public final TnkCpsSearchWithFilterDialog dialog;

    public DefaultFavoriteKeywordTask(TnkCpsSearchWithFilterDialog dialog, Continuation continuation2) {
        this.dialog = dialog;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        DefaultFavoriteKeywordTask task = new DefaultFavoriteKeywordTask(dialog, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((DefaultFavoriteKeywordTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        RecyclerView recyclerView = dialog.getComTnkOffRvSearchRecommendKeyword();
        Unit unit = Unit.INSTANCE;
        // When the view is null it is skipped silently, and no layout manager or adapter is set.
        if (recyclerView != null) {
            Context context = dialog.getContext();
            // Two spans with the default vertical orientation put the four entries in two rows of
            // two.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            com.xwray.groupie.f_2 mAdapter = new com.xwray.groupie.h_2();
            // The entries carry the fixed labels "1등" to "4등". In each entry the first argument
            // runs 1 to 4 and the third runs 0 to 3 in step.
            CpsFavoriteKeywardVo[] rankingList = new CpsFavoriteKeywardVo[]{
                    new CpsFavoriteKeywardVo(1,"1등",0),
                    new CpsFavoriteKeywardVo(2,"2등",1),
                    new CpsFavoriteKeywardVo(3,"3등",2),
                    new CpsFavoriteKeywardVo(4,"4등",3)
            };
            ArrayList aList = new ArrayList(4);
            for (CpsFavoriteKeywardVo vo : rankingList) {
                // Holders are added in array order, so "1등" takes the first grid cell.
                // FavoriteKeywordHolder is an inner class, so each holder is created against this
                // dialog instance.
                mAdapter.add(dialog.new FavoriteKeywordHolder(vo));
                aList.add(unit);
            }
            // Each run installs a new adapter in place of the old one, so running the task again
            // does not stack duplicate entries.
            recyclerView.setAdapter(mAdapter);
        }
        return unit;
    }
}
