/*
 * Carries no data. Identity equality means the shared instance is canonical.
 */
package app.error;

public final class Locked extends ApiError
{

    public static final Locked instance;

    static
    {
        instance = new Locked();
    }
}
