/*
 * Holds a web message payload as either a string (type 0) or a byte array (type 1); the byte array
 * is only null-checked, not kept.
 */
package webkit.loader;

import app.ui.textfield.PayloadAccessor;
import app.user.ProfileUtils;

import j$.util.Objects;

public final class WebMessagePayload {
    public final PayloadAccessor[] accessors;
    public final int dataType;
    public final String stringData;

    public WebMessagePayload(String data, PayloadAccessor[] accessors) {
        this.stringData = data;
        this.accessors = accessors;
        this.dataType = 0;
    }

    public WebMessagePayload(byte[] data, PayloadAccessor[] accessors) {
        this.stringData = null;
        this.accessors = accessors;
        this.dataType = 1;
        Objects.requireNonNull(data);
    }

    /**
     * Throws unless the payload is a string, naming the stored kind in the message: ArrayBuffer
     * for type 1, Unknown otherwise.
     */
    public final String getString() {
        int type = this.dataType;
        if (type != 0) {
            throw new IllegalStateException(ProfileUtils.appendThree(new StringBuilder("Wrong data accessor type detected. "), type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String"));
        }
        return this.stringData;
    }
}
