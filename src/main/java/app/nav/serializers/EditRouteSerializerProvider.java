/*
 * Returns RequestQuizCostSerializer.INSTANCE as a KSerializer from serializer(), keeping no state
 * of its own.
 */
package app.nav.serializers;

import lanratro.request.RequestQuizCostSerializer;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EditRouteSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return RequestQuizCostSerializer.INSTANCE;
    }
}
