/*
 * Event carrying the ErcResultState of a canceled exchange or return request. Equality and hash
 * delegate to that state alone. The constructor rejects a null state through
 * checkNotNullParameter, which throws NullPointerException.
 */
package app.goods.myorder;

import kotlin.jvm.internal.Intrinsics;

import app.goods.ErcResultState;

/**
 * 교환/반품 요청이 취소된 결과
 */
public final class ExchangeReturnCanceledEvent implements GoodsMyOrderEvent {

    public final ErcResultState orderState;

    public ExchangeReturnCanceledEvent(ErcResultState orderState) {
        Intrinsics.checkNotNullParameter(orderState, "orderState");
        this.orderState = orderState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeReturnCanceledEvent)) {
            return false;
        }
        ExchangeReturnCanceledEvent other = (ExchangeReturnCanceledEvent) o;
        if (!Intrinsics.areEqual(this.orderState, other.orderState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.orderState.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the label ExchangeReturnRequestCanceled rather than the class name, so
        // logs show that label.
        StringBuilder sb = new StringBuilder("ExchangeReturnRequestCanceled(orderState=");
        sb.append(this.orderState);
        sb.append(")");
        return sb.toString();
    }
}
