/*
 * Returns the shared CompanionHolderThreeSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class CompanionHolderThree {

    public final kotlinx.serialization.KSerializer serializer() {
        return CompanionHolderThreeSerializer.INSTANCE;
    }
}
