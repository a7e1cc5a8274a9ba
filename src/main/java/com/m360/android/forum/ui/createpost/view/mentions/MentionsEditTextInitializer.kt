/*
 * Wires a spyglass MentionsEditText to a Listener. Spans come from MentionSpanFactory, and a word
 * typed after @ makes the editor show suggestions and hands that word to the listener under the
 * single bucket "mentions". A custom visibility manager reports when shown suggestions get hidden,
 * and every text change reports the whole content as a string. All of this is installed in one
 * init call per editor.
 */
package com.m360.android.forum.ui.createpost.view.mentions

import android.text.Editable
import android.text.TextWatcher
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.ui.MentionsEditText

/**
 * Sets up an editor for mentions: a word typed after @ is a possible mention, and mentions are
 * drawn by [MentionSpanFactory].
 */
class MentionsEditTextInitializer {

    interface Listener {
        fun onContentChanged(content: String)
        fun onPossibleMentionStarted(word: String)
        fun onMentionSuggestionHidden()
    }

    fun init(editText: MentionsEditText, listener: Listener) {
        editText.setMentionSpanFactory(MentionSpanFactory(editText.context))
        // Only @ starts a query, and a threshold of Int.MAX_VALUE means a plain word never becomes
        // an implicit query. A query may span up to two words, so a name such as "Ann Lee" can
        // follow the @.
        editText.tokenizer = WordTokenizer(
            WordTokenizerConfig.Builder()
                .setExplicitChars(EXPLICIT_CHARS)
                .setThreshold(Int.MAX_VALUE)
                .setMaxNumKeywords(MAX_KEYWORDS)
                .build()
        )
        val suggestionsVisibility = object : SuggestionsVisibilityManager {
            private var isDisplaying = false

            override fun displaySuggestions(display: Boolean) {
                // Reports only a shown-to-hidden change, so several hide calls in a row report
                // once.
                if (isDisplaying && !display) listener.onMentionSuggestionHidden()
                isDisplaying = display
            }

            override fun isDisplayingSuggestions(): Boolean = isDisplaying
        }
        editText.setSuggestionsVisibilityManager(suggestionsVisibility)
        // Answers the buckets the editor waits for results in: one for an @ query, none otherwise,
        // so no suggestions are expected for plain words.
        editText.setQueryTokenReceiver { token ->
            if (token.isExplicit) {
                suggestionsVisibility.displaySuggestions(true)
                listener.onPossibleMentionStarted(token.keywords)
                listOf(BUCKET)
            } else {
                emptyList()
            }
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null editable is reported as an empty string.
                listener.onContentChanged(s?.toString().orEmpty())
            }
        })
    }

    private companion object {
        const val EXPLICIT_CHARS = "@"
        const val MAX_KEYWORDS = 2
        const val BUCKET = "mentions"
    }
}
