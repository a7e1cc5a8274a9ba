/*
 * Turns mention suggestions from the forum API into core Suggestion entities. A suggestion is
 * marked as a group by comparing its collection string with the groups collection's API string,
 * and its selectable flag is kept as given.
 */
package com.m360.android.forum.data.api.mapper

import com.m360.android.forum.core.entity.Suggestion
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import com.m360.android.forum.data.api.entity.ApiSuggestion

class ApiToModelSuggestionMapper {

    fun mapList(suggestions: List<ApiSuggestion>): List<Suggestion> = suggestions.map(::map)

    fun map(suggestion: ApiSuggestion) = Suggestion(
        id = suggestion.id,
        name = suggestion.name,
        isGroup = suggestion.collection == ApiPostCollectionType.GROUPS.apiString,
        selectable = suggestion.selectable,
    )
}
