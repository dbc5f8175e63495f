package app.taldavan;

import java.util.List;

import app.common.Unit;
import app.continuation.SuspendLambda;
import app.coroutines2.Continuation2;
import app.date.DateTime;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.functions.Function2;
import app.goods.GoodsMyOrder;
import app.obritec.ui2.AddressFormKt;
import app.intrinsics.CoroutineSingletons;

/**
 * Maps one GoodsMyOrder to its updated form. The order comes in through create and is kept in L$0.
 */
public final class UpdateOrderLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final GoodsMyOrdersAction $action;

    public UpdateOrderLambda(GoodsMyOrdersAction $action, Continuation2 continuation2) {
        super(2, continuation2);
        this.$action = $action;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        UpdateOrderLambda updateOrderLambda = new UpdateOrderLambda(this.$action, completion);
        // invokeSuspend reads the order from L$0, so it must be set before the body runs.
        updateOrderLambda.L$0 = value;
        return (Continuation2)updateOrderLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The body never suspends, so this returns the mapped order directly.
        return ((UpdateOrderLambda)this.create((GoodsMyOrder)p1, (Continuation2)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed($result);
        GoodsMyOrder order = (GoodsMyOrder)this.L$0;
        GoodsMyOrdersAction action = this.$action;
        // Only the order targeted by the update gets its goods items replaced.
        if (AddressFormKt.safeEquals(order.id, ((UpdateOrderEvent)action).targetOrderId)) {
            List newOrderedGoodsItems = ((UpdateOrderEvent)action).newOrderedGoodsItems;
            String id = order.id;
            // Each field must be non-null. Any null throws before the new order is built.
            AddressFormKt.checkNotNullParameter(id, "id");
            DateTime orderDate = order.orderDate;
            AddressFormKt.checkNotNullParameter(orderDate, "orderDate");
            String orderNumber = order.orderNumber;
            AddressFormKt.checkNotNullParameter(orderNumber, "orderNumber");
            AddressFormKt.checkNotNullParameter(newOrderedGoodsItems, "orderedGoodsItems");
            String cursor = order.cursor;
            AddressFormKt.checkNotNullParameter(cursor, "cursor");
            // The new order keeps id, date, number and cursor; only the goods items change.
            order = new GoodsMyOrder(id, orderDate, orderNumber, newOrderedGoodsItems, cursor);
        }
        // Orders that do not match are returned as the same instance.
        return order;
    }
}
