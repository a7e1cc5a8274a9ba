package com.m360.android.forum.ui.createpost.view.mentions

import android.text.Html

/**
 * Converts the text of a mentions edit text to HTML that can be saved.
 *
 * The process is:
 * 1. Replace mentions by a placeholder
 * 2. Escape the HTML in the remaining text
 * 3. Replace placeholders by the mentions HTML code
 * 4. Convert line breaks to HTML tags
 * 5. Remove leading and trailing spaces
 */
class MentionsEditableTextToHtmlFormatter {

    /**
     * Conversion state lives in fields, so one instance must not run two conversions at once. Each
     * call overwrites all three fields.
     */
    private lateinit var textToFormat: String
    private lateinit var mentionTextWrapper: MentionsEditableTextWrapper
    private lateinit var mentionHtmls: List<String>

    fun convertToHtml(mentionTextWrapper: MentionsEditableTextWrapper): String {
        initAttributes(mentionTextWrapper)
        formatText()
        return textToFormat
    }

    private fun initAttributes(mentionTextWrapper: MentionsEditableTextWrapper) {
        // Mention HTML is built from the wrapper's items before the text changes, with the id and
        // text escaped separately.
        mentionHtmls = mentionTextWrapper.mentions.map { getMentionHtml(it) }
        this.mentionTextWrapper = mentionTextWrapper
        textToFormat = mentionTextWrapper.text
    }

    private fun getMentionHtml(mentionItem: MentionEditableItem): String {
        val collection = if (mentionItem.isGroup) COLLECTION_GROUP else COLLECTION_USER
        return "<span " +
            "id=\"${Html.escapeHtml(mentionItem.id)}\" " +
            "data-collection=\"$collection\" " +
            "class=\"mention\" " +
            "contenteditable=\"false\"" +
            ">${Html.escapeHtml(mentionItem.text)}</span>"
    }

    private fun formatText() {
        replaceMentionSpansByPlaceholders()
        escapeHtmlInText()
        replacePlaceholdersByMentionHtmls()
        convertLineBreaksToTags()
        // Trimming runs on the tagged HTML, so it only strips whitespace before the first line or
        // after the last closing tag.
        removeTrailingAndLeadingSpaces()
    }

    private fun replaceMentionSpansByPlaceholders() {
        // Reverse list in order not to mess up with indexes
        mentionTextWrapper.mentions.reversed().forEach { replaceMentionSpanByPlaceholder(it) }
    }

    /**
     * Indexes refer to the unmodified text, which is why mentions are replaced from last to first.
     * The end index is exclusive.
     */
    private fun replaceMentionSpanByPlaceholder(mention: MentionEditableItem) {
        val startIndex = mention.startIndex
        val endIndex = mention.endIndex
        textToFormat = textToFormat.replaceRange(startIndex, endIndex, MENTION_PLACEHOLDER_STRING)
    }

    private fun escapeHtmlInText() {
        // The placeholder holds only letters, braces, underscore and single spaces, so escaping
        // leaves it intact. Lines are escaped one by one: escapeHtml writes a line break as a
        // character reference, which would leave no line to convert to tags.
        textToFormat = textToFormat.split("\n").joinToString("\n") { Html.escapeHtml(it) }
    }

    private fun replacePlaceholdersByMentionHtmls() {
        // We don't reverse the list because we need to replace the first placeholder occurrence
        // by the first mention in the list
        mentionHtmls.forEach { textToFormat = textToFormat.replaceFirst(MENTION_PLACEHOLDER_STRING, it) }
    }

    /**
     * Treats every char up to ' ' as space, control chars included. Example: "\t hi \n" becomes
     * "hi". All-blank text becomes "".
     */
    private fun removeTrailingAndLeadingSpaces() {
        var startCharIndex = 0
        var endCharIndex = textToFormat.length - 1
        var searchStart = true

        while (startCharIndex <= endCharIndex) {
            val currentCharacterToTest = if (searchStart) {
                textToFormat[startCharIndex]
            } else {
                textToFormat[endCharIndex]
            }
            val currentCharacterToTestIsSpace = currentCharacterToTest <= ' '
            when {
                searchStart && !currentCharacterToTestIsSpace -> searchStart = false
                searchStart && currentCharacterToTestIsSpace -> startCharIndex++
                currentCharacterToTestIsSpace -> endCharIndex--
                else -> break
            }
        }

        // For all-blank text the start reaches length and the end length - 1, giving an empty
        // string.
        textToFormat = textToFormat.subSequence(startCharIndex, endCharIndex + 1).toString()
    }

    private fun convertLineBreaksToTags() {
        val lines = textToFormat.split("\n")
        // Trailing empty lines are dropped. Example: "a\n\nb\n\n" gives [a, "", b] and becomes
        // "a<div><br></div><div>b</div>". All-empty text becomes "".
        val removedEmptyLinesAtTheEnd = lines.take(lines.indexOfLast { it.isNotEmpty() } + 1)
        val finalText = StringBuilder()
        removedEmptyLinesAtTheEnd.forEachIndexed { index, line ->
            addTagsToLine(line, index, finalText)
        }
        textToFormat = finalText.toString()
    }

    private fun addTagsToLine(
        line: String,
        lineIndex: Int,
        finalText: StringBuilder,
    ) {
        when {
            // An empty line becomes a div with br, even when it is the first line.
            line.isEmpty() -> finalText.append("<div><br></div>")
            lineIndex != 0 -> {
                finalText.append("<div>")
                finalText.append(line)
                finalText.append("</div>")
            }
            else -> finalText.append(line)
        }
    }

    companion object {
        private const val COLLECTION_USER = "users"
        private const val COLLECTION_GROUP = "groups"
        /**
         * Must survive Html.escapeHtml unchanged, or mention HTML could not be put back.
         */
        const val MENTION_PLACEHOLDER_STRING = "{{ MENTION_TOKEN }}"
    }
}
