/*
 * Returns the single AlmeVexTypeSerializer, which maps AlmeVexType to its int code.
 */
package network2;

import kotlinx.serialization.KSerializer;

public final class AlmeVexTypeCompanion {
    public final KSerializer serializer() {
        return AlmeVexTypeSerializer.INSTANCE;
    }
}
