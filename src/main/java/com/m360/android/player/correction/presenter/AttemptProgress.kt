package com.m360.android.player.correction.presenter

import com.m360.android.player.courseplayer.core.entity.AttemptEntity

/** How far the learner went in the attempt, in percent of its elements; null before the first one. */
internal val AttemptEntity.progress: Int?
    get() = lastPlayedElementIndex?.let { index -> if (elements.isEmpty()) null else (index + 1) * 100 / elements.size }
