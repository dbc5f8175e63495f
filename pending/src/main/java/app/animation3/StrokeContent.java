/*
 * Strokes a set of paths onto a Canvas with one shared Paint, reading animated opacity, width,
 * dash lengths, dash offset and an optional blur radius on every draw. The constructor builds each
 * animation, passes it to layer.f and hands it this, so a change reaches a(), which invalidates
 * the drawable. onContentsChanged must run before draw or getBounds, because it fills
 * trimPathContents with TrimPathGroup entries that pair ArtistInfo paths with the Badge trimming
 * them. draw then joins each group's paths and either strokes them whole or strokes only the part
 * inside the trim's start, end and offset window.
 */
package app.animation3;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import c9.b_2;

import t8.k_2;

import w8.d_2;
import w8.e_2;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeContent implements w8.a_2, ContentsListener, AnimationData {
    public final k_2 drawable;
    public final b_2 layer;
    /**
     * Sized once to the dash count and refilled on every draw, so DashPathEffect always gets one
     * entry per dash animation.
     */
    public final float[] dashPattern;
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    public final Path tempPath = new Path();
    public final RectF bounds = new RectF();
    public final ArrayList dashes;
    /**
     * Empty until onContentsChanged runs; while it is empty, draw strokes nothing and getBounds
     * measures an empty path.
     */
    public final ArrayList trimPathContents = new ArrayList();
    public final c9.i_2 paint = new c9.i_2(1, 2); // (ANTI_ALIAS_FLAG)
    public final e_2 opacity;
    public final e_2 width;
    public final e_2 dashOffset;
    public e_2 blurRadius;
    /**
     * Radius applied on the previous draw; when the next radius matches it, the mask filter
     * already on the paint is left in place.
     */
    public float lastBlur = 0f;

    public StrokeContent(k_2 drawable,
                         b_2 layer,
                         Paint.Cap cap,
                         Paint.Join join,
                         float miterLimit,
                         a9.a_2 opacity,
                         a9.b_2 width,
                         ArrayList dashes,
                         a9.b_2 dashOffset) {
        this.drawable = drawable;
        this.layer = layer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        // Each animation is built once from its a9 description through b(); a null dashOffset
        // stays null, and draw then uses offset 0.
        this.opacity = (e_2) opacity.b();
        this.width = width.b();
        if (dashOffset == null) {
            this.dashOffset = null;
        } else {
            this.dashOffset = dashOffset.b();
        }

        this.dashes = new ArrayList(dashes.size());
        this.dashPattern = new float[dashes.size()];
        for (int i = 0; i < dashes.size(); ++i) {
            this.dashes.add(((a9.b_2) dashes.get(i)).b());
        }

        // Every animation, including each dash entry and the optional offset, goes to layer.f and
        // then receives this through a(...), whose a() callback here invalidates the drawable.
        this.layer.f(this.opacity);
        this.layer.f(this.width);
        for (int i = 0; i < this.dashes.size(); ++i) {
            this.layer.f((d_2) this.dashes.get(i));
        }
        if (this.dashOffset != null) {
            this.layer.f(this.dashOffset);
        }
        this.opacity.a(this);
        this.width.a(this);
        for (int i = 0; i < dashes.size(); ++i) {
            ((d_2) this.dashes.get(i)).a(this);
        }
        if (this.dashOffset != null) {
            this.dashOffset.a(this);
        }
        // Blur exists only when layer.j() is non-null; otherwise blurRadius stays null and draw
        // skips the mask filter step.
        if (this.layer.j() != null) {
            this.blurRadius = ((a9.b_2) this.layer.j().b).b();
            this.blurRadius.a(this);
            this.layer.f(this.blurRadius);
        }
    }

    @Override
    public final void a() {
        // Redraws by invalidating the drawable whenever an animation calls back.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onContentsChanged(List contents, List others) {
        // Every element of contents must implement ContentsListener or the cast throws. The loop
        // runs backwards and overwrites, so trimPath ends as the first type-2 Badge in list order;
        // it becomes the trim for paths not covered by a Badge in others.
        TrimPathGroup group = null;
        Badge trimPath = null;
        for (int i = contents.size() - 1; i >= 0; --i) {
            ContentsListener content = (ContentsListener) contents.get(i);
            if (content instanceof Badge) {
                Badge trim = (Badge) content;
                if (trim.type == 2) {
                    trimPath = trim;
                }
            }
        }
        if (trimPath != null) {
            trimPath.addListener(this);
        }
        // Walking others from the end, each type-2 Badge closes the current group and opens its
        // own, so it governs the ArtistInfo entries listed before it. For others [A0, T, A1], A1
        // lands in a group under the outer trimPath and A0 in T's group. Groups are appended
        // without clearing, so each call adds more.
        for (int i = others.size() - 1; i >= 0; --i) {
            ContentsListener content = (ContentsListener) others.get(i);
            if (content instanceof Badge && ((Badge) content).type == 2) {
                Badge trim = (Badge) content;
                if (group != null) {
                    this.trimPathContents.add(group);
                }
                group = new TrimPathGroup(trim);
                trim.addListener(this);
            } else if (content instanceof ArtistInfo) {
                if (group == null) {
                    group = new TrimPathGroup(trimPath);
                }
                ArtistInfo artistInfo = (ArtistInfo) content;
                group.contents.add(artistInfo);
            }
        }
        if (group != null) {
            trimPathContents.add(group);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, f9.a_2 lottieValueCallback) {
        // in visible bounds
        float[] points = (float[]) f9.i_2.e.get();
        // Two distinct points are mapped through parentMatrix; if the results share an x or a y
        // coordinate, draw returns before touching the paint or the canvas.
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        parentMatrix.mapPoints(points);
        if (points[0] == points[2]) {
            return;
        } else if (points[1] == points[3]) {
            return;
        }
        // alpha
        final float alphaPercentage = ((Integer) this.opacity.d()).intValue() / 100.0f;
        final int alpha = f9.f_2.c((int) (parentAlpha * alphaPercentage)); // 0..255
        paint.setAlpha(alpha);
        // stroke width
        paint.setStrokeWidth(this.width.i());
        // A width of zero or less returns before canvas.save, so no save is left without its
        // restore.
        if (paint.getStrokeWidth() <= 0.0f) {
            return;
        }
        // stroke dash
        if (!dashes.isEmpty()) {
            for (int i = 0; i < dashes.size(); ++i) {
                dashPattern[i] = (Float) ((d_2) dashes.get(i)).d();
                // Dash lengths are raised to at least 1 and gaps to at least 0.1, so animated
                // values [0, 0.05] become [1, 0.1].
                if (i % 2 == 0) {
                    // even: dash
                    if (dashPattern[i] < 1.0f) {
                        // TODO: should this be "epsilon"?
                        dashPattern[i] = 1.0f;
                    }
                } else {
                    // odd: gap
                    if (dashPattern[i] < 0.1f) {
                        // TODO: should this be "epsilon"?
                        dashPattern[i] = 0.1f;
                    }
                }
            }
            float offset = this.dashOffset == null ? 0.0f : (Float) this.dashOffset.d();
            paint.setPathEffect(new DashPathEffect(dashPattern, offset));
        }
        // blur
        d_2 blur = this.blurRadius;
        if (blur != null) {
            float blurRadius = (Float) blur.d();
            // A zero radius clears the filter. A new nonzero radius reuses layer.B when layer.A
            // already holds that radius; otherwise a filter with half the radius is built (radius
            // 8 gives 4) and both are stored back on the layer.
            if (blurRadius == 0) {
                // clear
                paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlur) {
                // reuse the layer's cached filter when the radius is unchanged
                b_2 layer = this.layer;
                BlurMaskFilter filter;
                if (layer.A == blurRadius) {
                    filter = layer.B;
                } else {
                    filter = layer.B = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.A = blurRadius;
                }
                paint.setMaskFilter(filter);
            }
            // Stored even when zero, so a later nonzero radius always differs from it and is
            // applied again.
            this.lastBlur = blurRadius;
        }
        if (lottieValueCallback != null) {
            // The callback gets alpha from opacity alone, without parentAlpha: opacity 50 gives
            // (int)(0.5 * 255) = 127.
            lottieValueCallback.a((int) (alphaPercentage * 255.0f), this.paint);
        }
        // save
        canvas.save();
        // Paths are in local coordinates, so parentMatrix is concatenated after save and undone by
        // the matching restore.
        canvas.concat(parentMatrix);
        for (int i = 0; i < this.trimPathContents.size(); ++i) {
            TrimPathGroup group = (TrimPathGroup) this.trimPathContents.get(i);
            Badge trimPath = group.trimPath;
            ArrayList contents = group.contents;
            if (trimPath != null) {
                path.reset();
                for (int j = contents.size() - 1; j >= 0; --j) {
                    path.addPath(((ArtistInfo) contents.get(j)).getPath());
                }
                Badge trim = group.trimPath;
                // Start and end are percentages and offset is in degrees, so offset 90 shifts the
                // window by a quarter of the total length.
                float start = (Float) trim.start.d() / 100.0f;
                float end = (Float) trim.end.d() / 100.0f;
                float offset = (Float) trim.offset.d() / 360.0f;
                // A window running from under 1% to over 99% strokes the joined path without
                // cutting.
                if (start < 0.01f && end > 0.99f) {
                    canvas.drawPath(this.path, this.paint);
                } else {
                    this.pathMeasure.setPath(this.path, false);
                    float pathLength = pathMeasure.getLength();
                    while (true) {
                        // combines subpath length in cases where getLength() does not return a sum of
                        // all of the content in the path
                        if (this.pathMeasure.nextContour()) {
                            pathLength += this.pathMeasure.getLength();
                        } else {
                            break;
                        }
                    }
                    // Example: pathLength 200, start 0.25, end 1, offset 90 give offsetLength 50,
                    // visibleStart 100 and visibleEnd min(250, 299) = 250, so the window wraps 50
                    // past the end. The cap keeps the window under one full length.
                    float offsetLength = offset * pathLength;
                    float visibleStart = (start * pathLength) + offsetLength;
                    float visibleEnd = Math.min((end * pathLength) + offsetLength, (visibleStart + pathLength) - 1.0f);
                    float contoursPathLength = 0.0f;

                    for (int j = contents.size() - 1; j >= 0; --j) {
                        // tempPath and pathMeasure are reused for each contour; copy.set replaces
                        // the previous contour's data.
                        Path copy = this.tempPath;
                        copy.set(((ArtistInfo) contents.get(j)).getPath());
                        this.pathMeasure.setPath(copy, false);
                        float contourLength = this.pathMeasure.getLength();
                        // Handles the wrapped part, which restarts at length 0 and runs to
                        // visibleEnd - pathLength. With two contours of 100 in the example above,
                        // the first gets fractions 0 to 0.5 here; startValue is above 0 only when
                        // visibleStart itself lies past pathLength.
                        if (visibleEnd > pathLength && visibleEnd - pathLength < contoursPathLength + contourLength && contoursPathLength < visibleEnd - pathLength) {
                            float startValue = visibleStart > pathLength ? (visibleStart - pathLength) / contourLength : 0.0f;
                            float endValue = Math.min((visibleEnd - pathLength) / contourLength, 1.0f);
                            f9.i_2.a(copy, startValue, endValue, 0.0f);
                            canvas.drawPath(copy, this.paint);
                        } else if (!(contoursPathLength + contourLength < visibleStart) && !(contoursPathLength > visibleEnd)) {
                            // A contour lying wholly inside the window is drawn as it is.
                            if (contoursPathLength + contourLength <= visibleEnd && visibleStart < contoursPathLength) {
                                canvas.drawPath(copy, this.paint);
                            } else {
                                f9.i_2.a(
                                        copy,
                                        visibleStart < contoursPathLength ? 0.0f : (visibleStart - contoursPathLength) / contourLength,
                                        visibleEnd > contoursPathLength + contourLength ? 1.0f : (visibleEnd - contoursPathLength) / contourLength,
                                        0.0f);
                                canvas.drawPath(copy, this.paint);
                            }
                        }
                        // Length accumulates for every contour, drawn or not, so each later
                        // contour keeps its position along the joined path.
                        contoursPathLength += contourLength;
                    }
                }
            } else {
                // draw without trim parameters
                path.reset();
                for (int j = contents.size() - 1; j >= 0; --j) {
                    path.addPath(((ArtistInfo) contents.get(j)).getPath());
                }
                canvas.drawPath(this.path, this.paint);
            }
        }
        // restore
        canvas.restore();
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Joins every group's paths mapped by parentMatrix, ignoring trims, then grows the box by
        // half the stroke width and one more pixel per side: a 0..10 box with width 4 becomes
        // -2..12 and then -3..13.
        path.reset();
        for (int i = 0; i < this.trimPathContents.size(); ++i) {
            TrimPathGroup group = (TrimPathGroup) this.trimPathContents.get(i);
            for (int j = 0; j < group.contents.size(); ++j) {
                path.addPath(((ArtistInfo) group.contents.get(j)).getPath(), parentMatrix);
            }
        }
        path.computeBounds(bounds, false);
        float width = this.width.i();
        bounds.set(bounds.left - (width / 2.0f),
                bounds.top - (width / 2.0f),
                bounds.right + (width / 2.0f),
                bounds.bottom + (width / 2.0f));
        outBounds.set(bounds);
        // pad by 1 px
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right - -1.0f, outBounds.bottom - -1.0f);
    }
}
