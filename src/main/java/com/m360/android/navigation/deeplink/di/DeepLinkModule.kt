/*
 * Dagger bindings for the deep link screen. The single DeepLinkActivity is bound as the View, the
 * Activity and the LifecycleOwner, and the presenter, flow controller, starter and chooser
 * interfaces are bound to their implementations. The companion supplies plain values: the package
 * manager, the packages excluded from browser choices, the link domain string, the push flag, and
 * the resolver picked from that flag.
 */
package com.m360.android.navigation.deeplink.di

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleOwner
import com.m360.android.R
import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooser
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarter
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl
import com.m360.android.navigation.deeplink.presenter.DeepLinkPresenter
import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class DeepLinkModule {

    @Binds
    abstract fun bindView(activity: DeepLinkActivity): DeepLinkContract.View

    /**
     * ActivityStarterImpl receives this Activity, so its startInstead and finish act on the deep
     * link screen itself.
     */
    @Binds
    abstract fun bindActivity(activity: DeepLinkActivity): Activity

    @Binds
    abstract fun bindLifecycleOwner(activity: DeepLinkActivity): LifecycleOwner

    @Binds
    abstract fun bindPresenter(presenter: DeepLinkPresenter): DeepLinkContract.Presenter

    @Binds
    abstract fun bindFlowController(flowController: DeepLinkFlowController): DeepLinkContract.FlowController

    @Binds
    abstract fun bindActivityStarter(starter: ActivityStarterImpl): ActivityStarter

    @Binds
    abstract fun bindBrowserIntentChooser(chooser: BrowserIntentChooserImpl): BrowserIntentChooser

    companion object {
        /**
         * JvmStatic makes these static methods on DeepLinkModule, which the Java factories call
         * without a companion instance.
         */
        @JvmStatic
        @Provides
        fun providePackageManager(application: Application): PackageManager = application.packageManager

        /** The app itself never opens a link handed to the browser. */
        @JvmStatic
        @Provides
        @Named("packagesToExclude")
        fun providePackagesToExclude(): Set<String> = setOf("com.m360.android")

        /**
         * Qualified by name so it does not match any other String binding.
         */
        @JvmStatic
        @Provides
        @Named("deepLinkDomain")
        fun provideDeepLinkDomain(application: Application): String = application.getString(R.string.deep_link_domain)

        /** A link opened from a push message (DeepLinkActivity.newIntent with its channel). */
        @JvmStatic
        @Provides
        fun provideIsFromPush(activity: DeepLinkActivity): Boolean = activity.intent.hasExtra(EXTRA_FROM_PUSH_CHANNEL)

        /**
         * Both resolvers are built because both are parameters, but only one is returned. An
         * intent carrying EXTRA_FROM_PUSH_CHANNEL gets AmplitudeDeepLinkResolverProxy; any other
         * gets DeepLinkResolverImpl.
         */
        @JvmStatic
        @Provides
        fun provideResolver(
            isFromPush: Boolean,
            resolver: DeepLinkResolverImpl,
            amplitudeResolver: AmplitudeDeepLinkResolverProxy,
        ): DeepLinkResolver = if (isFromPush) amplitudeResolver else resolver

        /**
         * Only whether the extra is present counts; its value is never read here.
         */
        private const val EXTRA_FROM_PUSH_CHANNEL = "from_push_channel"
    }
}
