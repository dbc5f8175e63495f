/*
 * Returns the shared PunchNoticeCategoryFilterTypeSerializer INSTANCE on every call, never a newly
 * built serializer.
 */
package network.punch.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PunchNoticeCategoryFilterTypeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PunchNoticeCategoryFilterTypeSerializer.INSTANCE;
    }
}
