package kr.landebex.solroro.core.model.lanratro

/** The other version's names of the weekly quiz ranking's models: the program's rank row and its tab. */
typealias Rank = app.callelio.WeeklyQuizRank
typealias LanraTroWeeklyQuizRankType = app.callelio.RankTab
