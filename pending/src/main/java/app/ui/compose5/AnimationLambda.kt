/*
 * Runs one of five one-argument bodies picked by switchingField, each returning ig.z_2.a. The
 * bodies are a per-frame step that advances a s.b3_2 state and reports the change, a clamped step
 * that can cancel its scope, a path drawn after the content, sheet anchors built from a measured
 * size, and a tiled canvas painter. Each body casts input, firstArg and secondArg to its own
 * types, so the selector and the argument types must match. The three constructors fill the same
 * four fields.
 */
package app.ui.compose5

import app.sets.j3_2

/** Several one-argument lambdas in one class; [switchingField] selects the body that runs. */
class AnimationLambda : kotlin.jvm.internal.l_2, ug.k_2 {
   /**
    * Values 1 to 4 pick the matching branches; every other value, 0 included, reaches the tiled
    * painter.
    */
   @JvmField val switchingField: Int
   @JvmField val floatArg: Float
   @JvmField val firstArg: Any?
   @JvmField val secondArg: Any?

   constructor(floatArg: Float, firstArg: Any?, secondArg: Any?, switchingField: Int) : super(1) {
      this.switchingField = switchingField
      this.floatArg = floatArg
      this.firstArg = firstArg
      this.secondArg = secondArg
   }

   override fun invoke(input: Any?): Any? {
      val unit = ig.z_2.a
      when (switchingField) {
         1 -> {
            val frameTimeNanos = (input as Number).toLong()
            val state = firstArg as s.b3_2
            // On the first frame state.a still holds Long.MIN_VALUE, so it is seeded with this
            // frame's time and the elapsed time comes out 0.
            if (state.a == Long.MIN_VALUE) {
               state.a = frameTimeNanos
            }
            val current = state.d
            val currentVector = q.o_2(current)
            // With floatArg 0 the play time comes from s.b3_2.f.g; otherwise elapsed nanoseconds
            // are divided by floatArg, e.g. 1,000,000 over 2.0 gives 500000.0 before mb.c1_2.T.
            val playTimeNanos = if (floatArg == 0.0f) s.b3_2.f.g(q.o_2(current), s.b3_2.e, state.b)
               else mb.c1_2.T((frameTimeNanos - state.a) / floatArg)
            val spec: q.c2_2 = s.b3_2.f
            val targetVector: q.o_2 = s.b3_2.e
            // Both spec calls read the old state.b, so the value is taken before the next line
            // overwrites state.b.
            val newValue = (spec.b(playTimeNanos, currentVector, targetVector, state.b) as q.o_2).a
            state.b = spec.f(playTimeNanos, currentVector, targetVector, state.b) as q.o_2
            // state.a is reset every frame, so the next elapsed time covers a single frame.
            state.a = frameTimeNanos
            // The callback gets old minus new: d moving from 10 to 7 reports 3.
            val delta = state.d - newValue
            state.d = newValue
            (secondArg as ug.k_2).invoke(delta)
            return unit
         }
         2 -> {
            val animationScope = input as q.l_2
            mb.j0_2.W(animationScope, "\$this\$animateTo")
            var clamped = 0.0f
            // A positive floatArg caps b() from above, a negative one caps it from below, and zero
            // leaves 0: floatArg 100 with b() 130 gives 100, and floatArg -100 with b() -130 gives
            // -100.
            if (floatArg > 0.0f) {
               clamped = (animationScope.b() as Number).toFloat()
               if (clamped > floatArg) {
                  clamped = floatArg
               }
            } else if (floatArg < 0.0f) {
               clamped = (animationScope.b() as Number).toFloat()
               if (clamped < floatArg) {
                  clamped = floatArg
               }
            }
            val consumed = firstArg as kotlin.jvm.internal.u_2
            // consumed.c holds what earlier calls applied, so delta is only the part added since
            // the last call.
            val delta = clamped - consumed.c
            // Cancel when the delta was not fully consumed or the value had to be clamped
            if (!(delta == (secondArg as s.m1_2).a(delta)) || !(clamped == (animationScope.b() as Number).toFloat())) {
               animationScope.a()
            }
            // The total advances even when the scope was cancelled above.
            consumed.c += delta
            return unit
         }
         3 -> {
            val drawScope = input as p1.f0_2
            mb.j0_2.W(drawScope, "\$this\$onDrawWithContent")
            drawScope.a()
            val path = firstArg as a1.d0_2
            val paint = secondArg as a1.w_2
            val drawContext = drawScope.c.d
            // The value from b() is captured before the canvas and transform calls and handed back
            // through c() after the path is drawn.
            val previousSize = drawContext.b()
            drawContext.a().o()
            val transform = drawContext.a
            transform.e(floatArg, 0.0f)
            transform.c(z0.c_2.b, 45.0f)
            c1.e_2.e(drawScope, path, paint)
            drawContext.a().h()
            drawContext.c(previousSize)
            return unit
         }
         4 -> {
            val layoutSize = (input as h2.i_2).a
            val sheetState = firstArg as g0.y2_2
            // Hidden sits at floatArg. With floatArg 1000 and a measured 800, HalfExpanded goes at
            // 500 (only when sheetState.a is false) and Expanded at 200. A measured 1200 gives
            // Expanded 0, and a measured 0 leaves only Hidden.
            var anchors = kg.e_2()
            anchors.put(g0.z2_2.Hidden, floatArg)
            val halfHeight = floatArg / 2.0f
            if (!sheetState.a && h2.i_2.b(layoutSize) > halfHeight) {
               anchors.put(g0.z2_2.HalfExpanded, halfHeight)
            }
            if (h2.i_2.b(layoutSize) != 0) {
               anchors.put(g0.z2_2.Expanded, Math.max(0.0f, floatArg - h2.i_2.b(layoutSize)))
            }
            anchors.c()
            anchors.n = true
            // When anchors.j is not positive, the shared kg.e_2.o is passed on instead of the
            // built map.
            if (anchors.j <= 0) {
               anchors = kg.e_2.o
            }
            sheetState.b.j(anchors, secondArg as g0.f_2)
            return unit
         }
         else -> {
            val drawScope = input as c1.f_2
            mb.j0_2.W(drawScope, "\$this\$Canvas")
            val width = z0.f_2.d(drawScope.g())
            val height = z0.f_2.b(drawScope.g())
            val tileDp: Float = 120f
            val tileWidth = drawScope.Z(tileDp)
            val tileHeight = drawScope.Z(tileDp)
            val tileSize = au.b_2.S(tileWidth, tileHeight)
            val shift = ((firstArg as j3_2).value as Number).toFloat() * tileWidth
            val extraTile: Float = 1f
            // One extra tile plus one more per axis leaves room for the shift: a width of 1080
            // with 360 tiles gives (3 + 1).toInt() + 1 = 5 columns.
            val columns = (width / tileWidth + extraTile).toInt() + 1
            val rows = (height / tileHeight + extraTile).toInt() + 1
            for (column in 0 until columns) {
               for (row in 0 until rows) {
                  val x = column * tileWidth - shift
                  // x moves left and y moves down by the same shift. Rows start one tile above the
                  // top edge to fill the space that the downward shift opens.
                  val y = (row - 1) * tileHeight + shift
                  val painter = secondArg as d1.c_2
                  val alpha = this.floatArg
                  // The call after drawing repeats this one with -x and -y, reversing the offset
                  // before the next tile.
                  drawScope.b0().a.e(x, y)
                  d1.c_2.h(painter, drawScope, tileSize, alpha, 4)
                  drawScope.b0().a.e(-x, -y)
               }
            }
            return unit
         }
      }
   }

   /**
    * Sets the same fields as the first constructor, but takes the two objects before the float.
    */
   constructor(firstArg: Any?, secondArg: Any?, floatArg: Float, switchingField: Int) : super(1) {
      this.switchingField = switchingField
      this.firstArg = firstArg
      this.secondArg = secondArg
      this.floatArg = floatArg
   }

   /**
    * Always selects the frame step, with state as firstArg and onDelta as secondArg.
    */
   constructor(state: s.b3_2, floatArg: Float, onDelta: ug.k_2) : super(1) {
      this.switchingField = 1
      this.firstArg = state
      this.floatArg = floatArg
      this.secondArg = onDelta
   }
}
