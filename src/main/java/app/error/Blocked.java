/*
 * No fields and no equals override, so only identity matches. Use instance.
 */
package app.error;

public final class Blocked extends ApiError
{

    public static final Blocked instance;

    static
    {
        instance = new Blocked();
    }
}
