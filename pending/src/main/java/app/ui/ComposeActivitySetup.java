/*
 * Sets an activity's Compose content. If the first child of the content frame is already a
 * ComposeHolder, only its content is replaced. Otherwise a new holder is created, the decor view
 * gets the activity as its missing owners, and the holder is installed with wrap-content layout
 * params.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.c1_2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.view.ComposeHolder;
import community.info.navigation.SharedComposablesKt;

import app.activity.ActivityRef;

public abstract class ComposeActivitySetup {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ActivityRef activity, ComposableLambda content) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = decorView.getChildAt(0);
        ComposeHolder holder = null;
        if (childAt instanceof ComposeHolder) {
            holder = (ComposeHolder) childAt;
        }
        if (holder != null) {
            holder.setParentCompositionContext(null);
            holder.setContent(content);
        } else {
            ComposeHolder view = new ComposeHolder(activity);
            view.setParentCompositionContext(null);
            view.setContent(content);
            View decor = activity.getWindow().getDecorView();
            // Owners are attached only when missing, so any already set on the decor view are
            // kept.
            if (c1_2.e(decor) == null) {
                c1_2.k(decor, activity);
            }
            if (c1_2.f(decor) == null) {
                c1_2.l(decor, activity);
            }
            if (SharedComposablesKt.findSavedStateRegistryOwner(decor) == null) {
                SharedComposablesKt.setSavedStateRegistryOwner(decor, activity);
            }
            // Owners are set before setContentView, so they are in place when the new view is
            // attached.
            activity.setContentView(view, layoutParams);
        }
    }
}
