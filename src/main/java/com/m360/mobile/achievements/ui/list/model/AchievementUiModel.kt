package com.m360.mobile.achievements.ui.list.model

import com.m360.mobile.achievements.core.entity.Achievement

/** An achievement as its card shows it; [background] and [icon] are drawable resources. */
data class AchievementUiModel(
    val type: Achievement.Type,
    val target: Int,
    val background: Int,
    val icon: Int,
    val titleText: String,
    val subtitleText: String,
    val buttonText: String,
    val progress: Int,
    val isActionable: Boolean,
    val isEarned: Boolean,
    val isLocked: Boolean,
)
