package com.m360.android.search.ui.filter.presenter

import com.m360.android.core.resources.data.ResourcesRepositoryImpl
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.ui.filter.model.SearchFilterUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FiltersListUiModelMapperTest {

    private val resources = ResourcesRepositoryImpl(RuntimeEnvironment.getApplication())
    private val mapper = FiltersListUiModelMapper(resources, SearchFilterUiModelMapper(resources))

    @Test
    fun `the list marks the chosen filters and counts the results`() {
        val uiModel = mapper.map(mapOf(SearchFilter.PROGRAMS to true, SearchFilter.USERS to false), 3)

        assertEquals(
            listOf(
                SearchFilterUiModel("Programs", SearchFilter.PROGRAMS, true),
                SearchFilterUiModel("People", SearchFilter.USERS, false),
            ),
            uiModel.filters
        )
        assertEquals("3 results", uiModel.count)
        assertEquals(null, mapper.map(emptyMap(), null).count)
    }
}
