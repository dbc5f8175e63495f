/*
 * Returns RequestDailyQuizFinishSerializer.INSTANCE as a KSerializer from serializer(), keeping no
 * state of its own.
 */
package app.nav.serializers;

import lanratro.request.RequestDailyQuizFinishSerializer;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FormRouteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return RequestDailyQuizFinishSerializer.INSTANCE;
    }
}
