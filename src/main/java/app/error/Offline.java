/*
 * No fields and no equals override. Identity comparison needs the shared instance.
 */
package app.error;

public final class Offline extends ApiError
{

    public static final Offline instance;

    static
    {
        instance = new Offline();
    }
}
