/*
 * Draws the hall-of-fame filter screen from two state holders, along with the dialogs it can open.
 * Each composition reads the current HallOfFameUiState from filterStateFlow and the artist list
 * from artistsFlow, builds or reuses remembered callbacks, and hands them to
 * ScreenContents.showNewsList. Four Boolean MutableState flags then decide which of a guide
 * dialog, a year date picker, a theme dialog and a gender dialog appear. A non-empty errors list
 * starts an ErrorNotifier effect for its first entry. Choices made in the dialogs go to
 * HallOfFameViewModel methods.
 */
package app.halloffame;

import androidx.room.a1_2;
import kr.landebex.solroro.R;
import app.community.searchpost.SearchPostComponents;
import app.community.ui4.CommunityScreensKt;
import app.checkout.ui.CheckoutScreensKt;
import app.modifier.ModifierCompanion;
import app.navigation.routes.ScreenComponents;
import app.question.BooleanStateSetter;
import app.question.ViewModelReferenceAdapter;
import app.session4.ActionDispatcher;
import app.ui.content.ScreenContents;
import app.ui.screens.ScreenContent;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import app.model.ArtistTheme;
import app.model.FlagState;
import co.Function0;
import co.SuspendFunction2;
import compose.runtime.internal.ComposeSnapshotState;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerEmpty;
import compose.runtime.internal.ComposerKt;
import compose.runtime.internal.MutableState;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import mn.Unit;
import p9.StringUtils;
import zo.AppConstants;
import zo.DateTime;
import zo.DateTimeUtils;
import zo.Instant2;
import app.deeplink.AltDeepLinkStateHolder;

public final class FilterScreen implements SuspendFunction2 {
    public final HallOfFameViewModel viewModel;
    public final ModifierCompanion navigator;
    public final Function1 onClose;
    /**
     * Holds a HallOfFameUiState. invoke reads these fields from it: refresh flag, year, theme
     * feature flag, selected theme, gender filter, theme list and errors.
     */
    public final MutableState filterStateFlow;
    public final Function1 onErrorShown;
    public final Function0 onYearClickAction;
    public final MutableState artistsFlow;
    /**
     * As used below, isCalendarOpen gates the guide dialog, isGenderOpen the year date picker,
     * isThemeOpen the theme dialog and isArtistOpen the gender dialog. Each flag also backs one
     * click callback given to showNewsList.
     */
    public final MutableState isCalendarOpen;
    public final MutableState isArtistOpen;
    public final MutableState isGenderOpen;
    public final MutableState isThemeOpen;

