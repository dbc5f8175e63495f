/*
 * Stateless OrdersEvent kept as one shared instance. Any two NoneEvent2 objects compare equal.
 */
package app.qualania.callbacks;

public final class NoneEvent2 implements OrdersEvent
{
    public static final NoneEvent2 INSTANCE = new NoneEvent2();

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }

        NoneEvent2 otherValue = null;
        if (!(other instanceof NoneEvent2)) {
            return false;
        }

        otherValue = (NoneEvent2) other;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // A fixed number, so every instance hashes alike, as the type-only equals requires.
        return 878545929;
    }

    @Override
    public final String toString()
    {
        return "None";
    }
}
