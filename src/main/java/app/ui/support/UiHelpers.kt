/*
 * Crossfades between the states of a Compose Transition. showSelectableItems keeps a list of every
 * state still on screen and a cached content lambda for each, and each lambda animates its own
 * alpha from the transition. showCrossfadeState and showAnimatedValue only build a Transition from
 * a value and hand it over. The file helpers prepare a directory path and return a File inside it,
 * and topArtists gathers the favourites that are set.
 */
@file:JvmName("UiHelpers")
package app.ui.support

import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model3.RalveNoExchangeInfo
import app.model.RalveNo
import app.model.RalveNoAmount
import app.model.Artist
import app.model.EvneRen
import app.model.ProviderMarker
import app.network.model.NetworkRalveNoExchangeInfo
import org.koin.androidx.compose.koinViewModel
import app.theme3.ColorPalette
import network.model.NetworkUserReward
import theme.AppTheme
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kr.landebex.solroro.R
/**
 * Keeps every state that is still fading out on screen, each with its own cached content,
 * and fades between them as the transition moves.
 */
@Composable
fun <T> Transition<T>.showSelectableItems(
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    contentKey: (targetState: T) -> Any? = { it },
    content: @Composable (targetState: T) -> Unit,
) {
    // The list is seeded with the state at first composition and remembered. Because it is
    // snapshot state, changing it causes recomposition.
    val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
    val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }

    // Once the transition has settled, every other state is dropped and the cache is cleared. The
    // check below then rebuilds the cache for the target alone.
    if (currentState == targetState) {
        if (currentlyVisible.size == 1 && currentlyVisible[0] == targetState) {
            // Already settled on the target state.
        } else {
            currentlyVisible.removeAll { item ->
                item != targetState
            }
            contentMap.clear()
        }
    }

    if (!contentMap.contains(targetState)) {
        // If a visible state has the same contentKey, it is replaced in place and keeps its slot.
        // Otherwise the target is added at the end, which draws it on top.
        val index = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(targetState) }

        if (index == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[index] = targetState
        }
        // The whole cache is rebuilt for every visible state. Each entry fades to 1 when the
        // transition targets its own state and to 0 otherwise, so going from A to B gives [A, B],
        // with A fading out while B fades in.
        contentMap.clear()
        currentlyVisible.fastForEach { stateForContent ->
            contentMap[stateForContent] = {
                val alpha by animateFloat(transitionSpec = { animationSpec }) {
                    if (it == stateForContent) 1f else 0f
                }
                Box(modifier = Modifier.graphicsLayer { this.alpha = alpha }) {
                    content(stateForContent)
                }
            }
        }
    }

    Box(modifier = modifier) {
        currentlyVisible.fastForEach { item ->
            key(item) {
                contentMap[item]?.invoke()
            }
        }
    }
}

@Composable
fun showCrossfadeState(
    targetState: Boolean,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float>,
    label: String = "Crossfade",
    content: @Composable (Boolean) -> Unit,
)  {
    val transition = updateTransition(targetState, label)

    transition.showSelectableItems(
        modifier = modifier,
        animationSpec = animationSpec,
        content = content
    )
}

/** Crossfades between contents whenever [targetState] changes. */
@Composable
fun <T> showAnimatedValue(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    content: @Composable (T) -> Unit,
) {
    val transition = updateTransition(targetState)

    transition.showSelectableItems(
        modifier = modifier,
        animationSpec = animationSpec,
        content = content
    )
}


/**
 * The directory steps match getFileInDirectory, but ".temp" is added to the name, so path "/a/b"
 * and name "x" give /a/b/x.temp. This is blocking I/O, and the returned file itself is not
 * created.
 */
fun getTempFile(
    path: String,
    name: String
): File {
    val file = File(path)

    if (file.isFile) file.delete()
    if (file.exists().not()) file.mkdirs()

    return File(file, "$name.temp")
}

/**
 * Keeps the order favorite, second, third and skips nulls, so the list has zero to three artists.
 */
internal val EvneRen.topArtists: List<Artist> get() = listOfNotNull(
    favorite,
    secondFavorite,
    thirdFavorite
)

/**
 * Get [File] instance that has [name] under the directory [path].
 * The directory is created first if it doesn't exist yet.
 * This performs blocking disk I/O.
 */
fun getFileInDirectory(
    path: String,
    name: String
): File {
    val directory = File(path)

    // Remove a plain file that occupies the directory's path.
    if (directory.isFile) directory.delete()
    if (directory.exists().not()) directory.mkdirs()

    // Only the directory is prepared. The returned File may not exist yet.
    return File(directory, name)
}
