/*
 * serializer() delegates to NetworkCommunityUserToInvite.Companion.serializer() and returns
 * whatever KSerializer that call yields.
 */
package network.community.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkTokenCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NetworkCommunityUserToInvite.Companion.serializer();
    }
}
