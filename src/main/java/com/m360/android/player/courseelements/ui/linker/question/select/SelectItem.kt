package com.m360.android.player.courseelements.ui.linker.question.select

/** An item of a linker question with the answer linked to it (none yet: null). */
data class SelectItem(val text: String, val answer: String?)

/** One of the answers an item may be linked to, by its index in the question. */
data class SelectAnswerItem(val index: Int, val text: String)
