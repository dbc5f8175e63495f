/*
 * Returns SolroroManagerSerializer.INSTANCE as the serializer for NetworkSolroroManager.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class SolroroManagerCompanion {
    public final KSerializer serializer() {
        return SolroroManagerSerializer.INSTANCE;
    }
}
