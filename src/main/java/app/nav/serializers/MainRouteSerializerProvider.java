/*
 * Returns RequestWeeklyQuizProgressSerializer.INSTANCE as a KSerializer from serializer(), keeping
 * no state of its own.
 */
package app.nav.serializers;

import lanratro.request.RequestWeeklyQuizProgressSerializer;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MainRouteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return RequestWeeklyQuizProgressSerializer.INSTANCE;
    }
}
