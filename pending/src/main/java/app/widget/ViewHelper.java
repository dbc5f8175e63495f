/*
 * One class serves several unrelated jobs, chosen by constructor, and its generic Object fields
 * hold different things in each case. Built from ChartSettings, the fields are matrices and float
 * buffers that map chart values to pixels through viewMatrix, the chart's matrix and contentMatrix
 * in that order, and back again in reverse. Built from a Context, they hold a tooltip window's
 * layout params, inflated view and message TextView; built from Canvas2, they hold notification
 * title, body and image strings. The instance methods cast the fields to chart types, so they only
 * work on an instance from the ChartSettings constructor.
 */
package app.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import kr.landebex.solroro.R;

import chart.ChartSettings;
import chart.MPPointD;
import kotlin.jvm.functions.Function0;
import geometry.Offset;
import matcher.MatcherState;
import notification.Canvas2;
import textmenu.MenuItemType;

public final class ViewHelper {
    public Object params;
    public Object tempMatrix;
    public Object points;
    public Object tempArray;
    public final Object viewMatrix;
    public Object contentMatrix;
    public Object transform;

    public ViewHelper(MatcherState matcherState) {
        Offset zero = Offset.Zero;
        this.viewMatrix = matcherState;
        this.contentMatrix = zero;
        this.transform = null;
        this.params = null;
        this.tempMatrix = null;
        this.points = null;
        this.tempArray = null;
    }

    /**
     * Maps the type's ordinal 0 to 4 onto the copy, paste, cut, select all and autofill titles;
     * any other ordinal throws. For autofill, SDK 26 and below use the app's own string instead of
     * the platform one.
     */
    public static void addMenuItem(Menu menu, MenuItemType menuItemType) {
        int titleRes;
        switch (menuItemType.ordinal()) {
            case 0:
                titleRes = android.R.string.copy;
                break;
            case 1:
                titleRes = android.R.string.paste;
                break;
            case 2:
                titleRes = android.R.string.cut;
                break;
            case 3:
                titleRes = android.R.string.selectAll;
                break;
            case 4:
                titleRes = Build.VERSION.SDK_INT <= 26 ? R.string.autofill : android.R.string.autofill;
                break;
            default:
                throw new androidx.fragment.app.g0_2(0);
        }
        // Items go in group 0 with the type's own id and order, and show as action 1, which is
        // MenuItem.SHOW_AS_ACTION_IF_ROOM.
        menu.add(0, menuItemType.id, menuItemType.order, titleRes).setShowAsAction(1);
    }

    /**
     * Keeps the menu in step with the action: a non-null action adds the item if missing, a null
     * one removes it if present, and otherwise the menu is left alone, so repeated calls add no
     * duplicates.
     */
    public static void updateMenuItem(Menu menu, MenuItemType menuItemType, Function0 action) {
        int itemId = menuItemType.id;
        boolean hasAction = action != null;
        if (hasAction && menu.findItem(itemId) == null) {
            addMenuItem(menu, menuItemType);
        } else if (!hasAction && menu.findItem(itemId) != null) {
            menu.removeItem(itemId);
        }
    }

    /**
     * Converts a pixel position to chart values by reverse mapping; the shared two-float buffer is
     * overwritten on each call, so the results are copied into point before returning.
     */
    public void mapPoint(float x, float y, MPPointD point) {
        float[] pts = (float[]) this.points;
        pts[0] = x;
        pts[1] = y;
        invertMapPoints(pts);
        point.x = pts[0];
        point.y = pts[1];
    }

    /**
     * Applies the same value-to-pixel chain as mapPoints2, view then chart then content, to the
     * path in place.
     */
    public void transformPath(Path path) {
        path.transform((Matrix) this.viewMatrix);
        path.transform(((ChartSettings) this.transform).matrix);
        path.transform((Matrix) this.contentMatrix);
    }

    /**
     * Undoes mapPoints2 by applying the inverses in reverse order, content first and view last;
     * tempMatrix is reset first and then reused for each inverse.
     */
    public void invertMapPoints(float[] pts) {
        Matrix matrix = (Matrix) this.tempMatrix;
        matrix.reset();
        ((Matrix) this.contentMatrix).invert(matrix);
        matrix.mapPoints(pts);
        ((ChartSettings) this.transform).matrix.invert(matrix);
        matrix.mapPoints(pts);
        ((Matrix) this.viewMatrix).invert(matrix);
        matrix.mapPoints(pts);
    }

    public void mapPoints2(float[] pts) {
        ((Matrix) this.viewMatrix).mapPoints(pts);
        ((ChartSettings) this.transform).matrix.mapPoints(pts);
        ((Matrix) this.contentMatrix).mapPoints(pts);
    }

    /**
     * Rebuilds contentMatrix from the chart rect. Without inversion it only translates, and height
     * - (height - bottom) reduces to rect.bottom: height 500 and bottom 450 give 500 - 50 = 450.
     * With inversion it translates by (left, -top) and then flips the y axis.
     */
    public void resetTransform(boolean inverted) {
        Matrix matrix = (Matrix) this.contentMatrix;
        matrix.reset();
        ChartSettings chartSettings = (ChartSettings) this.transform;
        if (!inverted) {
            RectF rect = chartSettings.rect;
            matrix.postTranslate(rect.left, chartSettings.height - (chartSettings.height - rect.bottom));
            return;
        }
        RectF rect = chartSettings.rect;
        matrix.setTranslate(rect.left, -rect.top);
        matrix.postScale(1.0f, -1.0f);
    }

