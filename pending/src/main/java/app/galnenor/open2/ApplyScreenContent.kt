/*
 * Builds the apply screen's Compose content as nested layers chosen by caseIndex. Any index other
 * than 0, 1 or 2 wraps the content in k_2.P with the MainActivity. Index 2 provides
 * SecondaryApiClients.client from the view model's client provider, index 1 applies AppTheme, and
 * index 0 draws the column with the top bar and the NavHost. Each outer layer builds a new
 * instance with the next lower index and renders it inside its wrapper, so an instance made with
 * index 3 renders every layer in that order. Because the class is a Function2<Composer, Int,
 * Unit>, it can be passed where a composable lambda is expected, and invoke forwards to that
 * lambda.
 */
package app.galnenor.open2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.checkout.ui.simpleTopAppBar
import app.image.SecondaryApiClients
import app.ui.theme.AppTheme
import app.ui.theme.ColorTokens
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyFragment
import lambdas.NavigationLambda

class ApplyScreenContent(
    private val fragment: QualaNiaApplyFragment,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    // Compiled composable form of renderContent(), run with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    private val content = (@Composable { renderContent() }) as (Composer, Int) -> Unit

    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    @Composable
    fun renderContent() {
        when (caseIndex) {
            0 -> {
                val navController = rememberNavController()
                Column(
                    modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.e(Modifier)
                    )
                ) {
                    // The title is kept in remembered mutable state so that it survives
                    // recomposition and keeps any value written to it. The same state object goes
                    // to NavigationLambda.
                    val topBarTitle = remember { mutableStateOf(fragment.getString(2132018219)) }
                    val title: String = topBarTitle.value
                    // requireActivity throws if the fragment is not attached. The back button
                    // routes through the activity's OnBackPressedDispatcher.
                    val dispatcher = fragment.requireActivity().onBackPressedDispatcher
                    simpleTopAppBar(
                        title = title,
                        onBackClick = BackPressedLambda(dispatcher, 0)
                    )
                    // collectAsState subscribes to the view model's flow, so the builder receives
                    // a State that updates on each emission rather than a single snapshot.
                    val uiState = fragment.viewModel.uiState.collectAsState()
                    // The start route is "apply/guide". weight(1f) makes the NavHost fill the
                    // column height left below the top bar.
                    NavHost(
                        navController,
                        "apply/guide",
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f).weight(1f),
                            ColorTokens.contentColor
                        ),
                        builder = NavigationLambda(
                            fragment,
                            topBarTitle,
                            navController,
                            uiState,
                            9
                        )
                    )
                }
                return
            }
            1 -> {
                AppTheme {
                    ApplyScreenContent(fragment, 0).renderContent()
                }
                return
            }
            2 -> {
                CompositionLocalProvider(
                    SecondaryApiClients.client provides fragment.viewModel.clientProvider.get()
                ) {
                    ApplyScreenContent(fragment, 1).renderContent()
                }
                return
            }
            else -> {
                // The cast throws ClassCastException if the host activity is not a MainActivity.
                val activity = fragment.requireActivity() as MainActivity
                kotlin.jvm.internal.k_2.P(activity) {
                    ApplyScreenContent(fragment, 2).renderContent()
                }
                return
            }
        }
    }
}
