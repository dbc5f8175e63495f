/*
 * Carries no data. Inherited identity equality makes instance the canonical value.
 */
package app.error;

public final class Timeout extends ApiError
{

    public static final Timeout instance;

    static
    {
        instance = new Timeout();
    }
}
