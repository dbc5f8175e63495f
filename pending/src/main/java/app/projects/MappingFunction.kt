/*
 * Bundles unrelated one-argument functions behind a single Function1 type, and the integer given
 * at construction picks which branch invoke runs. Each branch casts its Any? argument to the type
 * it expects, so pairing a selector with the wrong argument fails with ClassCastException. The
 * branches cover animation timings and transitions, fixed item keys and labels, iterator adapters,
 * building state from a packed list, and describing JSON element kinds. The instance keeps only
 * the selector between calls.
 */
package app.projects

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import app.community.postform.CommunityWritePostFormUiState
import app.community.postform.DefaultValueFactory
import app.model3.News
import app.model3.NotificationSetting
import app.theme3.ColorPalette
import community.CommunityPhotoPostImage
import community.CommunityPopularPostItem
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlin.time.Duration.Companion.seconds

// Several small single-argument lambdas, selected by their id.
internal class MappingFunction(private val arity: Int): Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    when (arity) {
      0 -> {
        // InitialState gives zero seconds and any CompleteState gives 0.4 seconds. Any other
        // PunchProjectState throws NoWhenBranchMatchedException.
        return when (p1 as PunchProjectState) {
          InitialState -> 0.seconds
          is CompleteState -> 0.4.seconds
          else -> throw NoWhenBranchMatchedException()
        }
      }
      1 -> {
        p1 as Int
        // Negates the value, so 12 becomes -12. Int.MIN_VALUE overflows and stays Int.MIN_VALUE.
        return p1.unaryMinus()
      }
      2 -> {
        p1 as Int
        return p1
      }
      3 -> {
        p1 as List<*>
        // The list is packed: elements 0 and 1 are Ints for l0.b0_2, and every later element must
        // be a Pair of Ints. A list shorter than two throws IndexOutOfBoundsException. Pairs go
        // into an insertion-ordered map where a repeated key overwrites the earlier one, so [3, 7,
        // 1 to 2, 1 to 5] yields {1=5}.
        val state = l0.b0_2(p1[0] as Int, p1[1] as Int)
        val pairs = p1.drop(2).map { it as Pair<*, *> }
        val map = LinkedHashMap<Int, Int>()
        for (pair in pairs) {
          map[pair.first as Int] = pair.second as Int
        }
        return jq.a_2(state, map)
      }
      4 -> {
        return (p1 as CommunityPhotoPostImage).imageId
      }
      5 -> {
        p1 as CommunityWritePostFormUiState
        return p1.isPostInit
      }
      6 -> {
        p1 as News
        return p1.id
      }
      7 -> {
        p1 as News
        // Returns the same label for every item, though the cast still rejects anything that is
        // not News.
        return "NewsItem"
      }
      8 -> {
        p1 as Sequence<*>
        return p1.iterator()
      }
      9 -> {
        p1 as Iterable<*>
        return p1.iterator()
      }
      10 -> {
        return p1
      }
      11 -> {
        // True only for null input.
        return p1 == null
      }
      12 -> {
        p1 as List<*>
        // Same packed-list layout as selector 3, but built through k0.b0_2 and kq.a_2.
        val state = k0.b0_2(p1[0] as Int, p1[1] as Int)
        val pairs = p1.drop(2).map { it as Pair<*, *> }
        val map = LinkedHashMap<Int, Int>()
        for (pair in pairs) {
          map[pair.first as Int] = pair.second as Int
        }
        return kq.a_2(state, map)
      }
      13 -> {
        p1 as ClassSerialDescriptorBuilder
        // Element indices follow call order, so JsonPrimitive is 0 and JsonArray is 4. Each
        // element wraps a DefaultValueFactory with ids 20 to 24.
        p1.element("JsonPrimitive", lp.m_2(DefaultValueFactory(20)))
        p1.element("JsonNull", lp.m_2(DefaultValueFactory(21)))
        p1.element("JsonLiteral", lp.m_2(DefaultValueFactory(22)))
        p1.element("JsonObject", lp.m_2(DefaultValueFactory(23)))
        p1.element("JsonArray", lp.m_2(DefaultValueFactory(24)))
        return Unit
      }
      14 -> {
        p1 as Map.Entry<String, JsonElement>
        val builder = StringBuilder()
        // The key is written into the builder through mp.b0_2.a, and the value is then appended
        // via its toString after a colon.
        mp.b0_2.a(p1.key, builder)
        return builder.append(':').append(p1.value).toString()
      }
      15 -> {
        p1 as List<*>
        // Same packed-list layout as selector 3, but built through n0.x_2 and lq.a_2.
        val state = n0.x_2(p1[0] as Int, p1[1] as Int)
        val pairs = p1.drop(2).map { it as Pair<*, *> }
        val map = LinkedHashMap<Int, Int>()
        for (pair in pairs) {
          map[pair.first as Int] = pair.second as Int
        }
        return lq.a_2(state, map)
      }
      16 -> {
        p1 as Int
        return "FavoriteNewsItem"
      }
      17 -> {
        p1 as News
        return p1.id
      }
      18 -> {
        p1 as News
        return "NormalNewsItem"
      }
      19 -> {
        p1 as NotificationSetting
        return p1.type
      }
      20 -> {
        p1 as AnimatedContentTransitionScope<*>
        // The outgoing content fades over 0–200 ms and the incoming content fades in over 200–400
        // ms, so the two never overlap.
        return fadeIn(animationSpec = tween(durationMillis = 200, delayMillis = 200)) togetherWith
            fadeOut(animationSpec = tween(durationMillis = 200))
      }
      21 -> {
        p1 as z0.r2_2
        // Compares by identity, so every value except the Hidden instance gives true.
        return p1 !== z0.r2_2.Hidden
      }
      22 -> {
        p1 as DrawScope
        with(p1) {
          // Small triangle pointing down from the bottom edge, centred horizontally.
          val drawTriangle: Path = Path()
          drawTriangle.apply {
            // The base is 8dp wide, and the tip sits 5dp below the bottom edge minus one pixel. At
            // density 1 with width 100, the points are (46, h-1), (50, h+4) and (54, h-1).
            moveTo(size.width / 2f - 4.dp.toPx(), size.height - 1f)
            lineTo(size.width / 2f, 5.dp.toPx() + size.height - 1f)
            lineTo(4.dp.toPx() + size.width / 2f, size.height - 1f)
          }
          drawPath(drawTriangle, color = ColorPalette.triangleColor)
        }
        return Unit
      }
      23 -> {
        p1 as NavOptionsBuilder
        p1.b = true
        return Unit
      }
      24 -> {
        p1 as CommunityPopularPostItem
        return p1.id
      }
      25 -> {
        p1 as CommunityPopularPostItem
        return "PopularPostItem"
      }
      26 -> {
        p1 as z0.r2_2
        return p1 !== z0.r2_2.Hidden
      }
      27 -> {
        p1 as GraphicsLayerScope
        p1.g(180f)
        return Unit
      }
      28 -> {
        p1 as z2.j0_2
        // Checks the argument's type only, then ignores it.
        return Unit
      }
      else -> {
        // Any selector outside 0–28, including negatives, lands here.
        p1 as SemanticsPropertyReceiver
        w2.s_2.e(p1, 0)
        return Unit
      }
    }
  }
}
