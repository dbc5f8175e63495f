/*
 * Contract with three getters returning boxed or object values and one suspending method d that
 * takes a continuation.
 */
package ek;

import kotlin.coroutines.Continuation;

public interface o_2 {
    Boolean a();

    mo.a_2 b();

    Double c();

    Object d(Continuation completion);
}
