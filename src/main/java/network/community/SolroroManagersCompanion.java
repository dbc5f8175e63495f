/*
 * Returns the NetworkSolroroManagersSerializer singleton, imported from the model package, as the
 * serializer for manager lists.
 */
package network.community;

import network.community.model.NetworkSolroroManagersSerializer;

import kotlinx.serialization.KSerializer;

public final class SolroroManagersCompanion {
    public final KSerializer serializer() {
        return NetworkSolroroManagersSerializer.INSTANCE;
    }
}
