package app.question;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kr.landebex.solroro.R;


/**
 * Stateless composable body kept as one shared instance; it only renders the
 * lanratro_question_submit string and holds no state.
 */
public final class QuestionSubmitContent implements Function2 {
    public static final QuestionSubmitContent INSTANCE = new QuestionSubmitContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the group when the changed flags report nothing new
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.lanratro_question_submit, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        // Compose lambdas return Unit whether the group was skipped or drawn.
        return Unit.INSTANCE;
    }
}
