/*
 * Holds the arguments of one of four row or content composables and calls that composable when
 * invoked with a Composer. The fields are loosely typed, and the kind number decides how invoke
 * casts them back: 0 is certificateContent, 1 is labeledTextRow, 2 is inputFieldRow and any other
 * number is toggleContentRow. The two narrow constructors fix kind 1 and kind 2 and reorder their
 * arguments so that the Boolean always lands in p1. The general constructor leaves the kind, and
 * the matching argument types, to the caller.
 */
package app.galnenor.ui2

import androidx.compose.runtime.Composer
import app.ui.certificateContent
import app.ui.components.inputFieldRow
import app.ui.components.labeledTextRow
import app.ui.error.PendingErrorType
import app.ui.sections.toggleContentRow
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags
import kr.landebex.solroro.feature.galnenor.certificate.model.GalnenorCertificateFilter

class GalnenorContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    // kind selects which composable this lambda renders
    private val kind: Int
    private val p1: Boolean
    /**
     * p2 to p4 hold different types for each kind. A value that does not match its kind's casts
     * fails with ClassCastException inside invoke, not when the lambda is constructed.
     */
    private val p2: Any?
    private val p3: Any?
    private val p4: Any?
    private val p5: Function<*>
    private val changed: Int

    constructor(
        p1: Boolean,
        p2: Any?,
        p3: Any?,
        p4: Function<*>,
        p5: Function<*>,
        changed: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
        this.p5 = p5
        this.changed = changed
    }

    constructor(
        p1: String,
        p2: String,
        p3: String,
        p4: Boolean,
        p5: () -> Unit,
        changed: Int,
    ) : super(2) {
        this.kind = 1
        // The Boolean, which is the fourth argument here, is stored in p1. The three strings shift
        // into p2 to p4 in the order labeledTextRow takes them.
        this.p1 = p4
        this.p2 = p1
        this.p3 = p2
        this.p4 = p3
        this.p5 = p5
        this.changed = changed
    }

    constructor(
        p1: String,
        p2: PendingErrorType?,
        p3: Boolean,
        p4: (String) -> Unit,
        p5: () -> Unit,
        changed: Int,
    ) : super(2) {
        this.kind = 2
        // The text goes to p2, the nullable error type goes to p3 and the Boolean goes to p1. p4
        // keeps the String callback that inputFieldRow receives as its fourth argument.
        this.p1 = p3
        this.p2 = p1
        this.p3 = p2
        this.p4 = p4
        this.p5 = p5
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Every branch ORs 1 into changed before updateChangedFlags and passes the Composer second
        // to last. The flags argument of invoke is not used.
        when (this.kind) {
            // Kind 0 can only be reached through the general constructor. That constructor must
            // then supply a nullable filter in p2, a List in p3 and one-argument functions in p4
            // and p5.
            0 ->
                certificateContent(
                    this.p1,
                    this.p2 as GalnenorCertificateFilter?,
                    this.p3 as List<*>,
                    this.p4 as Function1<*, *>,
                    this.p5 as Function1<*, *>,
                    composer,
                    updateChangedFlags(this.changed or 0x1),
                )
            1 ->
                labeledTextRow(
                    this.p2 as String,
                    this.p3 as String,
                    this.p4 as String,
                    this.p1,
                    this.p5 as () -> Unit,
                    composer,
                    updateChangedFlags(this.changed or 0x1),
                )
            // The toggle row that follows in the else branch expects a String in p2, zero-argument
            // functions in p3 and p4, and a three-argument function in p5.
            2 ->
                inputFieldRow(
                    this.p2 as String,
                    this.p3 as PendingErrorType?,
                    this.p1,
                    this.p4 as (String) -> Unit,
                    this.p5 as () -> Unit,
                    composer,
                    updateChangedFlags(this.changed or 0x1),
                )
            else ->
                toggleContentRow(
                    this.p1,
                    this.p2 as String,
                    this.p3 as () -> Unit,
                    this.p4 as () -> Unit,
                    this.p5 as Function3<*, *, *, *>,
                    composer,
                    updateChangedFlags(this.changed or 0x1),
                )
        }
    }
}
