package app.lanratro;

import kr.landebex.solroro.R;


import kotlin.Unit;

public final class SchoolScreenLambda implements kotlin.jvm.functions.Function2 {

    public static final SchoolScreenLambda INSTANCE = new SchoolScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // This branch runs when the low two bits of the int equal 2 and composer.getSkipping() is true. In
        // that case only Q() is called and nothing is drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Otherwise it renders the lanratro string resource, passing null or zero for every
            // other argument.
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.lanratro, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
