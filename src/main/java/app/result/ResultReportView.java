/*
 * An Android view that hosts Compose content for one school report. Content copies the report's
 * fields into locals, turns the elapsed time into text through formatMinSecMillis, and passes
 * thirteen values to melvoDexCard inside a restart group. When the group can be restarted, it
 * registers a lambda that calls Content again, so the card is redrawn from the same report.
 */
package app.result;

import android.content.Context;

import app.callelio.SchoolMelvoDexReport;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;

import app.ui4.CommentUiKt;

import app.time.ElapsedTimeUtils;

/**
 * Holds one report, fixed at construction, and draws it through melvoDexCard.
 */
public final class ResultReportView extends androidx.compose.ui.platform.AbstractComposeView {
    /**
     * Read on every composition. Because it is final, showing another report needs another view.
     */
    public final SchoolMelvoDexReport report;

    public ResultReportView(Context context, SchoolMelvoDexReport schoolMelvoDexReport) {
        // The base view receives no attribute set and style 0.
        super(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schoolMelvoDexReport, "report");
        this.report = schoolMelvoDexReport;
    }

    @Override
    public final void Content(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1399391510);
        SchoolMelvoDexReport schoolMelvoDexReport = this.report;
        String title = schoolMelvoDexReport.title;
        String subTitle = schoolMelvoDexReport.subTitle;
        String gradeTitle = schoolMelvoDexReport.gradeTitle;
        String gradeSubTitle = schoolMelvoDexReport.gradeSubTitle;
        String reportCardMainImageUrl = schoolMelvoDexReport.reportCardMainImageUrl;
        Instant testDateTime = schoolMelvoDexReport.testDateTime;
        String nickname = schoolMelvoDexReport.nickname;
        long totalScore = schoolMelvoDexReport.totalScore;
        int rankPercentage = schoolMelvoDexReport.rankPercentage;
        // Only the elapsed time is converted here; every other value is passed as stored in the
        // report.
        String formatMinSecMillis = ElapsedTimeUtils.formatMinSecMillis(schoolMelvoDexReport.elapsedTime);
        SchoolMelvoDexReport schoolMelvoDexReport2 = this.report;
        CommentUiKt.melvoDexCard(title, subTitle, gradeTitle, gradeSubTitle, reportCardMainImageUrl, testDateTime, nickname, totalScore, rankPercentage, formatMinSecMillis, schoolMelvoDexReport2.gradeBackgroundImageUrl, schoolMelvoDexReport2.gradeImageUrl, schoolMelvoDexReport2.gradeIconImageUrl, composerImpl, 262144, 0);
        ScopeUpdateScope y = composerImpl.endRestartGroup();
        if (y != null) {
            // The restart calls Content again with bit 0 of the incoming flags set, passed through
            // updateChangedFlags.
            y.updateScope((c, n) -> {
                Content(c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
