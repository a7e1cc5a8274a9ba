package com.m360.mobile.program.data.api

/** The sessions whose public names are asked for. */
internal data class ApiProgramIds(val ids: Set<String>)
