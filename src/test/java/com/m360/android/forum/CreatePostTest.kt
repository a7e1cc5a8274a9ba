package com.m360.android.forum

import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.entity.AccountUser
import com.m360.android.core.account.core.entity.HashVersion
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.core.group.core.entity.Group
import com.m360.android.core.group.data.api.NetworkGroupRepository
import com.m360.android.core.network.ApiErrorReporterImpl
import com.m360.android.core.network.api.Api
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.core.network.api.OkHttpClientType
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.core.upload.boundary.UploadManager
import com.m360.android.core.upload.entity.UploadTask
import com.m360.android.core.upload.interactor.PostAttachmentUploadInteractor
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.core.user.ui.image.UserImageFactory
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.core.interactor.LoadCreatePostInteractor
import com.m360.android.forum.core.interactor.LoadMentionSuggestionsInteractor
import com.m360.android.forum.core.interactor.PublishPostInteractor
import com.m360.android.forum.core.interactor.PublishReplyInteractor
import com.m360.android.forum.core.interactor.UpdateMentionGroupInteractor
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.NetworkBestGroupForPublishingRepository
import com.m360.android.forum.data.api.NetworkMentionRepository
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.cache.CachedBestGroupForPublishingRepository
import com.m360.android.forum.data.cache.RamBestGroupForPublishingRepository
import com.m360.android.forum.ui.createpost.CreatePostContract
import com.m360.android.forum.ui.createpost.model.CreatePostParams
import com.m360.android.forum.ui.createpost.model.CreatePostUiModel
import com.m360.android.forum.ui.createpost.model.MentionUiModel
import com.m360.android.forum.ui.createpost.presenter.CreatePostPresenter
import com.m360.android.forum.ui.createpost.presenter.CreatePostUiModelMapper
import com.m360.android.core.group.ui.image.GroupImageFactory
import com.m360.mobile.util.Either
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.m360.stubs.api.ApiServer

/** An attachment whose upload failed keeps a post from being published until it is sent again. */
@RunWith(RobolectricTestRunner::class)
class CreatePostTest {

    private val server = ApiServer().serve()
    private val token = server.sessions.open("user-learner")
    private val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
    private val api = Api(ApiConfig("v1", "lms.example", server.port), ApiErrorReporterImpl(), ApiModule().provideMoshi(emptySet()), mapOf(OkHttpClientType.COMPLEX to client))
    private val backend = api.create(Service360Interface::class.java)
    private val forumApi = api.create(ForumApi::class.java)
    private val shown = mutableListOf<CreatePostUiModel>()
    private val added = mutableListOf<Mention>()
    private var uploaded: Either<String, Throwable> = Either.First("media-1")

    @After
    fun stop() = server.stop()

    @Test
    fun `an attachment that failed to upload blocks publishing until it is sent again`() = runBlocking<Unit> {
        val presenter = presenter()
        presenter.start(CreatePostParams(ApiPostCollectionType.SHEETS, "sheet-1", courseId = "course-1"), null)
        settle()
        presenter.onContentChanged("Hello")
        uploaded = Either.Second(IllegalStateException("offline"))
        presenter.onAttachmentPicked("/files/notes.pdf")
        settle()
        assertFalse(content().isPublishEnabled)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.m360.android.forum.R.string.attachment_upload_error), content().error)

        uploaded = Either.First("media-2")
        presenter.onRetryAttachmentUpload()
        settle()
        assertTrue(content().isPublishEnabled)
        assertEquals("media-2", content().attachment!!.id)
        assertEquals(null, content().error)
    }

    private fun CoroutineScope.presenter(): CreatePostPresenter {
        val account = fake<AccountRepository>("getAccountUser" to {
            Either.First(AccountUser("user-learner", "learner@lms.example", "Lee Learner", "company-1", listOf("group-1"), null, HashVersion.values().first(), false, false, DateTime.now()))
        })
        val uploads = object : UploadManager {
            override suspend fun upload(task: UploadTask, onProgress: (Int) -> Unit): Either<String, Throwable> {
                onProgress(100)
                return uploaded
            }
        }
        val mentionRepository = NetworkMentionRepository(forumApi)
        return CreatePostPresenter(
            view, this,
            CreatePostUiModelMapper(ResourcesRepositoryImpl(RuntimeEnvironment.getApplication()), UserImageFactory(api), GroupImageFactory(api, account)),
            LoadCreatePostInteractor(
                account, NetworkUserRepository(backend), UserImageFactory(api), NetworkGroupRepository(backend),
                CachedBestGroupForPublishingRepository(RamBestGroupForPublishingRepository(), NetworkBestGroupForPublishingRepository(forumApi)),
            ),
            LoadMentionSuggestionsInteractor(mentionRepository),
            UpdateMentionGroupInteractor(mentionRepository),
            PostAttachmentUploadInteractor(uploads),
            PublishPostInteractor(forumApi, SocialAnalytics(AmplitudeManager)),
            PublishReplyInteractor(forumApi, SocialAnalytics(AmplitudeManager)),
        )

    }

    private fun content() = shown.last() as CreatePostUiModel.Content

    private val view = object : CreatePostContract.View {
        override fun setUiModel(uiModel: CreatePostUiModel) { shown += uiModel }
        override fun addMention(mention: MentionUiModel) { added += Mention(mention.id, mention.name, mention.isGroup) }
        override fun updateMentionEnabling(id: String, disabled: Boolean) = Unit
        override fun askForGroup(groups: List<Group>, selectedGroupId: String) = Unit
        override fun getMentions(): List<Mention> = added
        override fun setPostPublished(postId: String, content: String, mentions: List<Mention>, attachmentId: String?) = Unit
        override fun setReplyPublished(repliedPostId: String, replyId: String, content: String, mentions: List<Mention>, attachmentId: String?) = Unit
    }

    /** Waits until every coroutine the presenter launched is done. */
    private suspend fun CoroutineScope.settle() {
        while (true) {
            val running = coroutineContext[Job]!!.children.toList()
            if (running.isEmpty()) return
            running.joinAll()
        }
    }

    private inline fun <reified T> fake(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]?.invoke() ?: error("${method.name} is not expected here")
        } as T
}
