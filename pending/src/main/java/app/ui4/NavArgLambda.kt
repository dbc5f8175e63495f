/*
 * Packs many small one-argument callbacks into one class, picking the behavior by the integer
 * given at construction: navigation-argument setup, a deep-link pattern, animation durations keyed
 * on UI state, a 180-degree rotation, id extraction, player-view creation and fixed results.
 * invoke casts its argument to the type the chosen case expects, so an instance handed the wrong
 * type throws ClassCastException. applyNavArgument and acceptString split their cases further by
 * the same integer. The companion holds one prebuilt instance for each value from 0 to 29.
 */
package app.ui4

import android.content.Context
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType
import app.galnenor.model.QualaNiaComment
import app.galnenor.model.QualaNiaReply
import app.input.ActionInputState
import app.countryselect.EditAction
import app.countryselect.StartAction
import app.model.Ref
import app.nickname.EditNickname
import app.nickname.NicknameInputState
import app.nickname.StartNickname
import app.actions.ActiveState
import app.state.DisplayState
import app.state.IdleState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.internal.Lambda
import kotlin.time.Duration.Companion.seconds

/**
 * The superclass always gets 1 as its arity; the constructor value only selects which case invoke
 * runs.
 */
class NavArgLambda(private val arity: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (arity) {
        // These cases change the builder in place and return Unit; applyNavArgument then gives
        // case 21 a Boolean type defaulting to true and the rest NavType.k.
        0, 3, 4, 5, 7, 8, 9, 10, 11, 21 -> { applyNavArgument(p1 as NavArgumentBuilder); Unit }
        1, 15, 17 -> { acceptString(p1 as String); Unit }
        2 -> false
        6 -> { val b = p1 as NavDeepLinkDslBuilder; b.uriPattern = "https://quiz.example/app/quizzes/weekly/ranks"; Unit }
        12 -> (p1 as Ref).value
        13 -> null
        // IdleState gives a zero duration and any ActiveState 0.3 s; cases 20 and 22 follow the
        // same shape with 0.4 s and 0.7 s for their edit states.
        14 -> when (p1 as DisplayState) { IdleState -> 0.seconds; is ActiveState -> 0.3.seconds }
        16, 18 -> Unit
        19, 28 -> null
        20 -> when (p1 as ActionInputState) { StartAction -> 0.seconds; is EditAction -> 0.4.seconds }
        22 -> when (p1 as NicknameInputState) { StartNickname -> 0.seconds; is EditNickname -> 0.7.seconds }
        // Turns the layer's content upside down and returns Unit rather than a value.
        23, 24 -> { val b = p1 as GraphicsLayerScope; b.rotationZ = 180f; Unit }
        25 -> (p1 as QualaNiaComment).id
        // A new view is built on every call, with no attribute set and style 0, and is returned as
        // the result.
        26 -> { val context = p1 as Context; YouTubePlayerView(context, null, 0) }
        27 -> (p1 as QualaNiaReply).replyId
        else -> { acceptString(p1 as String); Unit }
    }

    /**
     * Both branches are empty, so the string has no effect for any value.
     */
    fun acceptString(s: String): Unit = when (arity) {
        1, 15, 17 -> { }
        else -> { }
    }

    fun applyNavArgument(builder: NavArgumentBuilder) {
        // Read before the branch, but only the first group of values assigns it.
        val t = NavType.k
        when (arity) {
            0, 3, 4, 5, 7, 8, 9, 10, 11 -> builder.type = t
            else -> {
                builder.type = NavType.BoolType
                builder.defaultValue = true
            }
        }
    }

    companion object {
        /**
         * Instances hold nothing but the selector, so each of these can be handed out and reused
         * for every call with its value.
         */
        val zeroArgSingleton = NavArgLambda(0)
        val oneArgSingleton = NavArgLambda(1)
        val twoArgSingleton = NavArgLambda(2)
        val threeArgSingleton = NavArgLambda(3)
        val fourArgSingleton = NavArgLambda(4)
        val fiveArgSingleton = NavArgLambda(5)
        val sixArgSingleton = NavArgLambda(6)
        val sevenArgSingleton = NavArgLambda(7)
        val eightArgSingleton = NavArgLambda(8)
        val nineArgSingleton = NavArgLambda(9)
        val tenArgSingleton = NavArgLambda(10)
        val elevenArgSingleton = NavArgLambda(11)
        val twelveArgSingleton = NavArgLambda(12)
        val thirteenArgSingleton = NavArgLambda(13)
        val fourteenArgSingleton = NavArgLambda(14)
        val fifteenArgSingleton = NavArgLambda(15)
        val sixteenArgSingleton = NavArgLambda(16)
        val seventeenArgSingleton = NavArgLambda(17)
        val eighteenArgSingleton = NavArgLambda(18)
        val nineteenArgSingleton = NavArgLambda(19)
        val twentyArgSingleton = NavArgLambda(20)
        val twentyOneArgSingleton = NavArgLambda(21)
        val twentyTwoArgSingleton = NavArgLambda(22)
        val twentyThreeArgSingleton = NavArgLambda(23)
        val twentyFourArgSingleton = NavArgLambda(24)
        val twentyFiveArgSingleton = NavArgLambda(25)
        val twentySixArgSingleton = NavArgLambda(26)
        val twentySevenArgSingleton = NavArgLambda(27)
        val twentyEightArgSingleton = NavArgLambda(28)
        val twentyNineArgSingleton = NavArgLambda(29)
    }
}
