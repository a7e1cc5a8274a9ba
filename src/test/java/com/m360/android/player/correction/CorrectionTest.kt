package com.m360.android.player.correction

import com.m360.android.apitests.ApiModule
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.debug.core.boundary.DebugRepository
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.resources.core.boundary.ResourcesRepository
import com.m360.android.core.utils.file.MediaPathProvider
import com.m360.android.core.utils.image.MediaHandler
import com.m360.android.player.R
import com.m360.android.player.analytics.AmplitudePlayerAnalytics
import com.m360.android.player.correction.presenter.CorrectionPresenter
import com.m360.android.player.correction.presenter.CorrectionUiModelMapper
import com.m360.android.player.courseelements.core.boundary.QuestionsRepository
import com.m360.android.player.courseelements.core.entity.AnswerEntity
import com.m360.android.player.courseelements.core.entity.AnswerEntity.Content
import com.m360.android.player.courseelements.core.entity.CorrectionEntity
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Question
import com.m360.android.player.courseelements.core.entity.CourseElementEntity.Type
import com.m360.android.player.courseelements.core.interactor.GetCorrectionInteractor
import com.m360.android.player.courseelements.data.QuestionChecker
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper
import com.m360.android.player.courseelements.ui.fillthegaps.correction.FillTheGapsCorrectionUiModel
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.openendedquestioncorrection.presenter.OpenEndedCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.android.player.courseplayer.core.entity.AttemptEntity
import com.m360.android.player.courseplayer.core.entity.AttemptMode
import com.m360.android.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.network.NetworkChecker
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The corrections of an attempt's answered questions, one after the other: the header tells a
 * right answer from a wrong one; a partly right answer is wrong, its body naming what was right.
 */
@RunWith(RobolectricTestRunner::class)
class CorrectionTest {

    private val context = RuntimeEnvironment.getApplication()
    private val rightTrueFalse = Question.TrueFalse("tf-right", Type.QUESTION, "Water is wet", null, null)
    private val wrongTrueFalse = Question.TrueFalse("tf-wrong", Type.QUESTION, "Fire is cold", null, null)
    private val gaps = Question.FillTheGaps("ftg", Type.QUESTION, "Capitals", null, null, "[gap] is in [gap]")
    private val answers = mapOf(
        rightTrueFalse.id to AnswerEntity(rightTrueFalse.id, Content.TrueFalse(true), isSent = true, isCorrect = true),
        wrongTrueFalse.id to AnswerEntity(wrongTrueFalse.id, Content.TrueFalse(true), isSent = true, isCorrect = false),
        gaps.id to AnswerEntity(gaps.id, Content.FillTheGaps(listOf("Paris", "Spain")), isSent = true, isCorrect = false),
    )
    private val corrections = mapOf(
        rightTrueFalse.id to CorrectionEntity.TrueFalse("It is.", answer = true),
        wrongTrueFalse.id to CorrectionEntity.TrueFalse("It burns.", answer = false),
        gaps.id to CorrectionEntity.FillTheGaps("", listOf(CorrectionEntity.FillTheGaps.Gap("Paris", emptyList()), CorrectionEntity.FillTheGaps.Gap("France", emptyList()))),
    )
    private val attempt = AttemptEntity(
        id = "attempt", courseId = "course", programId = null, elements = listOf(rightTrueFalse, wrongTrueFalse, gaps),
        mode = AttemptMode.Review, limits = AttemptEntity.Limits(0, null, 0),
        spentTime = 0, lastPlayedElementIndex = 2, result = null,
    )
    private val questions = object : QuestionsRepository {
        override suspend fun getUserAnswer(attempt: AttemptEntity, questionId: String): Either<AnswerEntity, Throwable> = Success(answers.getValue(questionId))
        override suspend fun getCorrection(questionId: String): Either<CorrectionEntity, Throwable> = Success(corrections.getValue(questionId))
        override suspend fun saveUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<Unit, Throwable> = Failure(UnsupportedOperationException())
        override suspend fun sendUserAnswer(attempt: AttemptEntity, answer: AnswerEntity): Either<AnswerEntity, Throwable> = Failure(UnsupportedOperationException())
    }
    private val player = object : CoursePlayerRepository {
        override fun getAttempt(): AttemptEntity? = this@CorrectionTest.attempt
        override fun setAttempt(attempt: AttemptEntity?) = Unit
        override fun getAttemptHash(): String? = null
        override fun setAttemptHash(attemptHash: String?) = Unit
        override fun isAttemptClosedInPlayer() = false
        override fun setAttemptClosedInPlayer(closedInPlayer: Boolean) = Unit
    }
    private val resources = object : ResourcesRepository {
        override fun getString(id: Int, vararg formatArgs: Any) = "string $id"
        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any) = "plural $id"
        override fun getInteger(id: Int) = 0
        override fun getColor(id: Int) = 0
    }

    @Test
    fun `the corrections of an attempt are shown one after the other`() {
        val descriptions = DescriptionAndMediaUiModelMapper(
            Api(ApiConfig("1", "lms.example", null), null, ApiModule().provideMoshi(emptySet()), emptyMap()),
            RichTextParser(MediaPathProvider(context), object : NetworkChecker {
                override fun isNetworkAvailable() = true
            }),
        )
        val checker = QuestionChecker()
        val mapper = CorrectionUiModelMapper(
            descriptions,
            Provider { TrueFalseCorrectionUiModelMapper(checker, descriptions) },
            Provider { MultipleChoicesCorrectionUiModelMapper(descriptions) },
            Provider { FillTheGapsCorrectionUiModelMapper(descriptions, checker) },
            Provider { OrderCorrectionUiModelMapper(checker, descriptions, resources) },
            Provider { AreaCorrectionUiModelMapper(descriptions, checker, object : MediaHandler.Factory {
                override fun create(mediaType: com.m360.android.core.courseelement.core.entity.ApiMedia360Type) = throw UnsupportedOperationException()
            }, resources) },
            Provider { OpenEndedCorrectionUiModelMapper(descriptions, "company", "https://media.example") },
            Provider { LinkerCorrectionUiModelMapper(descriptions) },
        )
        val shown = mutableListOf<CorrectionContract.UiModel>()
        val next = mutableListOf<String>()
        val presenter = CorrectionPresenter(
            CoroutineScope(Dispatchers.Unconfined),
            object : CorrectionContract.View { override fun setUiModel(uiModel: CorrectionContract.UiModel) { shown += uiModel } },
            mapper,
            CourseElementErrorViewMapper(ErrorViewMapper(resources)),
            object : CourseElementContract.Navigator {
                override fun onQuestionAnswered(courseElementId: String) = Unit
                override fun onNext(courseElementId: String) { next += courseElementId }
                override fun onClose() = Unit
            },
            GetCorrectionInteractor(player, questions, RandomErrorPicker(object : DebugRepository {
                override fun getApiPort(): Int? = null
                override fun setApiPort(port: Int?) = Unit
            })),
            AmplitudePlayerAnalytics(context, AmplitudeManager),
        )

        val titles = attempt.elements.map { question ->
            presenter.start(question.id)
            presenter.onNext()
            (shown.last() as CorrectionContract.UiModel.Content)
        }

        assertEquals(attempt.elements.map { it.id }, next)
        assertEquals(listOf(R.string.correct_answer, R.string.wrong_answer, R.string.wrong_answer), titles.map { it.title })
        assertEquals(setOf(0), (titles[2].uiModel as FillTheGapsCorrectionUiModel).fillTheGaps.correctGapIndexes)
    }
}
