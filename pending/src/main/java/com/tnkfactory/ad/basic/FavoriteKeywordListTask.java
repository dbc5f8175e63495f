/*
 * Shows a given list of favorite keywords in the dialog's recommended-keyword RecyclerView as a
 * horizontal grid. invoke clones the task onto the supplied continuation and runs invokeSuspend
 * once. That method creates a new adapter, adds one FavoriteKeywordHolder per element in list
 * order and attaches the adapter. When the dialog has no such RecyclerView, the list is ignored.
 */
package com.tnkfactory.ad.basic;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tnkfactory.ad.off.data.CpsFavoriteKeywardVo;

import app.ui5.CollectionUtils2;
import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FavoriteKeywordListTask extends SuspendLambda implements Function2 {

    public final TnkCpsSearchWithFilterDialog dialog;
    /**
     * This is a raw list. It must be non-null, and each element must be a CpsFavoriteKeywardVo, or
     * the cast in invokeSuspend throws ClassCastException.
     */
    public final ArrayList keywords;

    public FavoriteKeywordListTask(TnkCpsSearchWithFilterDialog dialog, ArrayList keywords, Continuation continuation2) {
        this.dialog = dialog;
        this.keywords = keywords;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        FavoriteKeywordListTask task = new FavoriteKeywordListTask(dialog, keywords, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((FavoriteKeywordListTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        RecyclerView recyclerView = dialog.getComTnkOffRvSearchRecommendKeyword();
        Unit unit = Unit.INSTANCE;
        if (recyclerView != null) {
            Context context = dialog.getContext();
            // Five spans with orientation 0 (horizontal) and no reversing fill each column top to
            // bottom, five items per column. For example, twelve keywords take three columns.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5, 0, false));
            com.xwray.groupie.f_2 mAdapter = new com.xwray.groupie.h_2();
            List list = keywords;
            ArrayList aList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            Iterator listPtr = list.iterator();
            while (listPtr.hasNext()) {
                mAdapter.add(dialog.new FavoriteKeywordHolder((CpsFavoriteKeywardVo) listPtr.next()));
                aList.add(unit);
            }
            // The adapter is set after all holders are added. An empty list still installs an
            // empty adapter, which removes the earlier entries from view.
            recyclerView.setAdapter(mAdapter);
        }
        return unit;
    }
}
