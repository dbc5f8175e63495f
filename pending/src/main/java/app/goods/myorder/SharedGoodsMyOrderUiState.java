/*
 * Immutable value holding one order's id, its ordered goods and its pick-up delivery info, with
 * equality, hashing and a text form over those three fields in that order. The constructor passes
 * every argument with its name to checkParameterNotNull before storing it. copy builds a new
 * instance from a base state plus per-field overrides chosen by a bit mask.
 */
package app.goods.myorder;

import app.obritec.ui2.AddressFormKt;

import goods.OrderedGoods;

import app.model.DeliveryInfo;

/**
 * 나의 주문내역 정보 데이터구조
 *
 * @property orderId 주문ID
 * @property orderedGoods 주문상품정보
 * @property pickUpInfo [DeliveryInfo]
 */
public final class SharedGoodsMyOrderUiState {

    public final String orderId;
    public final OrderedGoods orderedGoods;
    public final DeliveryInfo pickUpInfo;

    public SharedGoodsMyOrderUiState(String orderId, OrderedGoods orderedGoods, DeliveryInfo pickUpInfo) {
        AddressFormKt.checkParameterNotNull(orderId, "orderId");
        AddressFormKt.checkParameterNotNull(orderedGoods, "orderedGoods");
        AddressFormKt.checkParameterNotNull(pickUpInfo, "pickUpInfo");
        this.orderId = orderId;
        this.orderedGoods = orderedGoods;
        this.pickUpInfo = pickUpInfo;
    }

    /**
     * Each set mask bit keeps the base state's field instead of the passed argument: 1 keeps
     * orderId, 2 keeps orderedGoods, 4 keeps pickUpInfo. For example, mask 5 keeps orderId and
     * pickUpInfo and takes only the new orderedGoods, and mask 0 uses all three arguments.
     * Arguments for kept fields are ignored.
     */
    public static SharedGoodsMyOrderUiState copy(SharedGoodsMyOrderUiState state, String orderId, OrderedGoods orderedGoods, DeliveryInfo pickUpInfo, int mask) {
        if ((mask & 1) != 0) {
            orderId = state.orderId;
        }
        if ((mask & 2) != 0) {
            orderedGoods = state.orderedGoods;
        }
        if ((mask & 4) != 0) {
            pickUpInfo = state.pickUpInfo;
        }
        // Calling getClass on a null state throws NullPointerException, even when no mask bit
        // needed the state.
        state.getClass();
        AddressFormKt.checkParameterNotNull(orderId, "orderId");
        AddressFormKt.checkParameterNotNull(orderedGoods, "orderedGoods");
        AddressFormKt.checkParameterNotNull(pickUpInfo, "pickUpInfo");
        return new SharedGoodsMyOrderUiState(orderId, orderedGoods, pickUpInfo);
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        if (!(o1 instanceof SharedGoodsMyOrderUiState)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        SharedGoodsMyOrderUiState other = (SharedGoodsMyOrderUiState) o1;
        String str = this.orderId;
        String str2 = other.orderId;
        if (!AddressFormKt.safeEquals(str, str2)) {
            return false;
        }
        OrderedGoods obj = this.orderedGoods;
        OrderedGoods obj3 = other.orderedGoods;
        if (!AddressFormKt.safeEquals(obj, obj3)) {
            return false;
        }
        DeliveryInfo obj5 = this.pickUpInfo;
        DeliveryInfo obj6 = other.pickUpInfo;
        if (!AddressFormKt.safeEquals(obj5, obj6)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in field order with multiplier 31, as (h(orderId) * 31 +
        // h(orderedGoods)) * 31 + h(pickUpInfo). The fields are dereferenced directly, so they
        // must be non-null, as the constructor checks.
        return this.pickUpInfo.hashCode() + ((this.orderedGoods.hashCode() + (this.orderId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SharedGoodsMyOrderUiState(orderId=");
        sb.append(this.orderId);
        sb.append(", orderedGoods=");
        sb.append(this.orderedGoods);
        sb.append(", pickUpInfo=");
        sb.append(this.pickUpInfo);
        sb.append(")");
        return sb.toString();
    }
}
