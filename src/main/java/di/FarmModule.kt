package di

import app.search.artist.ArtistSearchLambdas
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.ModuleDeclaration

/** The Koin definitions of the farm's screens (makeModule): the artists' picture viewer's view model. */
val farmModuleDeclaration: ModuleDeclaration = {
    viewModel { ArtistSearchLambdas(get()) }
}
