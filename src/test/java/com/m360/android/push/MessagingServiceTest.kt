package com.m360.android.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.m360.android.apitests.ApiModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.account.core.interactor.UploadTokenInteractor
import com.m360.android.core.network.apiinterface.Service360Interface
import com.m360.android.core.utils.notification.NotificationCenterImpl
import com.m360.stubs.api.ApiServer
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Push messages reach MessagingService as Firebase delivers them; it is injected as the app's
 * component injects it (its members injector).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MessagingServiceTest.PushApplication::class)
class MessagingServiceTest {

    class PushApplication : Application(), HasAndroidInjector {
        var injector = AndroidInjector<Any> {}
        override fun androidInjector(): AndroidInjector<Any> = injector
    }

    private val server = ApiServer().serve()
    private val token = server.sessions.open(USER_ID)
    private val application = RuntimeEnvironment.getApplication() as PushApplication
    private val backend = Retrofit.Builder()
        .baseUrl("http://${ApiServer.HOST}:${server.port}/api/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(ApiModule().provideMoshi(emptySet())))
        .build()
        .create(Service360Interface::class.java)
    private val accountRepository = Proxy.newProxyInstance(
        AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java),
    ) { _, method, _ -> if (method.name == "getToken") token else throw UnsupportedOperationException(method.name) } as AccountRepository

    init {
        application.injector = AndroidInjector { service ->
            MessagingService_MembersInjector.injectNotificationCenter(service as MessagingService, NotificationCenterImpl(application))
            MessagingService_MembersInjector.injectTokenUploader(service, UploadTokenInteractor(accountRepository, backend))
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun `a message is shown in the channel it names, and opens its link there`() {
        deliver("11", "programs_channel", "https://lms.example/programs/program-1")
        deliver("12", "social_channel", "https://lms.example/forums/groups/group-1/posts/post-1")
        deliver("13", null, null)

        val notifications = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        listOf(
            Triple(11, "programs_channel", "https://lms.example/programs/program-1"),
            Triple(12, "social_channel", "https://lms.example/forums/groups/group-1/posts/post-1"),
        ).forEach { (id, channel, url) ->
            val notification = notifications.getNotification(id)
            assertEquals(channel, notification.channelId)
            val intent = shadowOf(notification.contentIntent).savedIntent
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
            assertEquals(channel, intent.getStringExtra("from_push_channel"))
            assertEquals(
                "com.m360.android.navigation.deeplink.view.DeepLinkActivity",
                application.packageManager.resolveActivity(intent, 0)?.activityInfo?.name,
            )
        }
        val unknown = notifications.getNotification(13)
        assertEquals("announcements_channel", unknown.channelId)
        assertNull(unknown.contentIntent)
    }

    @Test
    fun `a new token is uploaded for the signed-in user`() {
        Robolectric.buildService(
            MessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "device-1"),
        ).create().startCommand(0, 1)

        val deadline = System.currentTimeMillis() + 5_000
        while (server.store.find("users", USER_ID)?.get("pushToken") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals("device-1", server.store.find("users", USER_ID)?.get("pushToken"))
    }

    private fun deliver(id: String, channel: String?, url: String?) {
        val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE)
            .putExtra("google.message_id", id)
            .putExtra("gcm.n.title", "Title $id")
        channel?.let { intent.putExtra("channelId", it) }
        url?.let { intent.putExtra("url", it) }
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
    }

    private companion object {
        const val USER_ID = "user-learner"
    }
}
