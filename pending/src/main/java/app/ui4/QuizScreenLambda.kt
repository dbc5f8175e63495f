/*
 * Acts as a four-argument composable callback whose meaning depends on kind: kind 0 is a
 * navigation destination body that resolves a ViewModelStoreOwner from the back-stack entry,
 * obtains a QuizViewModel and renders QuizScreen, while any other kind renders one reply row of a
 * lazy list. The constructor fields change role with kind: for kind 0 items is a SafeValueHolder
 * and the function fields become navigation callbacks bound to the entry, otherwise items is a
 * list of replies and each function field becomes a ClickAction for the row. Each cast assumes
 * matching types from the caller and throws ClassCastException otherwise.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.galnenor.model.QualaNiaReply
import app.navigation.NavArgLambdaHelper
import app.quiz.QuizScreen
import app.ui.compose.TaggedEncoder
import app.compat.internal.ComposeUtils
import offerwall.ui.ClickAction
import app.ui6.SafeValueHolder
import app.weekly.WeeklyEntryAction
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel

class QuizScreenLambda(
    val items: Any?,
    val deferred2: Function1<Any?, Any?>,
    val deferred3: Function<*>,
    val content: Function<*>,
    val deferred1: Function<*>,
    val deferred4: Function<*>,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val from = p2 as NavBackStackEntry
            val composer = p3 as Composer
            // The owner comes from the holder, resolved against this back-stack entry within the
            // current composition.
            val viewModelStoreOwner = (items as SafeValueHolder).resolve(from, composer)
            val childScope = ComposeUtils.rememberScopeBinding(composer, -550968255, viewModelStoreOwner, composer, 564614654)
            // The ViewModel is created or fetched for that owner, so recompositions with the same
            // owner get the same QuizViewModel.
            val viewModel = ComposeUtils.createViewModel(QuizViewModel::class.java, viewModelStoreOwner, childScope, composer, false, false)
            val viewModel2 = viewModel as QuizViewModel
            // content and deferred1 are bound to the entry as zero-argument actions, deferred4
            // goes through WeeklyEntryAction with the entry, and deferred2 and deferred3 are
            // passed on unchanged.
            QuizScreen.render(null, null, viewModel2, null, NavArgLambdaHelper(from, content as Function0<Unit>, 12), NavArgLambdaHelper(from, deferred1 as Function0<Unit>, 13), WeeklyEntryAction(from, deferred4 as Function2<Any?, Any?, Unit>, 1), deferred2, deferred3 as Function0<Unit>, composer, 512, 11)
            Unit
        }
        else -> {
            val lazyListScope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            // p4 carries the caller's change flags; bits already set there are kept as they are.
            val scopeMark = (p4 as Number).toInt()
            var dirty = scopeMark
            if ((scopeMark and 0xe) == 0) {
                // Only when the caller left these bits zero is the composer asked: 4 if the scope
                // changed, else 2; e.g. scopeMark 0 with an unchanged scope gives dirty 2, and a
                // changed index then adds 32, giving 34.
                dirty = (if (composer.changed(lazyListScope)) 4 else 2) or scopeMark
            }
            if ((scopeMark and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            // skip recomposition when the scope and index are unchanged
            if ((dirty and 0x2db) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // index must be within items, and the element must be an QualaNiaReply or the
                // cast throws.
                val reply = (items as List<*>)[index] as QualaNiaReply
                // Each of the five function fields is bound to this reply with its own tag 0 to 4,
                // so for this kind deferred3, content, deferred1 and deferred4 must all take one
                // argument.
                TaggedEncoder.ReplyItem(null, reply, ClickAction(deferred2, reply, 0), ClickAction(deferred3 as Function1<Any?, Any?>, reply, 1), ClickAction(content as Function1<Any?, Any?>, reply, 2), ClickAction(deferred1 as Function1<Any?, Any?>, reply, 3), ClickAction(deferred4 as Function1<Any?, Any?>, reply, 4), composer, 64, 1)
            }
            Unit
        }
    }
}
