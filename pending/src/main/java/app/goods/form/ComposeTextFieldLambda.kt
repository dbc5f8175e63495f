/*
 * Keeps the arguments for alertDialog or alertDialogContent and calls that composable again with a
 * supplied Composer. The three text fields are typed CharSequence, so one class can hold plain
 * Strings for kind 0 and AnnotatedStrings for kind 1. invoke casts them back by kind. eventEmpty
 * carries the flags, with bit 1 set before updateChangedFlags, and put goes last.
 */
package app.goods.form

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.checkout.ui.alertDialog
import app.checkout.ui.alertDialogContent
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

// kind 0 holds plain strings, kind 1 annotated ones
class ComposeTextFieldLambda private constructor(
    private val kind: Int,
    private val onSuccess: CharSequence,
    private val onError: CharSequence,
    private val errorHandler: CharSequence,
    private val width: Boolean,
    private val density: () -> Unit,
    private val event: Boolean,
    private val eventPre: Boolean,
    private val eventJson: () -> Unit,
    private val eventPost: Int?,
    private val eventRaw: String,
    private val eventEmpty: Int,
    private val put: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The kind 0 constructor renames nearly every parameter. content goes to eventRaw, and balance
     * and earn go to onSuccess and onError. eventPre goes to errorHandler. The Booleans onSuccess,
     * errorHandler and width go to width, event and eventPre. onError and density go to density
     * and eventJson, and event goes to eventPost. eventJson and eventPost go to eventEmpty and
     * put.
     */
    constructor(
        content: String,
        balance: String,
        earn: String,
        onSuccess: Boolean,
        onError: () -> Unit,
        errorHandler: Boolean,
        width: Boolean,
        density: () -> Unit,
        event: Int?,
        eventPre: String,
        eventJson: Int,
        eventPost: Int,
    ) : this(
        kind = 0,
        onSuccess = balance,
        onError = earn,
        errorHandler = eventPre,
        width = onSuccess,
        density = onError,
        event = errorHandler,
        eventPre = width,
        eventJson = density,
        eventPost = event,
        eventRaw = content,
        eventEmpty = eventJson,
        put = eventPost,
    )

    /**
     * The kind 1 constructor passes its parameters in order into the fields of the same names.
     */
    constructor(
        onSuccess: AnnotatedString,
        onError: AnnotatedString,
        errorHandler: AnnotatedString,
        width: Boolean,
        density: () -> Unit,
        event: Boolean,
        eventPre: Boolean,
        eventJson: () -> Unit,
        eventPost: Int?,
        eventRaw: String,
        eventEmpty: Int,
        put: Int,
    ) : this(
        1,
        onSuccess,
        onError,
        errorHandler,
        width,
        density,
        event,
        eventPre,
        eventJson,
        eventPost,
        eventRaw,
        eventEmpty,
        put,
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // alertDialog takes eventRaw first and the errorHandler text after eventPost, so its
            // argument order differs from the alertDialogContent call below.
            0 -> alertDialog(
                eventRaw,
                onSuccess as String,
                onError as String,
                width,
                density,
                event,
                eventPre,
                eventJson,
                eventPost,
                errorHandler as String,
                composer,
                updateChangedFlags(eventEmpty or 1),
                put,
            )

            else -> alertDialogContent(
                onSuccess as AnnotatedString,
                onError as AnnotatedString,
                errorHandler as AnnotatedString,
                width,
                density,
                event,
                eventPre,
                eventJson,
                eventPost,
                eventRaw,
                composer,
                updateChangedFlags(eventEmpty or 1),
                put,
            )
        }
    }
}
