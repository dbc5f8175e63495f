/*
 * Completes a drop onto a view by requesting drag-and-drop permissions for the event and handing
 * its clip to ViewTagCache.performReceiveContent. handleTextDrop first moves the TextView's cursor
 * to the drop position and wraps the work in a batch edit, while handleViewDrop delivers the clip
 * directly. Both build the payload through CallbackAdapter on API 31 and up and through
 * LegacyClipDataBuilder below it, each with source 3, and both return true whenever no exception
 * is thrown.
 */
package app.widget;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.delegate.CallbackAdapter;
import content.ClipDataBuilder;
import content.LegacyClipDataBuilder;
import app.community.auth.ViewTagCache;

public abstract class DragDropHelper {
    public static boolean handleTextDrop(@NonNull DragEvent dragEvent, @NonNull TextView textView, @NonNull Activity activity) {
        // Permissions are requested before the clip is read so that content URIs in the dropped
        // data can be opened by the receiver.
        activity.requestDragAndDropPermissions(dragEvent);
        int offset = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        textView.beginBatchEdit();
        try {
            // A collapsed selection at the drop offset makes the received content land where it
            // was dropped; the cast requires the TextView's text to be Spannable.
            Selection.setSelection((Spannable) textView.getText(), offset);
            ClipData clipData = dragEvent.getClipData();
            ClipDataBuilder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new CallbackAdapter(clipData, 3);
            } else {
                LegacyClipDataBuilder legacyBuilder = new LegacyClipDataBuilder();
                builder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = 3;
            }
            ViewTagCache.performReceiveContent(textView, builder.build());
            textView.endBatchEdit();
            return true;
        } catch (Throwable throwable) {
            textView.endBatchEdit();
            throw throwable;
        }
    }

    public static boolean handleViewDrop(@NonNull DragEvent dragEvent, @NonNull View view, @NonNull Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ClipDataBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new CallbackAdapter(clipData, 3);
        } else {
            LegacyClipDataBuilder legacyBuilder = new LegacyClipDataBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 3;
        }
        ViewTagCache.performReceiveContent(view, builder.build());
        return true;
    }
}
