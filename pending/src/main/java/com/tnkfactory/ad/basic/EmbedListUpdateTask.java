/*
 * Converts a list of AdListVo records into the embed list's items and hands them to its adapter in
 * one update. It runs as a coroutine body that never suspends: invoke clones the task through
 * create and calls invokeSuspend with Unit. Both the ads list and the target list are captured at
 * construction.
 */
package com.tnkfactory.ad.basic;

import com.tnkfactory.ad.off.data.AdListVo;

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

public final class EmbedListUpdateTask extends SuspendLambda implements Function2 {
    public final ArrayList ads;

    public final TnkEmbedNewList embedList;

    public EmbedListUpdateTask(ArrayList ads, TnkEmbedNewList embedList, Continuation continuation2) {
        this.ads = ads;
        this.embedList = embedList;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        EmbedListUpdateTask task = new EmbedListUpdateTask(ads, embedList, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((EmbedListUpdateTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        try {
            List list = ads;
            TnkEmbedNewList embedNewList = embedList;
            // The size helper sets only the initial capacity. The list ends with one item per ad,
            // in the same order as the ads.
            ArrayList items = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
            Iterator it1 = list.iterator();
            while (it1.hasNext()) {
                // Each element is cast to AdListVo, so a foreign element throws
                // ClassCastException, which the catch below prints.
                items.add(embedNewList.getBasicAdItem((AdListVo) it1.next()));
            }
            // The adapter receives the list only after every ad has been converted, so a failure
            // partway through never reaches update.
            embedList.getAdapter().update(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

}
