// Stand-in for the learning platform's question endpoints: questions, their corrections and the
// learner's responses within an attempt.
package com.m360.stubs.api

object QuestionEndpoints : Endpoints {

    override fun register(router: ApiRouter) = with(router) {
        // A question without its correction.
        get("questions/{id}") { call ->
            val question = call.store.find(QUESTIONS, call.param("id")) ?: return@get Replies.notFound()
            Replies.ok(question - CORRECTION)
        }

        get("questions/{id}/correction") { call ->
            val question = call.store.find(QUESTIONS, call.param("id")) ?: return@get Replies.notFound()
            Replies.ok(correctionOf(question) + (QTYPE to question[QUESTION_TYPE]))
        }

        get("attempts/{attemptId}/questions/{questionId}/response") { call ->
            call.store.find(RESPONSES, responseId(call))
                ?.takeIf { it[USER] == call.userId }
                ?.let { Replies.ok(it) }
                ?: Replies.notFound()
        }

        // The answer is checked against the question's correction: success is null for a poll and
        // for the questions a trainer corrects.
        post("attempts/{attemptId}/questions/{questionId}/response") { call ->
            val question = call.store.find(QUESTIONS, call.param("questionId")) ?: return@post Replies.notFound()
            val attempt = call.store.find(AttemptEndpoints.ATTEMPTS, call.param("attemptId")) ?: return@post Replies.notFound()
            if (attempt[USER] != call.userId) return@post Replies.error(Replies.FORBIDDEN, "not your attempt")
            val body = call.bodyObject()
            val self = body[SELF]
            val isPoll = question[POLL] == true
            val success = if (isPoll) null else check(question, self)
            val response: Document = mutableMapOf(
                Store.ID to responseId(call),
                "question" to question[Store.ID].takeUnless { isPoll },
                POLL to question[Store.ID].takeIf { isPoll },
                "attempt" to attempt[Store.ID],
                USER to call.userId,
                SELF to self,
                "success" to success,
                // the attempt's result counts the right answers by this key
                "isCorrect" to success,
                QTYPE to question[QUESTION_TYPE],
            )
            Replies.ok(call.store.save(RESPONSES, response))
        }
    }

    private fun responseId(call: Call) = "${call.param("attemptId")}:${call.param("questionId")}"

    @Suppress("UNCHECKED_CAST")
    private fun correctionOf(question: Document): Map<String, Any?> =
        question[CORRECTION] as? Map<String, Any?> ?: emptyMap()

    @Suppress("UNCHECKED_CAST")
    private fun check(question: Document, self: Any?): Boolean? {
        val correction = correctionOf(question)
        fun ints(value: Any?) = (value as? List<Number>)?.map { it.toInt() }
        fun inOrder(size: Int) = ints(self) == (0 until size).toList()
        return when (question[QUESTION_TYPE]) {
            "trueFalse" -> self == correction["answer"]
            "multipleChoices" -> ints(self)?.toSet() == ints(correction["answers"])?.toSet()
            "order" -> inOrder((question["items"] as List<*>).size)
            "linker" -> inOrder((question["items"] as List<*>).size)
            "fillTheGaps" -> {
                val answers = self as? List<String?> ?: return false
                val gaps = correction["gaps"] as List<Map<String, Any?>>
                gaps.indices.all { index ->
                    val given = answers.getOrNull(index)?.trim().orEmpty()
                    val accepted = listOf(gaps[index]["text"] as String) + (gaps[index]["alternativeSolutions"] as? List<String>).orEmpty()
                    given.isNotEmpty() && accepted.any { it.trim().equals(given, ignoreCase = true) }
                }
            }
            "area" -> {
                val point = self as? Map<String, Number> ?: return false
                val x = point.getValue("x").toDouble()
                val y = point.getValue("y").toDouble()
                (correction["areas"] as List<Map<String, Any?>>).any { area ->
                    fun n(key: String) = (area[key] as Number).toDouble()
                    when (area["shape"]) {
                        "rectangle" -> x in n("left")..n("right") && y in n("top")..n("bottom")
                        "circle" -> (x - n("x")) * (x - n("x")) + (y - n("y")) * (y - n("y")) <= n("radius") * n("radius")
                        else -> false
                    }
                }
            }
            else -> null
        }
    }

    const val QUESTIONS = "questions"
    const val RESPONSES = "responses"
    private const val CORRECTION = "correction"
    private const val QTYPE = "qtype"
    private const val QUESTION_TYPE = "questionType"
    private const val POLL = "poll"
    private const val SELF = "self"
    private const val USER = "user"
}
