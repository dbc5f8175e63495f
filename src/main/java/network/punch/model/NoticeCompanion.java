/*
 * Returns the shared NoticeSerializer INSTANCE on every call instead of building a new one.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NoticeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return NoticeSerializer.INSTANCE;
    }
}
