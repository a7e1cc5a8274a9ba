/*
 * A pop-up view that shows one achievement's icon, title and subtitle, then hides itself after
 * four seconds or when tapped. showAchievementUpdate fills the views, shows the pop-up and
 * restarts the hide timer. The timer and the click listener share the same hide Runnable.
 */
package com.m360.android.achievements.ui.update

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.achievements.R
import com.m360.mobile.achievements.ui.list.model.AchievementUiModel
import com.m360.mobile.achievements.ui.update.AchievementsUpdateContract

/**
 * The pop-up over a screen telling that an achievement progressed; it goes away by itself, or
 * when tapped.
 */
class AchievementsUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), AchievementsUpdateContract.View {

    private val icon: ImageView
    private val title: TextView
    private val subtitle: TextView
    private val hide = Runnable { isVisible = false }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_achievements_update, this, true)
        icon = findViewById(R.id.achievementUpdateIcon)
        title = findViewById(R.id.achievementUpdateTitle)
        subtitle = findViewById(R.id.achievementUpdateSubtitle)
        // The view starts hidden until the first update arrives.
        isVisible = false
        setOnClickListener { hide.run() }
    }

    override fun showAchievementUpdate(achievement: AchievementUiModel) {
        icon.setImageResource(achievement.icon)
        title.text = achievement.titleText
        subtitle.text = achievement.subtitleText
        isVisible = true
        // Removing the pending hide first restarts the timer. A second update within four seconds
        // then stays up for a full four seconds instead of vanishing on the first update's timer.
        removeCallbacks(hide)
        postDelayed(hide, SHOWN_FOR_MILLIS)
    }

    private companion object {
        const val SHOWN_FOR_MILLIS = 4000L
    }
}
