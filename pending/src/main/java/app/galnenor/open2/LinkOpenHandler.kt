/*
 * Turns one callback argument into navigation. A URL becomes a web view action titled with the
 * notice toolbar string, passed through bh.b0_2.p(fragment).t. A graph gets the "main" route,
 * whose content is a ComposableRouteLambda of kind 3 on this fragment.
 */
package app.galnenor.open2

import app.navigation.destinations.ComposableRouteLambda
import app.typesystem.ActionFactory
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.ComposableLambdas

/**
 * Kind 0 opens a link in the web view screen; any other kind registers the "main" destination on the graph.
 */
class LinkOpenHandler(val fragment: QualaNiaFragment, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val url = p1 as String
        val label = fragment.getString(R.string.galnenor_notice_toolbar_title)
        val action = ActionFactory.webViewAction(label = label, url = url)
        bh.b0_2.p(fragment).t(action)
      }
      else -> {
        val graph = p1 as e4.j0_2
        com.bumptech.glide.e_2.F(
          graph,
          "main",
          null,
          null,
          ComposableLambdas.composableLambdaInstance(440840949, ComposableRouteLambda(fragment, 3), true),
          126,
        )
      }
    }
  }
}
