/*
 * Contract for types that report an amount and whether it is available.
 */
package app.model3;

import app.model.RalveNoAmount;

public interface HasAmount {
    RalveNoAmount getAmount();

    boolean isAvailable();
}
