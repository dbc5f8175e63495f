/*
 * Holds shared no-op blocks for graphics layers and placement scopes.
 */
package layout

import graphics.GraphicsScope

private val EmptyLayerBlock: GraphicsScope.() -> Unit = {}

private val EmptyPlacementBlock: PlacementScope.() -> Unit = {}
