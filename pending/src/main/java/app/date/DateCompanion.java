/*
 * Returns the single shared DateSerializer.INSTANCE whenever a serializer is requested.
 */
package app.date;

import app.serial.DateSerializer;

public final class DateCompanion {
    public final xj.b_2 serializer() {
        return DateSerializer.INSTANCE;
    }
}
