/*
 * Stateless ApiError. equals is inherited, so it compares identity: use instance.
 */
package app.error;

public final class Archived extends ApiError
{

    public static final Archived instance;

    static
    {
        instance = new Archived();
    }
}
