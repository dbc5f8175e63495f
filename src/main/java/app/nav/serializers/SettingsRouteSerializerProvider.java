/*
 * Returns RequestQuizDataSerializer.INSTANCE as a KSerializer from serializer(), keeping no state
 * of its own.
 */
package app.nav.serializers;

import lanratro.request.RequestQuizDataSerializer;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsRouteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return RequestQuizDataSerializer.INSTANCE;
    }
}
