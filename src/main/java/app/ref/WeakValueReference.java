/*
 * WeakReference subclass that adds nothing beyond holding its referent weakly.
 */
package app.ref;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
    public WeakValueReference(Object referent) {
        super(referent);
    }
}
