package app.taldavan;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.datetime.Instant;
import kotlin.jvm.functions.Function2;
import app.goods.GoodsMyOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Maps one GoodsMyOrder to its updated form for a captured action. The order is passed as the
 * first argument to invoke, kept in L$0 through create, and read back in invokeSuspend. The body
 * never suspends, so invoke returns the mapped order directly.
 */
public final class UpdateOrderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Must be an UpdateOrderEvent, because invokeSuspend casts it without a check and a different
     * action throws ClassCastException.
     */
    public final GoodsMyOrdersAction $action;

    public UpdateOrderLambda(GoodsMyOrdersAction $action, Continuation continuation2) {
        super(2, continuation2);
        this.$action = $action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateOrderLambda updateOrderLambda = new UpdateOrderLambda(this.$action, completion);
        // Stores the order being mapped, which invokeSuspend reads back.
        updateOrderLambda.L$0 = value;
        return (Continuation)updateOrderLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UpdateOrderLambda)this.create((GoodsMyOrder)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the order is touched.
        ResultKt.throwOnFailure($result);
        GoodsMyOrder order = (GoodsMyOrder)this.L$0;
        GoodsMyOrdersAction action = this.$action;
        // Only the order targeted by the update gets its goods items replaced.
        if (Intrinsics.areEqual(order.id, ((UpdateOrderEvent)action).targetOrderId)) {
            List newOrderedGoodsItems = ((UpdateOrderEvent)action).newOrderedGoodsItems;
            // The rebuilt order keeps every field except its goods items. For example, an order
            // with id "A" and event target "A" comes back as a new GoodsMyOrder with the same id,
            // date, number and cursor and the event's item list.
            String id = order.id;
            Intrinsics.checkNotNullParameter(id, "id");
            Instant orderDate = order.orderDate;
            Intrinsics.checkNotNullParameter(orderDate, "orderDate");
            String orderNumber = order.orderNumber;
            Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
            // Each value is checked for null before the new order is built, so a null item list in
            // the event throws here.
            Intrinsics.checkNotNullParameter(newOrderedGoodsItems, "orderedGoodsItems");
            String cursor = order.cursor;
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            order = new GoodsMyOrder(id, orderDate, orderNumber, newOrderedGoodsItems, cursor);
        }
        // Orders whose id does not match are returned as the same instance, unchanged.
        return order;
    }
}
