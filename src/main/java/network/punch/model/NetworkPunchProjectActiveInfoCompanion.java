/*
 * Returns the shared ActiveInfoSerializer INSTANCE on every call; the class and serializer names
 * differ, but this is the only serializer it returns.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NetworkPunchProjectActiveInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ActiveInfoSerializer.INSTANCE;
    }
}
