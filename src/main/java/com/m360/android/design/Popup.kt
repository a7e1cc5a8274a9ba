/*
 * Shows a dialog built from a PopupUiModel: a title, an optional description, an optional icon, a
 * positive button and an optional negative button. The companion `show` functions put the request
 * code and model into the fragment's arguments and then show it through the activity's or
 * fragment's fragment manager. The `safeShow` variants do the same but catch
 * IllegalStateException. When the view is created, the lazily read model drives the dialog setup
 * and fills each view. A button tap sends a result code to the target fragment's Listener, or else
 * to the hosting activity's Listener, and then dismisses the popup.
 */
package com.m360.android.design

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.log.Logger

class Popup : DialogFragment() {

    companion object {

        private const val ARG_REQUEST_CODE = "POPUP_REQUEST_CODE"
        private const val POPUP_CONTENT_ARG = "POPUP_CONTENT_ARG"

        /**
         * Default request code for callers that pass none; it comes back in onPopupResult so a
         * listener can tell which popup answered.
         */
        const val POPUP_REQUEST_CODE = 34162
        /**
         * Result code sent by the negative button.
         */
        const val RESULT_CANCEL: Int = 0
        /**
         * Result code sent by the positive button.
         */
        const val RESULT_OK: Int = 1

        fun show(
            targetActivity: AppCompatActivity,
            model: PopupUiModel,
            requestCode: Int = POPUP_REQUEST_CODE,
        ): Popup {
            val dialog = Popup()
            initArguments(dialog, requestCode, model)
            // Shows through the private show(FragmentManager), which tags the fragment with the
            // class's simple name.
            dialog.show(targetActivity.supportFragmentManager)
            return dialog
        }

        /**
         * The model goes into the arguments bundle so a recreated fragment can rebuild from it;
         * uiModel reads it back with getParcelable.
         */
        private fun initArguments(dialog: Popup, requestCode: Int, content: PopupUiModel) {
            dialog.arguments = bundleOf(
                ARG_REQUEST_CODE to requestCode,
                POPUP_CONTENT_ARG to content,
            )
        }

        fun show(targetFragment: Fragment, model: PopupUiModel, requestCode: Int = POPUP_REQUEST_CODE): Popup {
            val dialog = Popup()
            initArguments(dialog, requestCode, model)
            try {
                // A throw here is caught and the popup is still shown; with no target fragment,
                // results go to the hosting activity.
                dialog.setTargetFragment(targetFragment, requestCode)
                Success(Unit)
            } catch (e: Throwable) {
                Failure(e)
            }
            dialog.show(targetFragment.parentFragmentManager)
            return dialog
        }

        /**
         * Returns the Popup on success, or Unit when showing throws IllegalStateException, such as
         * after the host's state has been saved; that exception is reported to Logger, not
         * rethrown.
         */
        fun safeShow(targetFragment: Fragment, model: PopupUiModel, requestCode: Int = POPUP_REQUEST_CODE): Any {
            return try {
                show(targetFragment, model, requestCode)
            } catch (illegalState: IllegalStateException) {
                Logger.report(illegalState)
                Unit
            }
        }

        fun safeShow(
            targetActivity: AppCompatActivity,
            model: PopupUiModel,
            requestCode: Int = POPUP_REQUEST_CODE,
        ): Any {
            return try {
                show(targetActivity, model, requestCode)
            } catch (illegalState: IllegalStateException) {
                Logger.report(illegalState)
                Unit
            }
        }
    }

    /**
     * getInt returns 0 for a missing key, so the `!!` only fails when the fragment has no
     * arguments at all, which is the case when it is not created through show.
     */
    private val requestCode by lazy { arguments?.getInt(ARG_REQUEST_CODE)!! }
    private val uiModel by lazy { arguments!!.getParcelable<PopupUiModel>(POPUP_CONTENT_ARG)!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // savedInstanceState is non-null only on recreation; a model that forbids restoring closes
        // the popup at once and supplies no view.
        if (uiModel.restoreOnConfigChange.not() && (savedInstanceState != null)) {
            dismiss()
            return null
        }
        initDialog()
        return createView(inflater, container)
    }

