/*
 * Returns the single InAppStoreItemLimitTypeSerializer instance as this companion's serializer.
 */
package network2;

public final class BuyLimitTypeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return InAppStoreItemLimitTypeSerializer.INSTANCE;
    }
}
