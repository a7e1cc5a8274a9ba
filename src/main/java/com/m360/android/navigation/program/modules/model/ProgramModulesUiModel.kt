package com.m360.android.navigation.program.modules.model

sealed class ProgramModulesUiModel {
    object Loading : ProgramModulesUiModel()
    object Error : ProgramModulesUiModel()

    /** The modules as pages, [currentItem] the page shown. */
    data class Content(val modules: List<ModuleUiModel>, val currentItem: Int) : ProgramModulesUiModel()
}
