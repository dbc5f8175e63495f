/*
 * Maps app-level Gender and ReportReason values to the network model's types, constant by
 * constant.
 */
package app.network.mapper

import app.model.Gender
import app.model.ReportReason
import network.model.ReportType

/**
 * This when has no else, so a new app constant fails to compile until it is mapped.
 */
fun Gender.toNetworkGender(): network.model.Gender = when (this) {
    Gender.None -> network.model.Gender.None
    Gender.Male -> network.model.Gender.Male
    Gender.Female -> network.model.Gender.Female
}

/**
 * Each reason maps to the report type of the same name.
 */
fun ReportReason.toNetworkReportType(): ReportType = when (this) {
    ReportReason.Ad -> ReportType.Ad
    ReportReason.Obscenity -> ReportType.Obscenity
    ReportReason.AbusiveLanguage -> ReportType.AbusiveLanguage
    ReportReason.Spamming -> ReportType.Spamming
}
