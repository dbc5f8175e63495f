/*
 * No fields. Inherited equals compares identity, so use instance consistently.
 */
package app.error;

public final class Forbidden extends ApiError
{

    public static final Forbidden instance;

    static
    {
        instance = new Forbidden();
    }
}
