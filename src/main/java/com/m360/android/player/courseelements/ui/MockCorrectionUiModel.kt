package com.m360.android.player.courseelements.ui

import com.m360.android.player.correction.CorrectionContract

/**
 * The body of a correction the app can't show for this kind of question: nothing beyond the
 * header.
 */
class MockCorrectionUiModel : CorrectionContract.BodyUiModel
