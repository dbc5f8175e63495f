/*
 * Stores the arguments for one of two section composables and replays them when Compose calls it
 * with a Composer. The two constructors take the same values, but with the Int and the String in
 * swapped order, and that order alone decides the kind. Kind 1 renders editorSection and kind 0
 * renders headerSection. invoke passes the stored values to either target in one shared order and
 * ignores its own flags argument.
 */
package app.galnenor.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.headerSection
import app.ui.editor.editorSection
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class EditorSectionLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    private val kind: Int
    private val p1: Modifier
    private val p2: Int
    private val p3: String
    private val p4: Function0<Unit>
    private val p5: Function0<Unit>
    private val changed: Int
    private val p7: Int

    constructor(
        p1: Modifier,
        p2: Int,
        p3: String,
        p4: Function0<Unit>,
        p5: Function0<Unit>,
        changed: Int,
        p7: Int,
    ) : super(2) {
        // Putting the Int before the String selects kind 1, so invoke calls editorSection.
        this.kind = 1
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
        this.p5 = p5
        this.changed = changed
        this.p7 = p7
    }

    constructor(
        p1: Modifier,
        p3: String,
        p2: Int,
        p4: Function0<Unit>,
        p5: Function0<Unit>,
        changed: Int,
        p7: Int,
    ) : super(2) {
        // Putting the String before the Int selects kind 0 (headerSection); the fields are
        // assigned exactly as in the other constructor.
        this.kind = 0
        this.p1 = p1
        this.p3 = p3
        this.p2 = p2
        this.p4 = p4
        this.p5 = p5
        this.changed = changed
        this.p7 = p7
    }

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        when (this.kind) {
            // Bit 0 is forced on before updateChangedFlags, so a stored changed of 4 reaches it as
            // 5, and 5 stays 5.
            0 -> headerSection(this.p2, updateChangedFlags(this.changed or 0x1), this.p7, composer, this.p1, this.p3, this.p4, this.p5)
            else -> editorSection(this.p2, updateChangedFlags(this.changed or 0x1), this.p7, composer, this.p1, this.p3, this.p4, this.p5)
        }
    }
}
