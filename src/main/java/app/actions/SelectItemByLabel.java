/*
 * A coroutine body that, when enabled is false and label is non-empty, picks the
 * DeliveryRequestItem whose label equals the given label and passes it to onSelect with false.
 * When no item matches, it passes the first item with true and hands the label to onEmpty. With
 * enabled true or an empty label, nothing is called. create stores the coroutine scope in scope
 * before the body runs.
 */
package app.actions;

import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SelectItemByLabel extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final boolean enabled;
    public final String label;
    public final List items;
    public final Function2 onSelect;
    public final Function1 onEmpty;


    public SelectItemByLabel(final boolean enabled,
            final String label,
            final List items,
            final Function2 onSelect,
            final Function1 onEmpty,
            final Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.label = label;
        this.items = items;
        this.onSelect = onSelect;
        this.onEmpty = onEmpty;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        SelectItemByLabel $this$create = new SelectItemByLabel(this.enabled, this.label, this.items, this.onSelect, this.onEmpty, $completion);
        $this$create.scope = value;
        return $this$create;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SelectItemByLabel) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Unit unit = Unit.INSTANCE;
        if(!this.enabled) {
            CharSequence labelText = this.label;
            if(labelText.length() > 0) {
                List itemList = this.items;
                // A linear search that stops at the first match, so with duplicate labels the
                // earliest item wins. Each element reached is cast to DeliveryRequestItem, so
                // items up to the match must be of that type.
                Iterator iterator = itemList.iterator();

                Object found;
                do {
                    if(!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    found = iterator.next();
                } while(!Intrinsics.areEqual(((DeliveryRequestItem) found).label, labelText));

                DeliveryRequestItem match = (DeliveryRequestItem) found;
                Unit selected = null;
                if(match != null) {
                    this.onSelect.invoke(match, Boolean.FALSE);
                    selected = unit;
                }

                // No item carries the label: select the first item and report the label
                if(selected == null) {
                    // first throws NoSuchElementException on an empty list, so with no items and a
                    // non-empty label this call fails and onEmpty is not reached. Example: items
                    // labelled A and B with label C selects A with true, then onEmpty gets C.
                    this.onSelect.invoke(CollectionsKt.first(itemList), Boolean.TRUE);
                    this.onEmpty.invoke(labelText);
                }
            }
        }

        return unit;
    }

}
