package com.m360.android.navigation.home

/**
 * The signed-in user's home: its tabs, the counts on them, and the privacy policy to agree to.
 */
interface HomeContract {

    interface View {
        fun setCatalogVisible(visible: Boolean)

        /** How many trainings wait for the user; none hides the count. */
        fun setTrainingsCount(count: Int)

        /** How many answers wait for the user's validation; none hides the count. */
        fun setValidationsCount(count: Int)

        fun askPrivacyPolicyAgreement(url: String)
    }

    interface Presenter {
        fun start()

        fun onPrivacyPolicyAgreed()

        /** Cancels what the home still loads: its screen is gone. */
        fun stop()
    }
}
