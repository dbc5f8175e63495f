/*
 * Pairs one int with one Object, and gives the pair a different meaning depending on the
 * constructor used and the method called. Most methods cast payload to their own type: ActionStyle
 * in buildAction, SparseArray in c, DialogParams in buildDialog, LinkedHashMap in putPattern,
 * BottomSheetBehavior in onViewAction and Bitmap.CompressFormat in transform. A method called on
 * an instance built for another use fails with ClassCastException, so constructors and methods
 * must be paired. buildDialog turns collected DialogParams into a StyledAlertDialog by writing
 * into its AlertController.
 */
package app.compat.internal;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.recyclerview.widget.v0_2;
import androidx.recyclerview.widget.y2_2;
import androidx.recyclerview.widget.z2_2;

import action.ActionSpec;
import action.ActionStyle;
import bytes.ByteResource;
import callback.CallbackAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import items.DialogItem;
import lookup.ViewTypeLookup;
import options.TransformOptions;
import resource.TransformedResource;
import tag.Tag;
import pipeline.ResourceTransformer;
import tree.TreeNode;
import util.Preconditions;
import viewaction.OnViewActionListener;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class ObjectWrapper implements z2_2, ResourceTransformer, OnViewActionListener {
    public int value;
    public Object payload;

    public ObjectWrapper(Object obj, int value) {
        this.payload = obj;
        this.value = value;
    }

    /**
     * Uses the (7, 0) branch, so payload is ActionStyle.DEFAULT and value stays 0, ready for
     * buildAction.
     */
    public static ObjectWrapper newDefault() {
        return new ObjectWrapper(7, 0);
    }

    public final ActionSpec buildAction() {
        return new ActionSpec(value, (ActionStyle) payload);
    }

    @Override
    public final v0_2 c(int i) {
        // payload must be the SparseArray made by the (int, int) constructor's fallback branch; an
        // unregistered type i throws IllegalArgumentException instead of returning null.
        v0_2 wrapper = (v0_2) ((SparseArray) payload).get(i);
        if (wrapper != null) {
            return wrapper;
        }
        throw new IllegalArgumentException(
                com.google.android.gms.measurement.internal.a_2.h("Cannot find the wrapper for global view type ", i));
    }

    @Override
    public final y2_2 d(v0_2 wrapper) {
        return new ViewTypeLookup(this, wrapper);
    }

    /**
     * value is the theme id resolved by the Context constructor, and payload holds the parameters
     * collected for the dialog.
     */
    public final StyledAlertDialog buildDialog() {
        StyledAlertDialog dialog = new StyledAlertDialog(((DialogParams) payload).context, value);
        DialogParams dialogParams = (DialogParams) payload;
        View customTitle = dialogParams.customTitle;
        AlertController alertController = dialog.controller;
        // A custom title view replaces the title text and icon entirely; those two are applied
        // only when no custom title is set.
        if (customTitle != null) {
            alertController.view = customTitle;
        } else {
            CharSequence title = dialogParams.title;
            if (title != null) {
                alertController.title = title;
                TextView titleView = alertController.titleView;
                // The title view exists only once the dialog is laid out; before then, the stored
                // title is used instead.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable drawable = dialogParams.icon;
            if (drawable != null) {
                alertController.icon = drawable;
                // iconId is cleared when a drawable is given.
                alertController.iconId = 0;
                ImageView iconView = alertController.iconView;
                if (iconView != null) {
                    iconView.setVisibility(0);
                    alertController.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence negativeText = dialogParams.negativeText;
        if (negativeText != null) {
            DialogInterface.OnClickListener negativeListener = dialogParams.negativeListener;
            // With a listener, the message is built on the controller's type-0 handler with what
            // -2 (BUTTON_NEGATIVE), so sending it later calls the listener's onClick; without one,
            // the message is null.
            Message message = negativeListener != null ? alertController.handler.obtainMessage(-2, negativeListener) : null;
            alertController.buttonText = negativeText;
            alertController.buttonMessage = message;
            alertController.buttonIcon = null;
        }
        if (dialogParams.adapter != null) {
            int listLayoutId = alertController.listLayoutId;
            AlertController$RecycleListView alertController$RecycleListView =
                    (AlertController$RecycleListView) dialogParams.inflater.inflate(listLayoutId, null);
            // A single-choice dialog uses the single-choice item layout, otherwise the plain item
            // layout.
            int itemLayout = dialogParams.singleChoice ? alertController.singleChoiceItemLayout : alertController.listItemLayout;
            ListAdapter adapter = dialogParams.adapter;
            alertController.listAdapter = adapter == null ? new CheckedItemAdapter(dialogParams.context, itemLayout) : adapter;
            alertController.checkedItem = dialogParams.checkedItem;
            if (dialogParams.itemClickListener != null) {
                alertController$RecycleListView.setOnItemClickListener(new ItemClickHandler(0, dialogParams, alertController));
            }
            if (dialogParams.singleChoice) {
                // Choice mode 1 is CHOICE_MODE_SINGLE, so the list keeps one checked row.
                alertController$RecycleListView.setChoiceMode(1);
            }
            alertController.listView = alertController$RecycleListView;
        }
        View customView = dialogParams.customView;
        if (customView != null) {
            alertController.customView = customView;
            alertController.customViewPadding = 0;
            alertController.hasCustomView = false;
        }
        // Cancel and outside-touch cancel are always on here; the cancel and dismiss listeners are
        // set even when null, but the key listener only when present.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(((DialogParams) payload).cancelListener);
        dialog.setOnDismissListener(((DialogParams) payload).dismissListener);
        DialogInterface.OnKeyListener keyListener = ((DialogParams) payload).keyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Synchronized so concurrent increments are not lost.
     */
    public final synchronized void increment() {
        value++;
    }

    /**
     * payload must be a LinkedHashMap; entries keep insertion order, and putting an existing key
     * replaces its Pattern without moving it.
     */
    public final synchronized void putPattern(Object obj, Pattern pattern) {
        ((LinkedHashMap) payload).put(obj, pattern);
    }

    @Override
    public final boolean onViewAction(View v) {
        ((BottomSheetBehavior) payload).k(value);
        return true;
    }

    @Override
    public final TransformedResource transform(TransformedResource bitmapResource, TransformOptions options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ((Bitmap) bitmapResource.get()).compress((Bitmap.CompressFormat) payload, value, outputStream);
        bitmapResource.release();
        return new ByteResource(outputStream.toByteArray());
    }

    public ObjectWrapper(Tag tag, int i) {
        this.payload = tag;
        this.value = i;
    }

    /**
     * payload wraps this instance in a CallbackAdapter, so the adapter and wrapper refer to each
     * other.
     */
    public ObjectWrapper(int i) {
        this.value = i;
        this.payload = new CallbackAdapter(this, com.google.android.gms.measurement.internal.a_2.a(i, 4, 3, 1));
    }

    public ObjectWrapper(TreeNode treeNode, int i) {
        // Rejects a null node before it is stored.
        Preconditions.checkParameterNotNull(treeNode, "node");
        this.payload = treeNode;
        this.value = i;
    }

    public ObjectWrapper(int i, int i2) {
        // Branch 4 sets JPEG at quality 100 for transform; 7 sets ActionStyle.DEFAULT with value
        // left at 0; 9 leaves payload null and value 0; any other i gets an empty SparseArray for
        // c.
        if (i != 4) {
            if (i == 7) {
                this.payload = ActionStyle.DEFAULT;
            } else if (i != 9) {
                this.payload = new SparseArray<>();
                this.value = 0;
            } else {
                this.value = 0;
            }
        } else {
            this.payload = Bitmap.CompressFormat.JPEG;
            this.value = 100;
        }
    }

    public ObjectWrapper(Context context) {
        // The theme id is resolved from 0 and then resolved again when the context is wrapped;
        // value keeps the first result, and buildDialog passes it on to the dialog.
        int resolveThemeId = StyledAlertDialog.resolveThemeId(0, context);
        this.payload = new DialogParams(new ContextThemeWrapper(context, StyledAlertDialog.resolveThemeId(resolveThemeId, context)));
        this.value = resolveThemeId;
    }

    public ObjectWrapper(int i, DialogItem[] dialogItemArr) {
        this.value = i;
        this.payload = dialogItemArr;
    }
}
