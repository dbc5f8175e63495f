/*
 * Returns the shared NewsTypeSerializer, which encodes news types as int codes.
 */
package network2;

public final class NewsTypeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return NewsTypeSerializer.INSTANCE;
    }
}
