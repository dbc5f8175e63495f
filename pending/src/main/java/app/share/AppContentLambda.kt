/*
 * Renders the app's root screen from the activity's current screen state. It picks one body for
 * each state, then draws an overlay on top. Each instance is a two-argument composable function.
 * Kind 0 draws the body, and any other kind wraps a fresh kind-0 instance in AppTheme. stateFlow
 * chooses the body, and flagFlow supplies the foreground flag for loaded content. Callbacks into
 * MainActivity are kept in composer slots, so recompositions reuse the same reference objects
 * until the activity instance changes.
 */
package app.share

import compose.runtime.internal.Composer
import compose.runtime.internal.MutableState
import app.lightbox.navigation.ErrorContent
import app.ui.content2.AppOverlay
import app.compose.screens.NotSignedInContent
import app.community.postform.DispatchingFunctionReference
import kotlin.reflect.KFunction
import kr.landebex.solroro.MainActivity
import app.ui.screens3.AppTheme
import app.compose.util.rememberComposableLambda
import app.layout.measure.noMatchingBranch
import app.feed.ActionDispatcher
import app.navigation.actions.collectAsState
import app.ui.compose4.MainContent

class AppContentLambda(val activity: MainActivity, val screenState: IntentStateHolder, val stateFlow: MutableState<IntentScreenState<*>?>, val flagFlow: MutableState<Boolean?>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, rev: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composer as Composer
                // The body is skipped only when the low two bits of rev equal 2 and the composer
                // allows skipping. For example, rev 6 gives 6 and 3 = 2, so it may skip; rev 7
                // gives 3, so it always recomposes.
                if (((rev as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each state branch opens its own replaceable group with a distinct key and
                    // closes it with end(false). Switching states therefore replaces the previous
                    // branch's slots instead of reusing them.
                    val current = stateFlow.value
                    when (current) {
                        // NeedSignIn emits an empty group, so only the overlay below is drawn for
                        // this state.
                        NeedSignIn -> {
                            composer.startReplaceableGroup(1348056615)
                            composer.end(false)
                        }
                        NotSignedIn -> {
                            composer.startReplaceableGroup(-1159849228)
                            NotSignedInContent(null, null, composer, 0)
                            composer.end(false)
                        }
                        ErrorState -> {
                            composer.startReplaceableGroup(-1159715618)
                            // Keeps the same function reference until the activity changes
                            composer.startReplaceableGroup(5004770)
                            val changed = composer.changedInstance(activity)
                            var onQuit = composer.rememberedValue()
                            if (changed || onQuit === Composer.Empty) {
                                val reference = DispatchingFunctionReference(1, activity, MainActivity::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 29)
                                composer.updateRememberedValue(reference)
                                onQuit = reference
                            }
                            val function = onQuit as KFunction<*>
                            composer.end(false)
                            ErrorContent(null, null, null, function as (Throwable) -> Unit, composer, 0)
                            composer.end(false)
                        }
                        LoadingState -> {
                            composer.startReplaceableGroup(-1159549365)
                            // Subscribes to the view model's pending-intent flow. Its current
                            // value becomes the loaded flag, and the cast requires it to be a
                            // Boolean.
                            val pendingIntentState = collectAsState(activity.viewModel.pendingIntentState, composer, 0)
                            // flagFlow must hold a Boolean when the loading state is drawn; a null
                            // value fails this cast.
                            val isForeground = flagFlow.value as Boolean
                            val isLoaded = pendingIntentState.value as Boolean
                            // The two remember groups in this branch share key 5004770 but are
                            // read in call order. The quit reference and the error reference
                            // therefore sit in separate slots, and reordering the groups would
                            // swap the remembered values between the callbacks.
                            composer.startReplaceableGroup(5004770)
                            val quitChanged = composer.changedInstance(activity)
                            var quitReference = composer.rememberedValue()
                            if (quitChanged || quitReference === Composer.Empty) {
                                val reference = ActionDispatcher(0, activity, MainActivity::class.java, "onAppQuit", "onAppQuit()V", 0, 20)
                                composer.updateRememberedValue(reference)
                                quitReference = reference
                            }
                            val quitFunction = quitReference as KFunction<*>
                            composer.end(false)
                            val onAppQuit = quitFunction as () -> Unit
                            composer.startReplaceableGroup(5004770)
                            val errorChanged = composer.changedInstance(activity)
                            var errorReference = composer.rememberedValue()
                            if (errorChanged || errorReference === Composer.Empty) {
                                // Here the error callback is a FunctionRefAdapter of kind 0. Its
                                // invoke casts the receiver to MainActivity and adds the throwable
                                // to the activity's view model errors.
                                val reference = FunctionRefAdapter(1, activity, MainActivity::class.java, "handleError", "handleError(Ljava/lang/Throwable;)V", 0, 0)
                                composer.updateRememberedValue(reference)
                                errorReference = reference
                            }
                            val errorFunction = errorReference as KFunction<*>
                            composer.end(false)
                            val onError = errorFunction as (Throwable) -> Unit
                            MainContent(screenState, null, isForeground, isLoaded, onAppQuit, onError, composer, 0)
                            composer.end(false)
                        }
                        else -> throw noMatchingBranch(1348054916, composer, false)
                    }
                    // Runs after every state branch that returns normally, so the overlay is drawn
                    // above whichever body was chosen. A null or unrecognized state throws before
                    // reaching this point.
                    val viewModel = activity.viewModel
                    composer.startReplaceableGroup(5004770)
                    val changed = composer.changedInstance(activity)
                    var quitReference = composer.rememberedValue()
                    if (changed || quitReference === Composer.Empty) {
                        val reference = ActionDispatcher(0, activity, MainActivity::class.java, "onAppQuit", "onAppQuit()V", 0, 21)
                        composer.updateRememberedValue(reference)
                        quitReference = reference
                    }
                    val onAppQuit = quitReference as KFunction<*>
                    composer.end(false)
                    AppOverlay(viewModel, onAppQuit as () -> Unit, composer, 0)
                }
            }
            else -> {
                val composer = composer as Composer
                if (((rev as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps a fresh kind-0 instance that shares the same activity, holder and
                    // state objects, so the themed content renders the state branches above. The
                    // lambda is remembered under a fixed key.
                    AppTheme(null, null, rememberComposableLambda(-1755019869, composer, AppContentLambda(activity, screenState, stateFlow, flagFlow, 0)), composer, 384)
                }
            }
        }
        return Unit
    }
}
