/*
 * A Compose State paired with a readiness flag, which decides whether a result may be cached.
 */
package app.async;

import androidx.compose.runtime.State;

public interface FontResult extends State<Object> {

    boolean isReady();
}
