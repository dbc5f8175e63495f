/*
 * Supplies the kotlinx serialization KSerializer for RequestEvent by returning
 * RequestEventSerializer's shared INSTANCE.
 */
package app.ads.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestEventCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RequestEventSerializer.INSTANCE;
    }
}
