/*
 * Supplies the kotlinx serialization KSerializer for RequestAds by returning
 * RequestAdsSerializer's shared INSTANCE.
 */
package app.ads.request;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RequestAdsCompanion {
    @NotNull
    public final KSerializer serializer() {
        return RequestAdsSerializer.INSTANCE;
    }
}
