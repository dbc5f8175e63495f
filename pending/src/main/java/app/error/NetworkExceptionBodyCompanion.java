package app.error;

import xj.b_2;

public final class NetworkExceptionBodyCompanion {
    /**
     * Returns the same shared serializer object on every call.
     */
    public final b_2 serializer() {
        return NetworkExceptionBodySerializer.INSTANCE;
    }
}
