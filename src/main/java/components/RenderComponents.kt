package components

import render.Renderer

/** Content that holds other content, drawn by the components of [registry]. */
class NestedComponent(val registry: Renderer.Registry) : Renderer.Component

/** An image. */
class ImageComponent : Renderer.Component

/** A text. */
class TextComponent : Renderer.Component
