/*
 * Stores the arguments for one of four composable screens and, when invoked with a Composer, calls
 * that screen. Each constructor fixes kind from 0 to 3 and spreads its arguments over the shared
 * slots modifier, first to fifth and flag. invoke then casts each slot back to the type that
 * constructor stored. The slot layout differs per kind, but each constructor's arguments reach the
 * composable in the order the constructor received them. The second argument of invoke is unboxed
 * and otherwise ignored, and every kind passes updateChangedFlags(1) as the changed flags.
 */
package app.community.ui;

import app.community.ui2.CommunityComposables;

import app.compose.screens.ComposeScreens;

import app.dispatch3.QuizLessonRetryUiState;

import app.modifier.Modifier;

import app.modifier.ModifierCompanion;

import app.solroro.ui.UiComponentsKt;

import app.punch2.DateRangeFilter;

import app.punch2.ProjectType;

import app.serializers.ScreenComposables;

import app.vote.model.MenuItem2;

import functions.Function0;

import functions.Function2;

import compose.runtime.internal.Composer;

import compose.runtime.internal.ComposerKt;

import core.Unit;

import time.DateTime;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ContentDispatch implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Constructors for kinds 0 to 2 store a ModifierCompanion, and invoke casts it back. Kind 3
     * stores a plain Modifier and passes it through without a cast.
     */
    public final Modifier modifier;
    /**
     * Holds a String for kinds 0 and 3, a QuizLessonRetryUiState for kind 1 and a MenuItem2 for
     * kind 2.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds kind 1, the ResultScreen call; its slots first to fifth line up with the constructor
     * arguments in order. The trailing int is not kept.
     */
    public ContentDispatch(ModifierCompanion modifierCompanion, QuizLessonRetryUiState quizLessonRetryUiState, boolean z, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.kind = 1;
        this.modifier = modifierCompanion;
        this.first = quizLessonRetryUiState;
        this.flag = z;
        this.second = function0;
        this.third = function1;
        this.fourth = function02;
        this.fifth = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the slots to the types stored by the constructor for that kind; a
        // mismatch throws ClassCastException. Kind 3 has no case of its own and is handled by
        // default.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The argument is a constant, so the composable gets the same flags on every call
                // whatever the caller passed in.
                int iT = ComposerKt.updateChangedFlags(1);
                Function1 function1 = (Function1) this.third;
                Function1 function12 = (Function1) this.fifth;
                // Slots are read as first, second, fourth, flag, third, fifth, which is the order
                // the kind 0 constructor received them.
                CommunityComposables.PackageListScreen((ModifierCompanion) this.modifier, (String) this.first, (DateTime) this.second, (List) this.fourth, this.flag, function1, function12, composer, iT);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT2 = ComposerKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                UiComponentsKt.ResultScreen((ModifierCompanion) this.modifier, (QuizLessonRetryUiState) this.first, this.flag, (Function0) this.second, (Function1) this.third, function0, function02, composer2, iT2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT3 = ComposerKt.updateChangedFlags(1);
                MenuItem2 menuItem2 = (MenuItem2) this.first;
                Function1 function13 = (Function1) this.second;
                Function1 function14 = (Function1) this.fourth;
                // The callbacks are read as third, fifth, second, fourth, which undoes the
                // scattering done by the kind 2 constructor.
                ComposeScreens.CommentItem((ModifierCompanion) this.modifier, menuItem2, this.flag, (Function1) this.third, (Function1) this.fifth, function13, function14, composer3, iT3);
                return Unit.INSTANCE;
            // Reached only by kind 3, which is set only by the last constructor.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iT4 = ComposerKt.updateChangedFlags(1);
                String str = (String) this.first;
                String str2 = (String) this.third;
                String str3 = (String) this.fifth;
                // The modifier goes uncast because kind 3 may hold any Modifier, not only a
                // ModifierCompanion.
                ScreenComposables.ProjectCard(this.modifier, (DateRangeFilter) this.second, (ProjectType) this.fourth, this.flag, str, str2, str3, composer4, iT4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0 for PackageListScreen. The date goes to second, the list to fourth and the two
     * callbacks to third and fifth. The trailing int is dropped.
     */
    public ContentDispatch(ModifierCompanion modifierCompanion, String str, DateTime dateTime, List list, boolean z, Function1 function1, Function1 function12, int i) {
        this.kind = 0;
        this.modifier = modifierCompanion;
        this.first = str;
        this.second = dateTime;
        this.fourth = list;
        this.flag = z;
        this.third = function1;
        this.fifth = function12;
    }

    /**
     * Builds kind 2 for CommentItem. The four callbacks land in third, fifth, second and fourth,
     * in that order.
     */
    public ContentDispatch(ModifierCompanion modifierCompanion, MenuItem2 menuItem2, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.kind = 2;
        this.modifier = modifierCompanion;
        this.first = menuItem2;
        this.flag = z;
        this.third = function1;
        this.fifth = function12;
        this.second = function13;
        this.fourth = function14;
    }

    /**
     * Builds kind 3 for ProjectCard. The filter and type take the even slots, and the three
     * strings take first, third and fifth.
     */
    public ContentDispatch(Modifier modifier, DateRangeFilter dateRangeFilter, ProjectType projectType, boolean z, String str, String str2, String str3, int i) {
        this.kind = 3;
        this.modifier = modifier;
        this.second = dateRangeFilter;
        this.fourth = projectType;
        this.flag = z;
        this.first = str;
        this.third = str2;
        this.fifth = str3;
    }
}
