/*
 * Holds one shared Spec instance, created once when the class loads.
 */
package app.postdetail;

import shared.Spec;

public abstract class PostConstants {
    public static final Spec DEFAULT_SPEC = new Spec(19, 0);
}
