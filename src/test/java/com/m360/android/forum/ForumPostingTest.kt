/*
 * Tests two pieces of forum posting below the UI. The first is how a mentions editable is written
 * out as HTML by toHtml. The second is how the cached best-group repository keeps the network's
 * answer in a RAM store. Both tests share one Retrofit client, which points at a local ApiServer
 * and sends a session token on every request.
 */
package com.m360.android.forum

import android.text.Spanned
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.m360.android.apitests.ApiModule
import com.m360.android.forum.core.entity.Mention
import com.m360.android.forum.data.api.ForumApi
import com.m360.android.forum.data.api.NetworkBestGroupForPublishingRepository
import com.m360.android.forum.data.cache.CachedBestGroupForPublishingRepository
import com.m360.android.forum.data.cache.RamBestGroupForPublishingRepository
import com.m360.android.forum.ui.createpost.view.mentions.BoldEditableMentionSpan
import com.m360.android.forum.ui.createpost.view.mentions.EditTextMention
import com.m360.android.forum.ui.createpost.view.mentions.toHtml
import com.m360.mobile.util.Either
import com.m360.stubs.api.ApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The HTML a mention is written as, and the group for publishing that is remembered. */
@RunWith(RobolectricTestRunner::class)
class ForumPostingTest {

    /**
     * Serves the API on a local port for this instance. It is stopped after each test.
     */
    private val server = ApiServer().serve()
    private val retrofit = run {
        // Opens a server session for user-learner. The interceptor below adds its token as a
        // bearer Authorization header to every request.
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
    fun `a text with a mention is written as HTML, its lines in divs and its signs escaped`() {
        val text = MentionsEditable("Hi Tess Trainer\n1 < 2")
        val mention = EditTextMention("user-trainer", "Tess Trainer", false, Mention.Status.AVAILABLE)
        // The span covers characters 3 to 15, which is the twelve-character name right after "Hi
        // ". This makes it a bold mention of the trainer user.
        text.setSpan(BoldEditableMentionSpan(mention, MentionSpanConfig.Builder().build()), 3, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The first line stays bare text with the mention written as a non-editable span. The text
        // after the newline goes into a div, with its less-than sign escaped.
        assertEquals(
            "Hi <span id=\"user-trainer\" data-collection=\"users\" class=\"mention\" contenteditable=\"false\">" +
                "Tess Trainer</span><div>1 &lt; 2</div>",
            text.toHtml(),
        )
    }

    @Test
    fun `the best group for publishing is remembered once found`() {
        val repository = CachedBestGroupForPublishingRepository(
            RamBestGroupForPublishingRepository(),
            NetworkBestGroupForPublishingRepository(forumApi),
        )
        // The first call asks the network for group-1 and keeps the answer in the RAM repository.
        assertEquals(Either.First("group-1"), repository.getBestGroupIdForPublishing())
        // With the server stopped, the same answer can only come from the RAM copy.
        server.stop()
        assertEquals(Either.First("group-1"), repository.getBestGroupIdForPublishing())
    }
}
