package kr.landebex.solroro.feature.melmetia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import analytics.EventTracker
import app.billing.CanGet
import app.billing.CanGetInfoEvent
import app.billing.MelmeTiaServerSources
import app.billing.MelmeTiaUiState
import app.billing.MelmeTiaViewModel
import app.data3.UsersRepository
import app.ui2.AppComponent
import datasource.PodoalsNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kr.landebex.solroro.R
import kr.landebex.solroro.SolroroApplication
import melmetia.navigation.MelmeTiaNavRoute
import tab.PodoFarmTab
import viewmodel.SignInViewModel
import viewmodel.TwoDepthViewModel

/**
 * The farm's NavHost (MelmeTiaFragment's content): one destination, MelmeTiaNavRoute, whose
 * initTab is the link's (`/melmetia/{initTab}`, the fragment's argument). Its view model is built
 * over the app component's repositories; back leaves the fragment.
 */
@Composable
internal fun PodoNavHost(
    tabViewModel: SignInViewModel,
    twoDepthViewModel: TwoDepthViewModel,
) {
    val view = LocalView.current
    val fragment = remember(view) { view.findFragment<MelmeTiaFragment>() }
    val navController = rememberNavController()
    val start = MelmeTiaNavRoute(initTabFromDeepLink = fragment.arguments?.getString("initTab").orEmpty())
    NavHost(navController, startDestination = start) {
        composable<MelmeTiaNavRoute> {
            val component = (fragment.requireContext().applicationContext as SolroroApplication).generatedComponent() as AppComponent
            val model: MelmeTiaViewModel = viewModel(factory = viewModelFactory {
                initializer {
                    val sources = MelmeTiaServerSources(
                        component.apiProvider.get() as UsersRepository,
                        component.podoalsNetworkProvider.get() as PodoalsNetworkDataSource,
                        AppComponent.createCurrenciesRepository(component),
                        AppComponent.createInAppStoreRepository(component),
                    )
                    MelmeTiaViewModel(
                        Dispatchers.Main, createSavedStateHandle(), EventTracker(), sources, sources, sources,
                        sources, sources, sources, sources, { Result.success(emptyList()) }, sources,
                    )
                }
            })
            val state by model.combinedState.collectAsState()
            LaunchedEffect(Unit) { model.refresh() }
            MelmeTiaScreen(state, onBack = { fragment.findNavController().popBackStack() })
        }
    }
}

/** The farm: the user's currencies, the tabs, and the chosen tab's items as the server gave them. */
@Composable
internal fun MelmeTiaScreen(state: MelmeTiaUiState, onBack: () -> Unit) {
    var selected by remember(state.initialTab) { mutableStateOf(state.initialTab) }
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(8.dp)) {
            Button(onClick = onBack) { Text(stringResource(R.string.farm_back)) }
            Text(stringResource(R.string.farm_title), Modifier.padding(8.dp))
        }
        Row(Modifier.padding(8.dp)) {
            state.userRalveNoAmounts.forEach { Text("${it.ralveNo.name} ${it.amount}", Modifier.padding(end = 12.dp)) }
        }
        if (state.tabs.isNotEmpty()) {
            TabRow(selectedTabIndex = state.tabs.indexOf(selected).coerceAtLeast(0)) {
                state.tabs.forEach { tab ->
                    Tab(selected = tab == selected, onClick = { selected = tab }, text = { Text(stringResource(tabLabel(tab))) })
                }
            }
        }
        val rows: List<String> = when (selected) {
            PodoFarmTab.Packages -> state.packageBundles.map { it.title }
            PodoFarmTab.PodoJelly -> state.podoJellyProducts.map { "${it.productId} ${it.price}".trim() }
            PodoFarmTab.FreeFarm -> buildList {
                (state.attendanceRewardState as? CanGet)?.info?.let {
                    add(context.getString(R.string.farm_attendance_day, it.currentDay, it.currentRewardAmount.amount))
                }
                (state.mealRewardState as? CanGetInfoEvent)?.info?.let { add(context.getString(R.string.farm_meal_reward, it.rewardAmount.amount)) }
                state.offerwallItems.forEach { add(it.type.name) }
            }
            PodoFarmTab.Coupon -> emptyList()
        }
        LazyColumn(Modifier.padding(8.dp)) {
            items(rows) { Text(it, Modifier.padding(vertical = 4.dp)) }
        }
    }
}

private fun tabLabel(tab: PodoFarmTab) = when (tab) {
    PodoFarmTab.Coupon -> R.string.farm_tab_coupon
    PodoFarmTab.Packages -> R.string.farm_tab_packages
    PodoFarmTab.PodoJelly -> R.string.farm_tab_podo_jelly
    PodoFarmTab.FreeFarm -> R.string.farm_tab_free
}
