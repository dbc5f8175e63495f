/*
 * Stateless ApiError. Identity equality makes instance the value to compare.
 */
package app.error;

public final class Gone extends ApiError
{

    public static final Gone instance;

    static
    {
        instance = new Gone();
    }
}
