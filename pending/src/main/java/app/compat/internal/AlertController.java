/*
 * Holds the content of an alert dialog: its title, icon, button, list and custom view, plus the
 * views they are shown in. The constructor reads layout ids and flags from the theme's styled
 * attributes and creates a dialog-bound PlayerHandler that turns button messages into listener
 * callbacks. ObjectWrapper.buildDialog fills the public fields, and where a target view is already
 * bound it also updates that view directly. The static helpers work on view trees: finding text
 * editors, centering buttons, toggling scroll indicators and choosing between a view and a stub.
 */
package app.compat.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.R$styleable;
import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

public final class AlertController {
    public CharSequence title;
    public AlertController$RecycleListView listView;
    public View customView;
    public int customViewPadding;
    public Button positiveButton;
    public Button negativeButton;
    public CharSequence buttonText;
    /**
     * Message built by handler.obtainMessage(-2, listener) in ObjectWrapper.buildDialog, or null
     * when no listener was given; the handler turns it into an onClick call.
     */
    public Message buttonMessage;
    public Drawable buttonIcon;
    public Button neutralButton;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View view;
    public ListAdapter listAdapter;
    public boolean hasCustomView = false;
    public int iconId = 0;
    /**
     * Starts at -1 and is replaced by the builder's checked position when a list is set up.
     */
    public int checkedItem = -1;
    public final ButtonClickListener buttonClickListener = new ButtonClickListener(this, 0);
    public final Context context;
    public final StyledDialog dialogInterface;
    public final Window window;
    /**
     * Type-0 PlayerHandler that holds the dialog only through a WeakReference.
     */
    public final PlayerHandler handler;
    public final int alertDialogLayout;
    public final int listLayoutId;
    public final int singleChoiceItemLayout;
    public final int listItemLayout;
    public final boolean hasTitle;
    public final int buttonSpacing;

    public AlertController(Context context, StyledDialog styledDialog, Window window) {
        this.context = context;
        this.dialogInterface = styledDialog;
        this.window = window;
        this.handler = new PlayerHandler(styledDialog);
        // Values are read by index from the styled array; a missing resource id reads as 0 and the
        // title flag defaults to true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R$styleable.e, 2130968670, 0);
        this.alertDialogLayout = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listLayoutId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.singleChoiceItemLayout = obtainStyledAttributes.getResourceId(7, 0);
        this.listItemLayout = obtainStyledAttributes.getResourceId(3, 0);
        this.hasTitle = obtainStyledAttributes.getBoolean(6, true);
        this.buttonSpacing = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Must come after the last read, because a recycled TypedArray can no longer be used.
        obtainStyledAttributes.recycle();
        // Window features must be requested before the content view is set, so this runs in the
        // constructor.
        styledDialog.getDelegate().requestWindowFeature(1);
    }

    // Searches the view and its descendants for a text editor
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        // Children are checked from last to first; the search stops at the first editor found and
        // recurses as deep as the tree goes.
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws ClassCastException unless the button sits in a LinearLayout; gravity 1 is
     * CENTER_HORIZONTAL and each button gets weight 0.5.
     */
    public static void equalizeButtonWeight(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.gravity = 1;
        layoutParams.weight = 0.5f;
        button.setLayoutParams(layoutParams);
    }

    /**
     * view is the scrolling content, view2 the top indicator and view3 the bottom one; 0 is
     * VISIBLE and 4 is INVISIBLE, which keeps the indicator's space so the layout does not shift.
     * Example: at the top of a long list, canScrollVertically(-1) is false so view2 hides, and
     * canScrollVertically(1) is true so view3 shows.
     */
    public static void updateScrollIndicators(View view, View view2, View view3) {
        int i = 0;
        if (view2 != null) {
            view2.setVisibility(view.canScrollVertically(-1) ? 0 : 4);
        }
        if (view3 != null) {
            view3.setVisibility(!view.canScrollVertically(1) ? 4 : i);
        }
    }

    /**
     * Prefers view; when it is null, view2 is used instead. When view is present, view2 is
     * detached from its parent so only one of the two stays in the tree. A ViewStub is inflated
     * and the inflated view is returned, and the result must be a ViewGroup.
     */
    public static ViewGroup resolveViewGroup(View view, View view2) {
        if (view == null) {
            return (ViewGroup) (view2 instanceof ViewStub ? ((ViewStub) view2).inflate() : view2);
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        return (ViewGroup) (view instanceof ViewStub ? ((ViewStub) view).inflate() : view);
    }
}
