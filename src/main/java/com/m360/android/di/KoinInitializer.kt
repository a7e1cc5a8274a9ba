package com.m360.android.di

import android.content.Context
import com.m360.android.achievements.di.achievementsAndroidModule
import com.m360.android.core.account.core.boundary.AccountRepository
import com.m360.android.core.network.api.ApiConfig
import com.m360.android.path.di.pathAndroidModule
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.realm.AppRealmMigration
import com.m360.android.util.realm.RealmInitializer
import com.m360.mobile.achievements.di.achievementsModule
import com.m360.mobile.course.di.courseModule
import com.m360.mobile.database.createM360Database
import com.m360.mobile.path.di.pathModule
import com.m360.mobile.program.di.programModule
import com.m360.mobile.user.di.userModule
import com.m360.mobile.util.di.sharedUtilCommonModule
import com.m360.mobile.validations.di.validationsModule
import com.m360.mobile.workspace.di.workspaceModule
import javax.inject.Inject
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Starts Koin, which holds the shared code's objects, with what the app's Dagger component knows
 * and the shared code needs: the application context, the API config, the signed-in account, the
 * rich text's click listener, the app's Realm and the shared database.
 */
class KoinInitializer @Inject constructor(
    private val appContext: Context,
    private val apiConfig: ApiConfig,
    private val accountRepository: AccountRepository,
    private val richTextViewOnClickListener: RichTextViewOnClickListener,
) {

    fun init() {
        // A process makes one application; a test host makes one per test, each with its own Koin.
        stopKoin()
        startKoin {
            modules(
                module {
                    single { appContext }
                    single { apiConfig }
                    single { accountRepository }
                    single<com.m360.mobile.account.core.boundary.AccountRepository> { accountRepository }
                    single { richTextViewOnClickListener }
                    single { RealmInitializer(AppRealmMigration()) }
                    single { createM360Database(appContext) }
                },
                sharedUtilCommonModule,
                programModule,
                workspaceModule,
                achievementsModule,
                achievementsAndroidModule,
                courseModule,
                pathModule,
                pathAndroidModule,
                validationsModule,
                userModule,
            )
        }
    }
}
