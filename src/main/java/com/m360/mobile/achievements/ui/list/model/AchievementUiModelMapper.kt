/*
 * Turns achievements into card models. mapRows sorts by index, then groups by type in first-seen
 * order, and mapSummary picks one card from each of those rows. Rows from groupBy are never empty,
 * so mapSummary's fallback to the first card cannot fail.
 */
package com.m360.mobile.achievements.ui.list.model

import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

class AchievementUiModelMapper {

    /** One row per type, its levels in order. */
    fun mapRows(achievements: List<Achievement>): List<List<AchievementUiModel>> =
        achievements.sortedBy { it.index }.groupBy { it.type }.values.map { row -> row.map(::map) }

    /** Per type, the highest level earned, or the first one when none is. */
    fun mapSummary(achievements: List<Achievement>): List<AchievementUiModel> =
        mapRows(achievements).map { row -> row.lastOrNull { it.isEarned } ?: row.first() }

    fun map(achievement: Achievement): AchievementUiModel {
        val type = achievement.type.name.lowercase()
        // Earned is judged from the score rather than the status, so a score of 3 against a target
        // of 3 counts as earned even while the status is LOCKED.
        val isEarned = achievement.score >= achievement.targetScore
        val isLocked = achievement.status == Achievement.Status.LOCKED
        // Progress is a whole percentage capped at 100 and rounded down, so 2 of 3 gives 66, and a
        // zero target counts as 100 so nothing divides by zero. The subtitle also caps the shown
        // score at the target.
        return AchievementUiModel(
            type = achievement.type,
            target = achievement.targetScore,
            background = Drawables.getRes(if (isEarned) "bg_achievement_earned" else "bg_achievement"),
            icon = Drawables.getRes("ic_achievement_$type"),
            titleText = Strings.format("achievement_${type}_title", achievement.targetScore),
            subtitleText = Strings.format("achievement_progress", achievement.score.coerceAtMost(achievement.targetScore), achievement.targetScore),
            buttonText = Strings.get("achievement_${type}_action"),
            progress = if (achievement.targetScore == 0) 100 else (achievement.score * 100 / achievement.targetScore).coerceAtMost(100),
            isActionable = !isEarned && !isLocked,
            isEarned = isEarned,
            isLocked = isLocked,
        )
    }
}
