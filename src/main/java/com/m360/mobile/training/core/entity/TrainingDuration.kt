package com.m360.mobile.training.core.entity

/**
 * A training's announced length, as a count of one unit (for example 3 weeks).
 */
public data class TrainingDuration(
    public val value: Int,
    public val unit: Unit,
) {
    public enum class Unit {
        MINUTE,
        HOUR,
        DAY,
        WEEK,
        MONTH,
    }
}
