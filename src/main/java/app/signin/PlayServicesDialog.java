/*
 * Supplies two composable text bodies for Play services dialogs, picked by classId: 0 shows a
 * message whose whole text is a link, and any other value shows a plain error message. Both
 * branches cast the arguments to Composer and Number and skip via skipToGroupEnd under the same
 * low-bit test. The link branch builds an AnnotatedString by hand inside a replace group, adding
 * one URL link annotation, and passes it to TextBridge.textAnnotated.
 */
package app.signin;

import java.util.ArrayList;
import java.util.List;

import kr.landebex.solroro.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import app.ui.compose5.TextBridge;
import app.theme4.DefaultTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayServicesDialog
        implements Function2 {
    public final int classId;
    public static final PlayServicesDialog linkDialog = new PlayServicesDialog(0);
    public static final PlayServicesDialog errorDialog = new PlayServicesDialog(1);

    public PlayServicesDialog(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                Number num = (Number) changedArg;
                if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Paired with endReplaceGroup below, which closes the group before the text
                    // call, so the string building and the text emission sit at different group
                    // levels.
                    composer.startReplaceGroup(1673881218);
                    // The whole message links to the Play services store page.
                    StringBuilder stringBuilder = new StringBuilder(16);
                    new ArrayList();
                    List ranges = new ArrayList();
                    new ArrayList();
                    String message = StringResources_androidKt.stringResource(R.string.popup_googleplayservice_link,
                            composer, 0);
                    stringBuilder.append(message);
                    // The range runs from 0 to message.length(), covering every character, so an
                    // empty message gives a zero-length annotation. The link's styling comes from
                    // DefaultTheme.textStyle.
                    ranges.add(new AnnotatedString.Range(new LinkAnnotation.Url("https://play.google.com/store/apps/details?id=com.google.android.gms",
                            DefaultTheme.textStyle, null), 0,
                            message.length()));
                    String text = stringBuilder.toString();
                    // Copies the collected ranges, here exactly one, into a list presized to their
                    // count before the AnnotatedString is built.
                    int size = ranges.size();
                    ArrayList range = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        range.add(ranges.get(i));
                    }
                    AnnotatedString annotatedText = new AnnotatedString(text, range);
                    composer.endReplaceGroup();
                    // The annotated string goes to textAnnotated rather than text so the link
                    // annotation is kept in what is rendered.
                    TextBridge.textAnnotated(annotatedText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            // Any classId other than 0 reaches this branch, which shows the error string with no
            // annotations.
            default:
                Composer composer2 = (Composer) composerArg;
                Number num2 = (Number) changedArg;
                if ((num2.intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextBridge.text(StringResources_androidKt.stringResource(R.string.popup_googleplayservice_error,
                            composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
