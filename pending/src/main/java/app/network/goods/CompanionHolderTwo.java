/*
 * Returns the shared CompanionHolderTwoSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class CompanionHolderTwo {

    public final kotlinx.serialization.KSerializer serializer() {
        return CompanionHolderTwoSerializer.INSTANCE;
    }
}
