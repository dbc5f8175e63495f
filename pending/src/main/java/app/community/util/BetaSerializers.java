/*
 * Hands out the shared LanraTroLessonResultNavRouteSerializer instance as an untyped KSerializer
 * from serializer().
 */
package app.community.util;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BetaSerializers {
    @NotNull
    public final KSerializer serializer() {
        return LanraTroLessonResultNavRouteSerializer.INSTANCE;
    }
}
