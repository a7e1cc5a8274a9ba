/*
 * Shows one preview per media id in a container: a clickable placeholder view is added for each id
 * in order, then the presenter is started with the same ids. The presenter later calls
 * `showPreviews`, matching each preview to a child by position, and reports clicks through
 * `onMediaSelected`.
 */
package com.m360.android.media.ui.mediapreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.m360.android.media.ui.databinding.MediaPreviewFragmentBinding
import com.m360.android.media.ui.mediapreview.model.MediaPreview
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class MediaPreviewListFragment : DaggerFragment(), MediaPreviewContract.View {

    companion object {
        private const val EXTRA_MEDIA_IDS = "mediaId"

        fun newInstance(mediaIds: List<String>): MediaPreviewListFragment {
            return MediaPreviewListFragment().apply {
                arguments = Bundle().apply {
                    // Ids travel as a String array in the arguments, so this factory is the way to
                    // create the fragment.
                    putStringArray(EXTRA_MEDIA_IDS, mediaIds.toTypedArray())
                }
            }
        }
    }

    @Inject
    lateinit var presenter: MediaPreviewContract.Presenter

    /**
     * Read once from the arguments and cached; `updateMedias` does not change it, so later
     * comparisons are always against the initial ids.
     */
    private val mediaIds by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getStringArray(EXTRA_MEDIA_IDS) as Array<String>
    }
    /**
     * Inflated once and reused, so `onCreateView` returns the same root each time.
     */
    private val binding by lazy {
        MediaPreviewFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMedias(mediaIds.toList())
    }

    fun updateMedias(newMediaIds: List<String>) {
        // List equality depends on order, so [a, b] against [b, a] still rebuilds.
        if (newMediaIds == mediaIds.toList()) return
        initMedias(newMediaIds)
    }

    private fun initMedias(mediaIds: List<String>) {
        // Clearing first keeps child index i aligned with id i for `showPreviews`.
        binding.previewsContainer.removeAllViews()
        mediaIds.forEach {
            addMediaPreview(it)
        }
        // Started only after the views exist, so previews it returns have children to land in.
        presenter.start(mediaIds)
    }

    private fun addMediaPreview(mediaId: String) {
        MediaPreviewView(requireContext()).also { preview ->
            preview.mediaPreview = MediaPreview.loading
            preview.setOnClickListener {
                presenter.onMediaSelected(mediaId)
            }
            binding.previewsContainer.addView(preview)
        }
    }

    override fun showPreviews(previews: List<MediaPreview>) {
        // Preview i fills child i; `previews` must not be longer than the number of children, and
        // each child must be a `MediaPreviewView` for the cast to succeed.
        previews.forEachIndexed { index, mediaPreview ->
            val preview = binding.previewsContainer.getChildAt(index)
            (preview as MediaPreviewView).mediaPreview = mediaPreview
        }
    }
}
