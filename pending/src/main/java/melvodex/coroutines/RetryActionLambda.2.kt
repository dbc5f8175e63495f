// The rest of melvodex/coroutines/RetryActionLambda.kt (an R8 merge of (Any?) -> Any? lambdas): the kinds whose
// pieces stand in no built file (app.result.ResultReportView, share.exportPdfForLaunchPad, effect.glowGradientColors),
// as the first commit has them, inside RetryActionLambda.invoke's when (kind).
            2 -> {
                val reportView = ResultReportView(
                    context = arg as Context,
                    melvoDexReport = ref as SchoolMelvoDexReport
                )
                // post() queues the header action on the view, so it runs after construction
                // returns rather than inline.
                reportView.post(HeaderActionRunnable(14, reportView, cb))
                reportView
            }
            3 -> {
                val bitmap = arg as Bitmap
                val context = cb as Context
                // Export failures are swallowed by runCatching. The toast appears only when a
                // non-null URI comes back.
                runCatching { context.exportPdfForLaunchPad(bitmap) }.onSuccess { pdfUri ->
                    pdfUri?.let {
                        showToast(context, context.getString(R.string.report_export_toast))
                    }
                }
                Unit
            }
            4 -> {
                val drawScope = arg as DrawScope
                val shape = ref as Shape
                val layoutDensity = cb as Density
                with(drawScope) {
                    val nativeCanvas = drawContext.canvas.nativeCanvas
                    // The blur radius is 10 dp in pixels, e.g. 30 px at density 3.
                    val blurRadius = 10.dp.toPx()
                    val filter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                    // The gradient runs horizontally from the left edge to the full draw width,
                    // and CLAMP holds the end colors past those edges.
                    val gradient = LinearGradient(
                        0f, 0f, size.width, 0f, glowGradientColors,
                        floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
                    )
                    val paint = Paint().asFrameworkPaint()
                    paint.shader = gradient
                    paint.maskFilter = filter
                    // 원형일 때만 블러 그라데이션 원을 그림
                    if (shape == CircleShape) {
                        // The radius is CircleShape's top-start corner, which is half the smaller
                        // side. For example, a 40×40 px area gives 20 px.
                        nativeCanvas.drawCircle(
                            size.center.x,
                            size.center.y,
                            CircleShape.topStart.toPx(size, layoutDensity),
                            paint
                        )
                    }
                }
                Unit
            }
