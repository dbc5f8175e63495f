/*
 * Returns RequestDailyQuizProgressRecordSerializer.INSTANCE as a KSerializer, keeping no state of
 * its own.
 */
package app.nav.serializers;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRouteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return RequestDailyQuizProgressRecordSerializer.INSTANCE;
    }
}