    /**
     * Rebuilds viewMatrix so chart values map to rect-sized pixels: shift by (-xMin, -yMin), then
     * scale by rect size over range, with y negated so larger values move up. For a rect 300 wide,
     * xMin 2 and xRange 10, scaleX is 30 and x = 12 maps to (12 - 2) * 30 = 300.
     */
    public void updateViewport(float xMin, float xRange, float yRange, float yMin) {
        ChartSettings chartSettings = (ChartSettings) this.transform;
        float width = chartSettings.rect.width() / xRange;
        float height = chartSettings.rect.height() / yRange;
        // an empty range would give an infinite scale
        float scaleX = 0.0f;
        if (!Float.isInfinite(width)) {
            scaleX = width;
        }
        float scaleY = Float.isInfinite(height) ? 0.0f : height;
        Matrix matrix = (Matrix) this.viewMatrix;
        matrix.reset();
        matrix.postTranslate(-xMin, -yMin);
        matrix.postScale(scaleX, -scaleY);
    }

    /**
     * Chart mode: viewMatrix and contentMatrix start as identity, points is the two-float buffer
     * mapPoint uses, and tempMatrix receives the inverses in invertMapPoints.
     */
    public ViewHelper(ChartSettings chartSettings) {
        this.viewMatrix = new Matrix();
        this.contentMatrix = new Matrix();
        this.params = new float[1];
        this.tempMatrix = new Matrix();
        this.points = new float[2];
        this.tempArray = new Matrix();
        new Matrix();
        this.transform = chartSettings;
    }

    /**
     * Tooltip mode: inflates the tooltip layout without a parent and keeps its message TextView in
     * transform; tempMatrix becomes a Rect, and points and tempArray become two-int buffers.
     */
    public ViewHelper(Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.params = layoutParams;
        this.tempMatrix = new Rect();
        this.points = new int[2];
        this.tempArray = new int[2];
        this.viewMatrix = context;
        View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.contentMatrix = view;
        this.transform = (TextView) view.findViewById(R.id.message);
        layoutParams.setTitle(ViewHelper.class.getSimpleName());
        layoutParams.packageName = context.getPackageName();
        // 1002 is TYPE_APPLICATION_SUB_PANEL, -2 is WRAP_CONTENT for both sides, -3 is
        // PixelFormat.TRANSLUCENT, and flags 24 combine FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCHABLE,
        // so the tooltip takes neither focus nor touches.
        layoutParams.type = 1002;
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.format = -3;
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        layoutParams.flags = 24;
    }

    // Reads the notification fields; only title, body and image are kept.
    public ViewHelper(Canvas2 source) {
        this.viewMatrix = source.getString("gcm.n.title");
        this.contentMatrix = source.getLocalizedString("gcm.n.title");
        Object[] localizedArgs = source.getLocalizedArgs("gcm.n.title");
        // Each localized argument is turned into text with String.valueOf; when there are no
        // arguments transform stays null rather than an empty array, and the body arguments below
        // follow the same rule into points.
        this.transform = localizedArgs == null ? null : new String[localizedArgs.length];
        if (localizedArgs != null) {
            for (int i = 0; i < localizedArgs.length; i++) {
                ((String[]) this.transform)[i] = String.valueOf(localizedArgs[i]);
            }
        }
        this.params = source.getString("gcm.n.body");
        this.tempMatrix = source.getLocalizedString("gcm.n.body");
        Object[] localizedArgs2 = source.getLocalizedArgs("gcm.n.body");
        this.points = localizedArgs2 == null ? null : new String[localizedArgs2.length];
        if (localizedArgs2 != null) {
            for (int i2 = 0; i2 < localizedArgs2.length; i2++) {
                ((String[]) this.points)[i2] = String.valueOf(localizedArgs2[i2]);
            }
        }
        source.getString("gcm.n.icon");
        if (TextUtils.isEmpty(source.getString("gcm.n.sound2"))) {
            source.getString("gcm.n.sound");
        }
        source.getString("gcm.n.tag");
        source.getString("gcm.n.color");
        source.getString("gcm.n.click_action");
        source.getString("gcm.n.android_channel_id");
        String string = source.getString("gcm.n.link_android");
        if (TextUtils.isEmpty(string)) {
            string = source.getString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(string)) {
            Uri.parse(string);
        }
        this.tempArray = source.getString("gcm.n.image");
        source.getString("gcm.n.ticker");
        source.getInteger("gcm.n.notification_priority");
        source.getInteger("gcm.n.visibility");
        source.getInteger("gcm.n.notification_count");
        source.getBoolean("gcm.n.sticky");
        source.getBoolean("gcm.n.local_only");
        source.getBoolean("gcm.n.default_sound");
        source.getBoolean("gcm.n.default_vibrate_timings");
        source.getBoolean("gcm.n.default_light_settings");
        source.logMetadata();
        source.logDebugInfo();
        source.logTraceInfo();
    }
}
