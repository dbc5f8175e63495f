/*
 * Carries nothing. Identity equality makes instance the single value to compare.
 */
package app.error;

public final class Retry extends ApiError
{

    public static final Retry instance;

    static
    {
        instance = new Retry();
    }
}
