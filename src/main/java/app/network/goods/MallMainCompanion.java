/*
 * Returns the shared ObriTecMainSerializer instance; keeps no state of its own.
 */
package app.network.goods;

public final class MallMainCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ObriTecMainSerializer.INSTANCE;
    }
}
