package com.m360.android.forum.data.api.mapper

import com.m360.android.core.amplitude.model.PostMessageOrigin
import com.m360.android.forum.data.api.entity.ApiPostCollectionType
import org.junit.Assert.assertEquals
import org.junit.Test

class PostCollectionTypeMapperTest {

    @Test
    fun `groups, users and program sessions keep their origin, content collections are the forum`() {
        assertEquals(PostMessageOrigin.GROUP, ApiPostCollectionType.GROUPS.toPostMessageOrigin())
        assertEquals(PostMessageOrigin.USER, ApiPostCollectionType.USERS.toPostMessageOrigin())
        assertEquals(PostMessageOrigin.PROGRAM, ApiPostCollectionType.PROGRAM_SESSION.toPostMessageOrigin())
        assertEquals(PostMessageOrigin.FORUM, ApiPostCollectionType.SHEETS.toPostMessageOrigin())
    }
}
