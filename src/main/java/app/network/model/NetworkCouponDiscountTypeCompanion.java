/*
 * serializer() returns NetworkCouponDiscountTypeSerializer.INSTANCE, reading the static field on
 * each call without allocating.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkCouponDiscountTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCouponDiscountTypeSerializer.INSTANCE;
    }
}
