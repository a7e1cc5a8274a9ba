package com.m360.android.forum

import android.text.Spanned
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.m360.android.core.amplitude.AmplitudeManager
import com.m360.android.core.amplitude.SocialAnalytics
import com.m360.android.apitests.ApiModule
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.user.data.api.NetworkUserRepository
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.core.entity.SuggestionContext
import com.m360.android.forum.core.interactor.PublishPostInteractor
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.ForumNetworkRepository
import com.m360.android.forum.data.api.NetworkBestGroupForPublishingRepository
import com.m360.android.forum.data.api.NetworkMentionRepository
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.cache.CachedBestGroupForPublishingRepository
import com.m360.android.forum.data.cache.RamBestGroupForPublishingRepository
import com.m360.android.forum.ui.createpost.view.mentions.BoldEditableMentionSpan
import com.m360.android.forum.ui.createpost.view.mentions.EditTextMention
import com.m360.android.forum.ui.createpost.view.mentions.getMentions
import com.m360.android.forum.ui.createpost.view.mentions.toHtml
import com.m360.android.forum.ui.forum.model.ForumEntityMapper
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Posts written with mentions go to the API stand-in and come back in the forum. */
@RunWith(RobolectricTestRunner::class)
class ForumPostingTest {

    private val server = ApiServer().serve()
    private val retrofit = run {
        val token = server.sessions.open("user-learner")
        Retrofit.Builder()
            .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build())
            .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
            .build()
    }
    private val forumApi = retrofit.create(ForumApi::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun `a post typed with a mention is sent as its HTML and comes back in the forum`() {
        val text = MentionsEditable("Hi Tess Trainer\n1 < 2")
        val mention = EditTextMention("user-trainer", "Tess Trainer", false, Mention.Status.AVAILABLE)
        text.setSpan(BoldEditableMentionSpan(mention, MentionSpanConfig.Builder().build()), 3, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val html = text.toHtml()
        assertEquals(
            "Hi <span id=\"user-trainer\" data-collection=\"users\" class=\"mention\" contenteditable=\"false\">" +
                "Tess Trainer</span><div>1 &lt; 2</div>",
            html,
        )

        val published = runBlocking {
            PublishPostInteractor(forumApi, SocialAnalytics(AmplitudeManager)).execute(
                PublishPostInteractor.Request(ApiPostCollectionType.SHEETS, "sheet-1", null, html, text.getMentions(), null, "course-1"),
            )
        }

        val repository = ForumNetworkRepository(
            ForumEntityMapper(NetworkUserRepository(retrofit.create(Service360Interface::class.java))),
            forumApi,
        )
        val comment = (repository.getElementForumPosts("sheet-1", ApiPostCollectionType.SHEETS) as Either.First).value.single()
        assertEquals((published as PublishPostInteractor.Response.Success).postId, comment.id)
        assertEquals(html, comment.content.contentHtml)
        assertEquals(listOf(Mention("user-trainer", "Tess Trainer", false)), comment.content.mentions)
        assertEquals("user-learner", comment.authorId)
    }

    @Test
    fun `mention suggestions are filtered by what was typed`() {
        val suggestions = NetworkMentionRepository(forumApi)
            .getSuggestion("tr", SuggestionContext(null, ApiPostCollectionType.GROUPS))
        assertEquals(listOf("Tess Trainer", "Trainers"), suggestions.map { it.name })
    }

    @Test
    fun `the best group for publishing is remembered once found`() {
        val repository = CachedBestGroupForPublishingRepository(
            RamBestGroupForPublishingRepository(),
            NetworkBestGroupForPublishingRepository(forumApi),
        )
        assertEquals(Either.First("group-1"), repository.getBestGroupIdForPublishing())
        server.stop()
        assertEquals(Either.First("group-1"), repository.getBestGroupIdForPublishing())
    }
}
