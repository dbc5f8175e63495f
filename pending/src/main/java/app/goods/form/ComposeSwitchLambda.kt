/*
 * Stores the arguments of CommentConfirmDialog or Theme and calls that composable again with a
 * given Composer. Each public constructor sets kind and spreads its parameters over shared fields
 * typed Boolean, Any, Function<*> and Int. invoke casts them back per kind. density holds the
 * flags, with bit 1 set before updateChangedFlags, and status is passed last.
 */
package app.goods.form

import androidx.compose.material3.p2_2
import androidx.compose.runtime.Composer
import app.comment.ui.CommentConfirmDialog
import app.ui.theme.Theme
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

// kind picks which of the two composables this restart lambda calls again
class ComposeSwitchLambda private constructor(
    private val kind: Int,
    private val onSuccess: Boolean,
    private val onError: Any,
    private val errorHandler: Function<*>,
    private val width: Boolean,
    private val density: Int,
    private val status: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 0 keeps parameter names as field names, in the order CommentConfirmDialog takes them.
     */
    constructor(
        onSuccess: Boolean,
        onError: () -> Unit,
        errorHandler: () -> Unit,
        width: Boolean,
        density: Int,
        status: Int,
    ) : this(0, onSuccess, onError, errorHandler, width, density, status)

    /**
     * Builds kind 1 for Theme with a crossed mapping: status goes to onSuccess, errorHandler to
     * width, balance to onError, onSuccess to errorHandler, width to density and density to
     * status.
     */
    constructor(
        status: Boolean,
        errorHandler: Boolean,
        balance: p2_2,
        onSuccess: Function2<Composer, Int, Unit>,
        width: Int,
        density: Int,
    ) : this(
        kind = 1,
        onSuccess = status,
        onError = balance,
        errorHandler = onSuccess,
        width = errorHandler,
        density = width,
        status = density,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> CommentConfirmDialog(
                onSuccess,
                onError as () -> Unit,
                errorHandler as () -> Unit,
                width,
                composer,
                updateChangedFlags(density or 1),
                status,
            )

            else -> Theme(
                onSuccess,
                width,
                onError as p2_2,
                errorHandler as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(density or 1),
                status,
            )
        }
    }
}
