package com.m360.android.media.data

import com.m360.android.core.courseelement.core.entity.ApiMedia360Type
import com.m360.android.media.core.entity.Media

/** The kind of media the viewers know for the kind the API names; both list the same kinds. */
fun ApiMedia360Type.toMediaType(): Media.Type = Media.Type.valueOf(name)
