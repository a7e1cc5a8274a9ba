/*
 * Dagger module of the true/false question screen. Its one binding is the CoroutineScope, a
 * PresenterScope tied to the fragment's lifecycle at ON_DESTROY, so that coroutines launched in it
 * end with the screen.
 */
package com.m360.android.player.courseelements.ui.truefalse.question.di

import androidx.lifecycle.Lifecycle
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.util.coroutines.PresenterScope
import com.m360.android.util.coroutines.boundTo
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
object TrueFalseQuestionModule {

    /** The presenter's scope ends with the fragment. */
    @Provides
    fun provideCoroutineScope(fragment: TrueFalseQuestionFragment): CoroutineScope =
        PresenterScope().boundTo(fragment, Lifecycle.Event.ON_DESTROY)
}
