/*
 * Implements a three-argument function reference whose invoke casts its untyped receiver and
 * arguments and runs one of four bodies picked by kind. Those bodies record a pending grade change
 * on a BannedMemberViewModel, call RemoteDataSource.send, make a call on the receiver as a View,
 * or call h_2.g. The receiver and arguments must match the chosen kind: any mismatch fails its
 * cast with ClassCastException when invoked.
 */
package app.community3

import android.os.Build
import android.view.View
import androidx.room.b1_2
import community.Grade
import jr.RemoteDataSource
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import app.density.d_2
import app.ui.view.g0_2
import app.ui.view.u_2
import app.dragdrop.b_2
import t6.h_2
import v1.e_2
import zo.ApiRequest

// A function reference whose target is chosen by [kind].
class DelegatingFunction3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = when(kind){
        // Stores the three arguments as a PendingGradeChange in the receiver's UI state and
        // returns Unit.
        0 -> {
            val memberId = p1 as String
            val nickname = p2 as String
            val grade = p3 as Grade
            (receiver as BannedMemberViewModel).mutableUiState.update {
                it.copy(
                    pendingGradeChange = PendingGradeChange(memberId, nickname, grade),
                )
            }
            Unit
        }

        // Calls send with an explicit Continuation, so the result may be the coroutine suspension
        // marker and is returned as is.
        1 -> {
            val send = (receiver as RemoteDataSource)::send as (ApiRequest, Boolean, Continuation<Any?>) -> Any?
            send(p1 as ApiRequest, p2 as Boolean, p3 as Continuation<Any?>)
        }

        // p1 must be null, p2 supplies the size and p3 the decoration callback.
        2-> {
            if (p1 != null) {
                throw ClassCastException()
            }
            val decorationSize = (p2 as e_2).a
            val drawDragDecoration = p3 as Function1<Any?, Unit>
            val view: View = receiver as u_2
            val resources = view.context.resources
            val density = d_2(
                resources.displayMetrics.density,
                resources.configuration.fontScale,
            )
            val shadowBuilder = b_2(density, decorationSize, drawDragDecoration)
            if (Build.VERSION.SDK_INT < 24) {
                throw NullPointerException()
            }
            g0_2.a.a(view, null, shadowBuilder)
        }

        else -> {
            // p2 is ignored here; p1 and the continuation go to h_2.g.
            val call = (receiver as h_2)::g as (b1_2, Continuation<Any?>) -> Any?
            call(p1 as b1_2, p3 as Continuation<Any?>)
        }
    }
}
