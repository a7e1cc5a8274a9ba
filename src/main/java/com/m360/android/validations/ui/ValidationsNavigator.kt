package com.m360.android.validations.ui

import android.content.Context
import com.m360.mobile.validations.detail.CorrectionDetailActivity

/** Opens the answers that wait for the signed-in trainer's validation. */
class ValidationsNavigator(private val context: Context) {

    fun navigateToValidations() {
        context.startActivity(CorrectionDetailActivity.newIntent(context))
    }
}
