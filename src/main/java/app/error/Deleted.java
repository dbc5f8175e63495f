/*
 * No state and no equals override. Compare by identity against instance.
 */
package app.error;

public final class Deleted extends ApiError
{

    public static final Deleted instance;

    static
    {
        instance = new Deleted();
    }
}
