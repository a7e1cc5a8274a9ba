/*
 * Shows the members of a group or program in three stages: loading, then either an error or the
 * sorted list. Each public constructor turns one interactor into a single suspend loader that
 * yields the members on a Success response and null on any other response, and the private
 * constructor keeps only that loader. start stores the id and loads, onRefresh reloads with the
 * stored id, and both launch on the given scope.
 */
package com.m360.android.navigation.user.members.presenter

import com.m360.android.core.group.core.interactor.LoadGroupMembersInteractor
import com.m360.android.core.program.core.interactor.LoadProgramMembersInteractor
import com.m360.android.core.user.core.entity.User
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.user.members.model.MemberListUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The members of a group or of a program, whichever loader it is made with. */
class MemberListPresenter private constructor(
    private val view: MemberListContract.View,
    private val scope: CoroutineScope,
    private val mapper: MemberListUiModelMapper,
    private val loadMembers: suspend (String) -> List<User>?,
) : MemberListContract.Presenter {

    constructor(
        view: MemberListContract.View,
        scope: CoroutineScope,
        interactor: LoadGroupMembersInteractor,
        mapper: MemberListUiModelMapper,
    ) : this(view, scope, mapper, { id ->
        (interactor.load(LoadGroupMembersInteractor.Request(id)) as? LoadGroupMembersInteractor.Response.Success)?.members
    })

    constructor(
        view: MemberListContract.View,
        scope: CoroutineScope,
        interactor: LoadProgramMembersInteractor,
        mapper: MemberListUiModelMapper,
    ) : this(view, scope, mapper, { id ->
        (interactor.load(LoadProgramMembersInteractor.Request(id)) as? LoadProgramMembersInteractor.Response.Success)?.members
    })

    /**
     * Set only by start, so onRefresh before start throws UninitializedPropertyAccessException.
     */
    private lateinit var id: String

    override fun start(id: String) {
        this.id = id
        load()
    }

    override fun onRefresh() = load()

    private fun load() {
        // Loading is set at once, before the launch, so a refresh replaces the old list until the
        // result arrives.
        view.setUiModel(MemberListUiModel.Loading)
        scope.launch {
            val members = loadMembers(id)
            view.setUiModel(if (members == null) MemberListUiModel.Error else mapper.map(members))
        }
    }
}
