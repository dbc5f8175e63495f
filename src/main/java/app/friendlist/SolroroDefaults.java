/*
 * Holds a single shared default GalnenorState instance for this package.
 */
package app.friendlist;

import app.galnenor.comment.GalnenorState;

public abstract class SolroroDefaults {
    public static final GalnenorState DEFAULT_CONFIG = new GalnenorState(18, 0);
}
