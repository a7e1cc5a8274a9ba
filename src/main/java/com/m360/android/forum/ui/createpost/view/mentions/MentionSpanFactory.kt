/*
 * Creates the spans that a spyglass MentionsEditText draws around mentions. EditTextMention items
 * get a bold span, styled by an enabled or disabled config picked from the mention's flag. Any
 * other mention falls back to the library's default span. Both configs are built once, at
 * construction, from the context's theme attributes and a color resource, so later theme changes
 * are not picked up.
 */
package com.m360.android.forum.ui.createpost.view.mentions

import android.content.Context
import android.graphics.Color

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.m360.android.design.resolveAttribute
import com.m360.android.forum.R

class MentionSpanFactory(val context: Context) : MentionsEditText.MentionSpanFactory() {

    /**
     * The primary text color is used both normally and when selected, so only the background marks
     * the selection.
     */
    private val enabledMentionSpanConfig = MentionSpanConfig.Builder()
        .setMentionTextColor(getAttributeColor(android.R.attr.textColorPrimary))
        .setSelectedMentionTextBackgroundColor(getColor(R.color.altoOverlay))
        .setSelectedMentionTextColor(getAttributeColor(android.R.attr.textColorPrimary))
        .build()

    private val disabledMentionSpanConfig = MentionSpanConfig.Builder()
        .setMentionTextColor(getAttributeColor(android.R.attr.textColorTertiary))
        .setSelectedMentionTextBackgroundColor(getColor(R.color.altoOverlay))
        .setSelectedMentionTextColor(getAttributeColor(android.R.attr.textColorTertiary))
        .build()

    /**
     * The config argument is ignored for EditTextMention, and the span always uses one of this
     * factory's own configs.
     */
    override fun createMentionSpan(mention: Mentionable, config: MentionSpanConfig?): MentionSpan =
        if (mention is EditTextMention) {
            if (mention.isDisabled) {
                BoldEditableMentionSpan(mention, disabledMentionSpanConfig)
            } else {
                BoldEditableMentionSpan(mention, enabledMentionSpanConfig)
            }
        } else {
            super.createMentionSpan(mention, config)
        }

    // Pure white is shifted by one so it is never passed as the exact white value
    @ColorInt
    private fun getAttributeColor(@AttrRes attrRes: Int): Int =
        context.resolveAttribute(attrRes).data.takeIf { it != Color.WHITE } ?: Color.WHITE - 1

    /**
     * The same shift as above, applied to a color resource. Color.WHITE is -1 as a signed Int, so
     * the replacement is -2 (0xFFFFFFFE).
     */
    @ColorInt
    private fun getColor(@ColorRes colorRes: Int): Int =
        ContextCompat.getColor(context, colorRes).takeIf { it != Color.WHITE } ?: Color.WHITE - 1
}