    public FilterScreen(ModifierCompanion navigator, Function0 onYearClickAction, MutableState isCalendarOpen, MutableState isGenderOpen, MutableState isThemeOpen, MutableState isArtistOpen, Function1 onClose, HallOfFameViewModel viewModel, Function1 onErrorShown, MutableState filterStateFlow, MutableState artistsFlow) {
        this.navigator = navigator;
        this.onYearClickAction = onYearClickAction;
        this.isCalendarOpen = isCalendarOpen;
        this.isGenderOpen = isGenderOpen;
        this.isThemeOpen = isThemeOpen;
        this.isArtistOpen = isArtistOpen;
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.onErrorShown = onErrorShown;
        this.filterStateFlow = filterStateFlow;
        this.artistsFlow = artistsFlow;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        final HallOfFameViewModel viewModel;
        boolean value;
        final boolean value2;
        final boolean value3;
        final boolean value4;
        final List artists;
        final int i = 1;
        final Composer composer2 = (Composer) composer;
        final int intValue = ((Number) $changed).intValue();
        final int i2 = 16;
        final int i3 = 18;
        final int i5 = 17;
        final int i6 = 11;
        final int i7 = 3;
        final int i8 = 26;
        final int i9 = 12;
        final int i10 = 15;
        final int i11 = 13;
        final int i12 = 14;
        // Only the low two bits of the changed mask are tested. When they equal 2 and the composer
        // reports that it may skip, the group's previous output is kept and nothing below runs.
        // For example, changed 6 gives 6 & 3 = 2.
        if ((intValue & i7) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Each field is read with its own getValue call for the list row; the dialogs below
            // read filterStateFlow again when they are shown.
            final boolean z = ((HallOfFameUiState) this.filterStateFlow.getValue()).isRefreshing;
            final DateTime dateTime = ((HallOfFameUiState) this.filterStateFlow.getValue()).yearDateTime;
            final boolean z2 = ((HallOfFameUiState) this.filterStateFlow.getValue()).enabledThemesFeatures;
            final ArtistTheme artistTheme = ((HallOfFameUiState) this.filterStateFlow.getValue()).selectedArtistTheme;
            final FlagState flagState = ((HallOfFameUiState) this.filterStateFlow.getValue()).selectedGenderFilterType;
            artists = (List) this.artistsFlow.getValue();
            // This remember pattern repeats throughout. Inside its own group, a callback is
            // rebuilt only when its key reports a change or the slot still holds the empty marker
            // on first composition. Otherwise the stored instance is reused, so children receive
            // the same callback object.
            composer2.startGroup(5004770);
            final MutableState mutableState3 = this.isCalendarOpen;
            final boolean changed = composer2.changed(mutableState3);
            Object rememberedValue = composer2.rememberedValue();
            final ComposeSnapshotState empty = ComposerEmpty.INSTANCE;
            if (changed || rememberedValue == empty) {
                // Built from isCalendarOpen with code 11; the guide dialog's dismiss callback is
                // another BooleanStateSetter on the same flag, built with code 15.
                rememberedValue = new BooleanStateSetter(mutableState3, i6);
                composer2.updateRememberedValue(rememberedValue);
            }
            final Function0 function0 = (Function0) rememberedValue;
            composer2.endGroup(false);
            composer2.startGroup(5004770);
            final MutableState mutableState4 = this.isGenderOpen;
            final boolean changed2 = composer2.changed(mutableState4);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new BooleanStateSetter(mutableState4, i9);
                composer2.updateRememberedValue(rememberedValue2);
            }
            final Function0 function2 = (Function0) rememberedValue2;
            composer2.endGroup(false);
            composer2.startGroup(5004770);
            final MutableState mutableState5 = this.isThemeOpen;
            value = composer2.changed(mutableState5);
            Object rememberedValue3 = composer2.rememberedValue();
            if (value || rememberedValue3 == empty) {
                rememberedValue3 = new BooleanStateSetter(mutableState5, i11);
                composer2.updateRememberedValue(rememberedValue3);
            }
            final Function0 function3 = (Function0) rememberedValue3;
            composer2.endGroup(false);
            composer2.startGroup(5004770);
            final MutableState mutableState6 = this.isArtistOpen;
            value2 = composer2.changed(mutableState6);
            Object rememberedValue4 = composer2.rememberedValue();
            if (value2 || rememberedValue4 == empty) {
                rememberedValue4 = new BooleanStateSetter(mutableState6, i12);
                composer2.updateRememberedValue(rememberedValue4);
            }
            final Function0 function4 = (Function0) rememberedValue4;
            composer2.endGroup(false);
            composer2.startGroup(5004770);
            final Function1 onClose = this.onClose;
            value3 = composer2.changed(onClose);
            Object rememberedValue5 = composer2.rememberedValue();
            if (value3 || rememberedValue5 == empty) {
                // onClose is wrapped in an a1_2 keyed on onClose, so a new onClose instance
                // produces a new wrapper.
                rememberedValue5 = new a1_2(onClose, i8);
                composer2.updateRememberedValue(rememberedValue5);
            }
            final Function1 function5 = (Function1) rememberedValue5;
            composer2.endGroup(false);
            composer2.startGroup(5004770);

            viewModel = this.viewModel;
            // Keyed on the view model instance. The ActionDispatcher binds its onLastYearClick
            // method and fills the last callback position of showNewsList.
            value4 = composer2.changedInstance(viewModel);
            Object rememberedValue6 = composer2.rememberedValue();
            if (value4 || rememberedValue6 == empty) {
                rememberedValue6 = new ActionDispatcher(0, viewModel, HallOfFameViewModel.class, "onLastYearClick", "onLastYearClick()V", 0, 7);
                composer2.updateRememberedValue(rememberedValue6);
            }
            final Function0 function6 = (Function0) ((KFunction) rememberedValue6);
            composer2.endGroup(false);
            final Function0 onYearClickAction = this.onYearClickAction;
            // Argument mapping: isRefreshing goes to the second position and null to the third,
            // then yearDateTime, enabledThemesFeatures, theme, gender filter, artists, the outside
            // year action, and the six callbacks built above, ending with onLastYearClick.
            ScreenContents.showNewsList(this.navigator, z, null, dateTime, z2, artistTheme, flagState, artists, onYearClickAction, function0, function2, function3, function4, function5, function6, composer2, 0);
            // This group spans all three conditional dialog blocks. Slots read inside a branch
            // that is taken on one pass and skipped on another therefore stay within the group and
            // do not shift the slots after it.
            composer2.startGroup(-544957672);
            // This flag is read directly, while the other three flags go through
            // StringUtils.observeBoolean with their own group keys.
            if ((Boolean) mutableState3.getValue()) {
                composer2.startGroup(5004770);
                final boolean changed3 = composer2.changed(mutableState3);
                Object rememberedValue7 = composer2.rememberedValue();
                if (changed3 || rememberedValue7 == empty) {
                    rememberedValue7 = new BooleanStateSetter( mutableState3, i10);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                final Function0 function7 = (Function0) rememberedValue7;
                composer2.endGroup(false);
                ScreenComponents.showGuideDialog(function7, composer2, 0);
            }
            // A false result skips the whole date-picker block, including its remember groups.
            final Boolean booleanValue = (Boolean) StringUtils.observeBoolean(composer2, false, -544952667, mutableState4);
            if (booleanValue.booleanValue()) {
                // The AppConstants value comes from the AltDeepLinkStateHolder.state composition
                // local. It is used to convert instants for the picker and is captured by the
                // selection callback.
                final AppConstants appConstants = (AppConstants) composer2.consume(AltDeepLinkStateHolder.state);
                final String stringResource2 = CommunityScreensKt.stringResource(R.string.popup_calender_year_select, composer2);
                // The picker range runs from this fixed Instant2 lower bound up to the current
                // instant converted with appConstants; the initial selection is the state's
                // yearDateTime, converted the same way.
                final Instant2 instant2 = new Instant2(2021, 1, 1);
                DateTime.Companion.getClass();
                final DateTime instant22 = new DateTime(java.time.Instant.now());
                final Instant2 instant3 = CheckoutScreensKt.toLocalDateTime(instant22, appConstants).toInstant();
                final Instant2 instant4 = CheckoutScreensKt.toLocalDateTime(((HallOfFameUiState) this.filterStateFlow.getValue()).yearDateTime, appConstants).toInstant();
                composer2.startGroup(-1633490746);
                // The non-short-circuit | makes both changed checks run on every pass. With ||, a
                // true first result would skip the second check and misalign the slots it reads.
                final boolean changedInstance = composer2.changedInstance(viewModel) | composer2.changed(appConstants);
                Object rememberedValue8 = composer2.rememberedValue();
                if (changedInstance || rememberedValue8 == empty) {
                    // The selection callback captures both the view model and appConstants, so a
                    // new value of either replaces it.
                    rememberedValue8 = new app.flows.ActionDispatcher(6, viewModel, appConstants);
                    composer2.updateRememberedValue(rememberedValue8);
                }
                final Function1 function8 = (Function1) rememberedValue8;
                composer2.endGroup(false);
                composer2.startGroup(5004770);
                final boolean changed4 = composer2.changed(mutableState4);
                Object rememberedValue9 = composer2.rememberedValue();
                if (changed4 || rememberedValue9 == empty) {
                    rememberedValue9 = new BooleanStateSetter(mutableState4, i2);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                final Function0 function9 = (Function0) rememberedValue9;
                composer2.endGroup(false);
                // The dismiss callback is a second BooleanStateSetter on isGenderOpen, built with
                // code 16 rather than the 12 used for the click callback.
                DialogComponents.showDatePickerDialog(stringResource2, instant2, instant3, instant4, false, false, function8, function9, composer2, 221184, 0);
            }
            final Boolean booleanValue2 = (Boolean) StringUtils.observeBoolean(composer2, false, -544925928, mutableState5);
            if (booleanValue2.booleanValue()) {
                // The theme options and the current selection are read from the state while the
                // dialog is shown; a choice goes to HallOfFameViewModel.updateTheme through the
                // remembered adapter.
                final List artistThemes = ((HallOfFameUiState) this.filterStateFlow.getValue()).artistThemes;
                final ArtistTheme artistTheme2 = ((HallOfFameUiState) this.filterStateFlow.getValue()).selectedArtistTheme;
                composer2.startGroup(5004770);
                final boolean changed5 = composer2.changed(mutableState5);
                Object rememberedValue10 = composer2.rememberedValue();
                if (changed5 || rememberedValue10 == empty) {
                    rememberedValue10 = new BooleanStateSetter(mutableState5, i5);
                    composer2.updateRememberedValue(rememberedValue10);
                }
                final Function0 function10 = (Function0) rememberedValue10;
                composer2.endGroup(false);
                composer2.startGroup(5004770);
                final boolean changedInstance2 = composer2.changedInstance(viewModel);
                Object rememberedValue11 = composer2.rememberedValue();
                if (changedInstance2 || rememberedValue11 == empty) {
                    rememberedValue11 = new ViewModelReferenceAdapter(1, viewModel, HallOfFameViewModel.class, "updateTheme", "updateTheme(Lkr/landebex/solroro/core/model/common/ArtistTheme;)V", 0, 16);
                    composer2.updateRememberedValue(rememberedValue11);
                }
                final Function1 function11 = (Function1) ((KFunction) rememberedValue11);
                composer2.endGroup(false);
                ScreenContent.showThemeDialog(null, artistThemes, artistTheme2, function10, function11, composer2, 0);
            }
            final Boolean booleanValue3 = (Boolean) StringUtils.observeBoolean(composer2, false, -544914497, mutableState6);
            if (booleanValue3.booleanValue()) {
                // The gender dialog starts on the state's selectedGenderFilterType and forwards a
                // choice to updateGenderFilterType. Dismissing it uses an isArtistOpen setter
                // built with code 18.
                final FlagState flagState2 = ((HallOfFameUiState) this.filterStateFlow.getValue()).selectedGenderFilterType;
                composer2.startGroup(5004770);
                final boolean changed6 = composer2.changed(mutableState6);
                Object rememberedValue12 = composer2.rememberedValue();
                if (changed6 || rememberedValue12 == empty) {
                    rememberedValue12 = new BooleanStateSetter(mutableState6, i3);
                    composer2.updateRememberedValue(rememberedValue12);
                }
                final Function0 function12 = (Function0) rememberedValue12;
                composer2.endGroup(false);
                composer2.startGroup(5004770);
                final boolean changedInstance3 = composer2.changedInstance(viewModel);
                Object rememberedValue13 = composer2.rememberedValue();
                if (changedInstance3 || rememberedValue13 == empty) {
                    rememberedValue13 = new ViewModelReferenceAdapter(i, this.viewModel, HallOfFameViewModel.class, "updateGenderFilterType", "updateGenderFilterType(Lkr/landebex/solroro/core/model/common/GenderFilterType;)V", 0, i5);
                    composer2.updateRememberedValue(rememberedValue13);
                }
                final Function1 function13 = (Function1) ((KFunction) rememberedValue13);
                composer2.endGroup(false);
                SearchPostComponents.showGenderDialog(null, flagState2, function12, function13, composer2, 0);
            }
            composer2.endGroup(false);
            // Only the head of errors is handled on each pass. ErrorNotifier reports it and then
            // drops it, which changes the state, so the next composition picks up the following
            // error.
            if (!((Collection)((HallOfFameUiState) this.filterStateFlow.getValue()).errors).isEmpty()) {
                final Throwable throwable = (Throwable) CollectionUtils.first( ((HallOfFameUiState) this.filterStateFlow.getValue()).errors );
                composer2.startGroup(-1746271574);
                final Function1 onErrorShown = this.onErrorShown;
                // The notifier is rebuilt when the callback, the error object or the view model
                // changes. The throwable is also passed to runEffect as its key.
                final boolean changed6 = composer2.changed(onErrorShown) | composer2.changedInstance(throwable) | composer2.changedInstance(viewModel);
                Object rememberedValue14 = composer2.rememberedValue();
                if (changed6 || rememberedValue14 == empty) {
                    rememberedValue14 = new ErrorNotifier(  onErrorShown, throwable, viewModel, null);
                    composer2.updateRememberedValue(rememberedValue14);
                }
                final SuspendFunction2 suspendFunction2 = (SuspendFunction2) rememberedValue14;
                composer2.endGroup(false);
                ComposerKt.runEffect(suspendFunction2, composer2, throwable);
            }
        }
        return Unit.INSTANCE;
    }
}
