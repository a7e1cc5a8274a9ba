package com.m360.android.core.training.ui.mapper

import androidx.annotation.StringRes
import com.m360.android.R
import javax.inject.Inject

/**
 * The label that marks a training hosted on another platform.
 */
class ExternalContentLabelMapper @Inject constructor() {

    @StringRes
    fun map(externalPlatform: String): Int = R.string.external_content
}
