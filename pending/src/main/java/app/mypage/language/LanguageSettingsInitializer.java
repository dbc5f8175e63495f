/*
 * A suspend lambda that sets the language settings state from the app's current locale. It picks
 * the first AppLanguage whose script matches the script of the app locale, defaults to English
 * when none matches, and writes that language into the view model's languageState through a
 * compare-and-set retry loop. It completes without suspending and returns Unit.
 */
package app.mypage.language;

import kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel;

import kr.landebex.solroro.util.AppCompatUtils;

import kr.landebex.solroro.util.UtilsKt;

import app.base.Unit;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.coroutines.impl.SuspendLambda;

import app.coroutines2.Continuation2;

import app.flow.MutableStateFlow;

import app.functions.Function2;

import app.obritec.ui2.AddressFormKt;

import app.language.LanguageSettingsUiState;

import app.languages.AppLanguage;

import app.payment.ui.CoroutineScope;

import app.suspension.CoroutineSingletons;

public final class LanguageSettingsInitializer extends SuspendLambda implements Function2 {
    public final LanguageSettingsViewModel viewModel;

    public LanguageSettingsInitializer(LanguageSettingsViewModel languageSettingsViewModel, Continuation2 continuation) {
        this.viewModel = languageSettingsViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LanguageSettingsInitializer(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance bound to the same view model; the scope argument is only cast, not
        // used.
        return ((LanguageSettingsInitializer) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppLanguage language;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        LanguageSettingsViewModel languageSettingsViewModel = this.viewModel;
        // A null view model fails here, before any language lookup.
        languageSettingsViewModel.getClass();
        AppLanguage[] values = AppLanguage.values();
        int length = values.length;
        int i = 0;
        // Find the language matching the script of the app locale
        while (true) {
            if (i >= length) {
                language = null;
                break;
            }
            language = values[i];
            // The locale script is recomputed on each pass, and enum declaration order decides the
            // winner when several languages share a script.
            if (AddressFormKt.safeEquals(language.script, UtilsKt.getLanguageScript(AppCompatUtils.INSTANCE.getAppLocale()))) {
                break;
            }
            i++;
        }
        // Example: if no AppLanguage script equals the locale's script, the loop ends with
        // language null and English is used instead.
        if (language == null) {
            language = AppLanguage.English;
        }
        MutableStateFlow mutableStateFlow;
        Object value;
        // Reads the current value and retries compareAndSet until no other writer changed it in
        // between; the chosen language is passed twice, with false and mask 9.
        do {
            mutableStateFlow = languageSettingsViewModel.languageState;
        } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), LanguageSettingsUiState.copy((LanguageSettingsUiState) value, language, language, false, 9)));
        return Unit.INSTANCE;
    }
}
