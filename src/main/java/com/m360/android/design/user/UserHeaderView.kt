package com.m360.android.design.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.m360.android.design.databinding.ViewUserHeaderBinding
import com.m360.mobile.util.ui.setImage

/**
 * The head of a user's profile: banner, portrait, name, title, biography, and the links to the
 * user's social networks, each hidden when missing.
 */
class UserHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewUserHeaderBinding.inflate(LayoutInflater.from(context), this)
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setUiModel(uiModel: UserHeaderUiModel) = with(binding) {
        banner.setImage(uiModel.banner)
        portrait.setImage(uiModel.portrait)
        name.text = uiModel.name
        title.text = uiModel.title
        title.visibility = if (uiModel.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        biography.text = uiModel.biography
        biography.visibility = if (uiModel.biography.isNullOrEmpty()) View.GONE else View.VISIBLE
        twitter.visibility = if (uiModel.twitterUrl == null) View.GONE else View.VISIBLE
        twitter.setOnClickListener { uiModel.twitterUrl?.let { listener?.onTwitterClick(it) } }
        linkedIn.visibility = if (uiModel.linkedInUrl == null) View.GONE else View.VISIBLE
        linkedIn.setOnClickListener { uiModel.linkedInUrl?.let { listener?.onLinkedInClick(it) } }
        socialNetworkContainer.visibility =
            if (uiModel.twitterUrl == null && uiModel.linkedInUrl == null) View.GONE else View.VISIBLE
    }

    interface Listener {
        fun onTwitterClick(twitterUrl: String)
        fun onLinkedInClick(linkedInUrl: String)
    }
}
