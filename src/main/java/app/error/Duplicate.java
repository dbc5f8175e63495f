/*
 * Stateless ApiError. Inherited identity equality means instance is the reference.
 */
package app.error;

public final class Duplicate extends ApiError
{

    public static final Duplicate instance;

    static
    {
        instance = new Duplicate();
    }
}
