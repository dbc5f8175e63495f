/*
 * Subclass of z5.u_2 that only forwards its z5.w_2 to the superclass constructor.
 */
package app.di;

public final class ResultBinding extends z5.u_2 {
    public ResultBinding(z5.w_2 navigatorHost) {
        super(navigatorHost);
    }
}
