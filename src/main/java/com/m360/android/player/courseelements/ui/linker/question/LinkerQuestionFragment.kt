/*
 * Base screen for a linker question. onViewCreated finds the views, sets up the item list and
 * starts the presenter from the arguments, and the presenter answers through setUiModel, which
 * switches among loading, error and content and keeps the last content. A tap on an item goes to
 * the subclass's onItemClick only while the answer can be edited. The subclass reports the pick
 * through onAnswerPicked, which passes it to the presenter.
 */
package com.m360.android.player.courseelements.ui.linker.question

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.list.PlaceholderView
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.linker.question.select.ItemViewHolder
import com.m360.android.player.courseelements.ui.linker.question.select.SelectItem
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A linker question: its items, each with the answer linked to it. The two screens differ in how
 * the learner picks an item's answer ([onItemClick]).
 */
abstract class LinkerQuestionFragment : DaggerFragment(), LinkerQuestionContract.View {

    @Inject
    lateinit var presenter: LinkerQuestionContract.Presenter

    private lateinit var contentView: View
    private lateinit var questionView: TextView
    private lateinit var descriptionMediaButton: View
    private lateinit var sendButton: View
    private lateinit var errorPlaceholder: PlaceholderView
    private lateinit var loader: View
    /**
     * Belongs to the fragment, not to a view, and onDestroyView detaches it from the list.
     */
    private val itemsAdapter = ItemsAdapter()

    /**
     * The last Content shown, or null while loading or on error. Subclasses can read it, but only
     * this class sets it.
     */
    protected var content: LinkerQuestionContract.UiModel.Content? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.linker_question_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView = view.findViewById(R.id.contentView)
        questionView = view.findViewById(R.id.questionView)
        descriptionMediaButton = view.findViewById(R.id.descriptionMediaButton)
        sendButton = view.findViewById(R.id.sendButton)
        errorPlaceholder = view.findViewById(R.id.errorPlaceholder)
        loader = view.findViewById(R.id.loader)
        view.findViewById<RecyclerView>(R.id.itemsView).apply {
            adapter = itemsAdapter
            // Adds a bottom margin under each item.
            addItemDecoration(MarginItemDecoration(resources, bottom = R.dimen.linker_item_spacing))
        }
        sendButton.setOnClickListener { presenter.onSendAnswer() }
        // Started last, once every view it may update has been found.
        startPresenter()
    }

    override fun onDestroyView() {
        // Detaches the adapter the fragment keeps, so it no longer refers to the list being
        // destroyed.
        view?.findViewById<RecyclerView>(R.id.itemsView)?.adapter = null
        super.onDestroyView()
    }

    private fun startPresenter() {
        val args = requireArguments()
        // isViewer picks the start without an attempt, which needs courseId, elementId and
        // elementType. Otherwise only elementId is read, the one key arguments() puts in. A
        // missing key fails at !! or at the cast.
        if (args.getBoolean("isViewer", false)) {
            presenter.startWithoutAttempt(
                args.getString("courseId")!!,
                args.getString("elementId")!!,
                args.getSerializable("elementType") as CourseElementEntity.Type,
            )
        } else {
            presenter.startWithAttempt(args.getString("elementId")!!)
        }
    }

    override fun setUiModel(uiModel: LinkerQuestionContract.UiModel) {
        contentView.isVisible = uiModel is LinkerQuestionContract.UiModel.Content
        loader.isVisible = uiModel is LinkerQuestionContract.UiModel.Loading
        errorPlaceholder.isVisible = uiModel is LinkerQuestionContract.UiModel.Error
        // Shown only for Content whose isSendEnabled holds, and hidden in every other state.
        sendButton.isVisible = (uiModel as? LinkerQuestionContract.UiModel.Content)?.isSendEnabled == true
        // Cleared on Loading and Error, so item taps do nothing then.
        content = uiModel as? LinkerQuestionContract.UiModel.Content
        when (uiModel) {
            is LinkerQuestionContract.UiModel.Content -> {
                questionView.text = uiModel.question
                descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
                // The listener is reset on each update, and !! holds because the button shows only
                // when descriptionAndMedia is not null.
                descriptionMediaButton.setOnClickListener {
                    QuestionDescriptionDialog.newInstance(uiModel.descriptionAndMedia!!).show(parentFragmentManager, null)
                }
                // Each linked index is turned into its answer text, and unlinked items get null,
                // for example answers [A, B] and index 1 give B.
                itemsAdapter.setItems(uiModel.items.map { SelectItem(it.text, it.linkedAnswerIndex?.let(uiModel.answers::get)) })
            }
            is LinkerQuestionContract.UiModel.Error -> errorPlaceholder.setContent(uiModel.placeholderContent)
            // Visibility above already shows the loader, so nothing else changes.
            LinkerQuestionContract.UiModel.Loading -> Unit
        }
    }

    /** The learner wants to link the item at [itemIndex]; only while the answer can be changed. */
    protected abstract fun onItemClick(itemIndex: Int, content: LinkerQuestionContract.UiModel.Content)

    /** Called back by the dialogs once an answer is picked. */
    fun onAnswerPicked(itemIndex: Int, answerIndex: Int) = presenter.onAnswerSelected(itemIndex, answerIndex)

    /**
     * An inner class, so taps can read content and call onItemClick on this fragment.
     */
    private inner class ItemsAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        private var items: List<SelectItem> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<SelectItem>) {
            this.items = items
            // Redraws every row, since the list is replaced as a whole.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder.create(parent)

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items[position])
            holder.itemView.setOnClickListener {
                // content is read at tap time, not bind time, so a tap acts on the latest state,
                // and bindingAdapterPosition is the row's current position.
                content?.takeIf { it.canEditAnswer }?.let { onItemClick(holder.bindingAdapterPosition, it) }
            }
        }
    }

    companion object {
        /**
         * Sets only elementId, so startPresenter takes the attempt path.
         */
        internal fun arguments(courseElementId: String) = bundleOf("elementId" to courseElementId)
    }
}
