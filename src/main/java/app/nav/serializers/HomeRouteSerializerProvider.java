/*
 * Returns RequestWeeklyQuizProgressRecordSerializer.INSTANCE as a KSerializer from serializer(),
 * keeping no state of its own.
 */
package app.nav.serializers;

import lanratro.request.RequestWeeklyQuizProgressRecordSerializer;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HomeRouteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return RequestWeeklyQuizProgressRecordSerializer.INSTANCE;
    }
}
