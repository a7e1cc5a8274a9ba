package com.m360.android.mytrainings.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Binds
import dagger.Module

/**
 * The fragment is the presenter's view and the lifecycle owner its scope follows (through
 * [LifecycleBoundScopeModule], listed beside this module).
 */
@Module
abstract class MyTrainingsModule {

    @Binds
    abstract fun bindView(view: MyTrainingsFragment): MyTrainingsContract.View

    @Binds
    abstract fun bindLifecycleOwner(fragment: MyTrainingsFragment): LifecycleOwner

    @Binds
    abstract fun bindPresenter(presenter: MyTrainingsPresenter): MyTrainingsContract.Presenter
}
