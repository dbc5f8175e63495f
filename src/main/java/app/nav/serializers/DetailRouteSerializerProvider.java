/*
 * Returns RequestDailyQuizProgressSerializer.INSTANCE as a KSerializer from serializer(), keeping
 * no state of its own.
 */
package app.nav.serializers;

import lanratro.request.RequestDailyQuizProgressSerializer;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DetailRouteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return RequestDailyQuizProgressSerializer.INSTANCE;
    }
}
