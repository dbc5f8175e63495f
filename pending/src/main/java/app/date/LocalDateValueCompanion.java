/*
 * Returns the single shared LocalDateValueSerializer.INSTANCE whenever a serializer for this value
 * type is requested.
 */
package app.date;

import app.serial.LocalDateValueSerializer;

public final class LocalDateValueCompanion {
    public final xj.b_2 serializer() {
        return LocalDateValueSerializer.INSTANCE;
    }
}
