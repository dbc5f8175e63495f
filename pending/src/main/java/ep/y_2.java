package ep;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for a list that starts as a new empty ArrayList and a flag that starts false; both are
 * set in the constructor.
 */
public final class y_2 {
    public final List a;
    public boolean b;

    public y_2() {
        ArrayList list = new ArrayList<>();
        a = list;
        b = false;
    }
}
