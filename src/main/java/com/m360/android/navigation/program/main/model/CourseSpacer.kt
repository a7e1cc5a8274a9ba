package com.m360.android.navigation.program.main.model

/** The gap under an agenda card that has no result row. */
object CourseSpacer
