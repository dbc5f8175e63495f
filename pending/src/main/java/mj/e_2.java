/*
 * Abstract type joining s1_2 with the j0_2 interface; it declares no members of its own.
 */
package mj;

import app.payment.ui.j0_2;
import app.payment.ui.s1_2;

public abstract class e_2 extends s1_2 implements j0_2 {
}
