package com.m360.mobile.path.ui.description.presenter

import com.m360.mobile.user.core.entity.User

/** How the description names an author: first then last name. */
internal val User.name: String get() = "$firstName $lastName".trim()
