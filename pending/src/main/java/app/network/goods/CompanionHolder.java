/*
 * Returns the shared CompanionHolderSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class CompanionHolder {

    public final kotlinx.serialization.KSerializer serializer() {
        return CompanionHolderSerializer.INSTANCE;
    }
}
