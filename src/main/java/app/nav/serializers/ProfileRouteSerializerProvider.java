/*
 * Returns RequestWeeklyQuizFinishSerializer.INSTANCE as a KSerializer from serializer(), keeping
 * no state of its own.
 */
package app.nav.serializers;

import lanratro.request.RequestWeeklyQuizFinishSerializer;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProfileRouteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return RequestWeeklyQuizFinishSerializer.INSTANCE;
    }
}
