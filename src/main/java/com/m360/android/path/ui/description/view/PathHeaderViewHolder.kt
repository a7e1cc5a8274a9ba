/*
 * Shows the top row of a path description: title, author, cover image, rich-text description and
 * the action buttons. Click handlers are attached once in init and forward to a Listener fixed at
 * creation, while bind can be called again whenever the header changes. bind hands the description
 * to setupRichText, which turns plain text into HTML before passing it, with the API base URL, to
 * the rich text view. The header's action decides which of the register, next and loading controls
 * are visible.
 */
package com.m360.android.path.ui.description.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.path.databinding.PathHeaderViewBinding
import com.m360.android.richtext.RichText
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.path.ui.description.PathDescriptionContract
import com.m360.mobile.path.ui.image.PathLibraryImage
import com.m360.mobile.util.network.ApiConfig
import com.m360.mobile.util.ui.setImage

class PathHeaderViewHolder(
    private val binding: PathHeaderViewBinding,
    private val richTextClickListener: RichTextViewOnClickListener,
    private val apiConfig: ApiConfig,
    listener: Listener,
) : RecyclerView.ViewHolder(binding.root) {

    companion object Companion {
        fun create(
            parent: ViewGroup,
            listener: Listener,
            richTextClickListener: RichTextViewOnClickListener,
            apiConfig: ApiConfig,
        ): PathHeaderViewHolder {
            val binding = PathHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PathHeaderViewHolder(binding, richTextClickListener, apiConfig, listener)
        }
    }

    init {
        binding.backButton.setOnClickListener { listener.onCloseClick() }
        binding.registerButton.setOnClickListener { listener.onRegisterClick() }
        binding.nextButton.setOnClickListener { listener.onNextClick() }
        // The insets request is posted rather than made directly, so it runs on a later pass of
        // the main looper instead of while the holder is still being built.
        binding.buttonsContainer.post { binding.buttonsContainer.requestApplyInsets() }
    }

    fun bind(header: PathDescriptionContract.UiModel.Content.Header) {
        with(binding) {
            pathNameView.text = header.title
            authorNameView.text = header.author
            // A PathLibraryImage goes to its own view and any other image goes to pathImageView;
            // the view not chosen is left as it was.
            when (header.image) {
                is PathLibraryImage -> pathLibraryImageView.setImage(header.image)
                else -> pathImageView.setImage(header.image)
            }

            setupRichText(this, header)

            // For Action.Loading this gives: registerButton visible with a transparent hint,
            // nextButton hidden and loadingButton visible. For Next, of these three buttons only
            // nextButton shows.
            registerButton.isVisible = header.action in listOf(
                PathDescriptionContract.UiModel.Content.Header.Action.Register,
                PathDescriptionContract.UiModel.Content.Header.Action.Loading
            )
            registerButton.setHintTextColor(
                if (header.action == PathDescriptionContract.UiModel.Content.Header.Action.Register) {
                    Color.WHITE
                } else {
                    Color.TRANSPARENT
                }
            )
            nextButton.isVisible = header.action == PathDescriptionContract.UiModel.Content.Header.Action.Next
            loadingButton.isVisible = header.action == PathDescriptionContract.UiModel.Content.Header.Action.Loading
        }
    }

    private fun setupRichText(
        binding: PathHeaderViewBinding,
        header: PathDescriptionContract.UiModel.Content.Header
    ) {
        binding.richTextView.onClickListener = richTextClickListener
        // A null description becomes an empty string, so richTextView always receives text.
        val richTextUrl = header.description.orEmpty().mapToHtml()
        binding.richTextView.richText = RichText(apiConfig.baseUrl, richTextUrl)
    }

    // Plain text gets its line breaks turned into <br>; text that already looks like HTML is left as is.
    private fun String.mapToHtml(): String {
        // The check looks only for a closing tag of p, a, div, li, ol, ul or a heading such as
        // </h2>; opening tags alone, like <b>, do not count.
        val isProbablyHtml = this.contains("</(p|a|div|li|ol|ul|h\\d)>".toRegex())
        // For example "Line1\nLine2" becomes "Line1<br>Line2", while "<p>a\nb</p>" is returned
        // unchanged.
        return if (isProbablyHtml) this else replace("\n", "<br>")
    }

    interface Listener {
        fun onCloseClick()
        fun onRegisterClick()
        fun onNextClick()
    }
}