    private fun initDialog() {
        // Skipped when the fragment has no dialog; cancelable controls both back-press and
        // outside-tap dismissal.
        dialog?.let { dialog ->
            isCancelable = uiModel.cancelable
            dialog.setCanceledOnTouchOutside(uiModel.cancelable)
            // A transparent window background lets the inflated layout's own shape and colour
            // show.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The lateinit views must be assigned before hydrateView, or reading them throws.
     */
    private fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.view_popup, container, false)
        iconView = rootView.findViewById(R.id.icon)
        titleView = rootView.findViewById(R.id.title)
        descriptionView = rootView.findViewById(R.id.description)
        positiveButton = rootView.findViewById(R.id.positiveButton)
        negativeButton = rootView.findViewById(R.id.negativeButton)
        hydrateView()
        return rootView
    }

    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    private fun hydrateView() {
        val uiModel = uiModel
        titleView.text = uiModel.title
        if (uiModel.description == null) {
            descriptionView.visibility = View.GONE
        } else {
            descriptionView.text = uiModel.description
        }
        uiModel.description?.let(descriptionView::setText)
            ?: run { descriptionView.visibility = View.GONE }
        // Without an icon, the icon is hidden and the title and description are aligned to the
        // start instead.
        if (uiModel.iconResourceId == null) {
            useNoIconMode()
        } else {
            iconView.setImageResource(uiModel.iconResourceId)
        }
        hydrateButton(positiveButton, uiModel.positiveActionNameResourceId, RESULT_OK)
        // The negative button is made visible and wired only when the model names an action for
        // it.
        uiModel.negativeActionNameResourceId?.let {
            hydrateButton(negativeButton, it, RESULT_CANCEL)
        }
    }

    private fun useNoIconMode() {
        iconView.visibility = View.GONE
        titleView.gravity = Gravity.START
        descriptionView.gravity = Gravity.START
    }

    private fun hydrateButton(
        actionButton: Button,
        actionNameResource: Int,
        resultCodeToSend: Int,
    ): Button {
        actionButton.visibility = View.VISIBLE
        // actionNameResource is a string resource id resolved through the fragment's resources.
        actionButton.text = getString(actionNameResource)
        // The result is sent before dismiss so the listener is called while the popup is still
        // attached to its activity.
        actionButton.setOnClickListener {
            sendDialogResult(resultCodeToSend)
            dismiss()
        }
        return actionButton
    }

    private fun sendDialogResult(resultCode: Int) {
        // tries to deliver the result to the target fragment
        val fragmentDelivered = targetFragment != null && sendResultToFragment(resultCode)
        // if the fragment could not be contacted, deliver the result to the hosting activity.
        if (fragmentDelivered.not()) {
            sendResultToActivity(resultCode)
        }
    }

    private fun sendResultToFragment(resultCode: Int): Boolean {
        // Uses targetRequestCode, set by setTargetFragment, rather than the request code stored in
        // the arguments.
        val listener = targetFragment as? Listener ?: return false
        listener.onPopupResult(targetRequestCode, resultCode)
        return true
    }

    private fun sendResultToActivity(resultCode: Int): Boolean {
        // If neither the target fragment nor the activity implements Listener, the tap only
        // dismisses the popup.
        val listener = activity as? Listener ?: return false
        listener.onPopupResult(requestCode, resultCode)
        return true
    }

    private fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, Popup::class.java.simpleName)
    }

    /**
     * Implemented by a target fragment or host activity to receive the request code and RESULT_OK
     * or RESULT_CANCEL.
     */
    interface Listener {
        fun onPopupResult(requestCode: Int, resultCode: Int)
    }
}
