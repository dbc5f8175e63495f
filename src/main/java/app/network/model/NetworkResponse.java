/*
 * Wraps a payload of type T together with method and path strings and a timestamp. The static
 * descriptor lists the four elements, all optional. The bitmask constructor fills each element
 * from its argument or from a default, and equals, hashCode and toString cover all four.
 */
package app.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class NetworkResponse<T> {
    public static final NetworkResponseCompanion Companion;
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final T data;
    public final String method;
    public final String path;
    public final Instant timestamp;

    static {
        NetworkResponseCompanion networkResponseCompanion = new NetworkResponseCompanion();
        Companion = networkResponseCompanion;
        // This descriptor is built with no serializer attached. NetworkResponseSerializer builds
        // its own descriptor, with the same name and elements, for each data serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("kr.landebex.solroro.core.network.common.model.NetworkResponse", null, 4);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("method", true);
        pluginGeneratedSerialDescriptor.addElement("path", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @SuppressWarnings("unchecked")
    public NetworkResponse(int i, Object obj, String method, String path, Instant dateTime) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.data = null;
        } else {
            // Because of erasure, the cast to T is not checked at runtime, so a payload of the
            // wrong type only fails later, where data is used as T.
            this.data = (T) obj;
        }
        if ((i & 2) == 0) {
            this.method = "";
        } else {
            this.method = method;
        }
        if ((i & 4) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }
        if ((i & 8) == 0) {
            // An absent timestamp is the clock reading taken when this object is built, so two
            // decodes of the same payload without a timestamp normally differ in equals and
            // hashCode.
            this.timestamp = Clock.System.INSTANCE.now();
        } else {
            this.timestamp = dateTime;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetworkResponse) {
            NetworkResponse networkResponse = (NetworkResponse) obj;
            if (!Intrinsics.areEqual(this.data, networkResponse.data) || !Intrinsics.areEqual(this.method, networkResponse.method) || !Intrinsics.areEqual(this.path, networkResponse.path) || !Intrinsics.areEqual(this.timestamp, networkResponse.timestamp)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // data is the one field whose default is null, so only data gets a null check here, and it
        // hashes to 0 when null.
        int hashCode = (data == null ? 0 : data.hashCode()) * 31;
        int methodHash = (this.method.hashCode() + hashCode) * 31;
        int pathHash = (this.path.hashCode() + methodHash) * 31;
        return this.timestamp.hashCode() + pathHash;
    }

    @Override
    public final String toString() {
        return "NetworkResponse(data=" + this.data + ", method=" + this.method + ", path=" + this.path + ", timestamp=" + this.timestamp + ")";
    }
}
