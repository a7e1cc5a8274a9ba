/*
 * Displays an ordering question whose items the user reorders by dragging and then sends. On view
 * creation the list is wired to the adapter and drag helper, then the presenter is started in
 * viewer or attempt mode depending on the arguments. The presenter pushes state back through
 * setUiModel, which switches between content, loader and error placeholder. Each completed drag
 * move is applied to the adapter first, and the adapter's whole item list is then reported to the
 * presenter.
 */
package com.m360.android.player.courseelements.ui.order.question.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.decription.model.QuestionDescriptionAndMedia
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.order.question.OrderQuestionContract
import com.m360.android.player.databinding.OrderQuestionFragmentBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OrderQuestionFragment : DaggerFragment(), OrderQuestionContract.View {
    @Inject
    lateinit var presenter: OrderQuestionContract.Presenter

    private lateinit var binding: OrderQuestionFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderQuestionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and its drag handling are set up before the presenter starts.
        initViews()
        startPresenter()
    }


    private fun startPresenter() {
        // A missing isViewer flag counts as false, so fragments built with newInstance, which only
        // sets elementId, take the attempt branch. The viewer branch also needs courseId,
        // elementId and elementType; a missing string fails the non-null cast.
        if (arguments!!.getBoolean("isViewer", false)) {
            presenter.startWithoutAttempt(
                arguments!!.getString("courseId") as String,
                arguments!!.getString("elementId") as String,
                arguments!!.getSerializable("elementType") as CourseElementEntity.Type
            )
        } else {
            presenter.startWithAttempt(arguments!!.getString("elementId") as String)
        }
    }

    private fun initViews() {
        with(binding.choicesView) {
            adapter = itemsAdapter
            addItemDecoration(MarginItemDecoration(resources, bottom = R.dimen.order_item_spacing))
            itemAnimator = ItemAnimator()
        }
        itemTouchHelper.attachToRecyclerView(binding.choicesView)

        binding.sendButton.setOnClickListener { presenter.onSendAnswer() }

        // In viewer mode only the bottom padding changes; the other sides keep their current
        // values.
        if (arguments!!.getBoolean("isViewer", false)) {
            val bottomPadding = resources.getDimensionPixelSize(R.dimen.viewer_list_padding_bottom)
            binding.choicesView.setPadding(
                binding.choicesView.paddingLeft,
                binding.choicesView.paddingTop,
                binding.choicesView.paddingRight,
                bottomPadding
            )
        }
    }

    /**
     * Each state sets the visibility of the content, loader and error views itself, so any one
     * state fully replaces the previous one.
     */
    override fun setUiModel(uiModel: OrderQuestionContract.UiModel) {
        when (uiModel) {
            is OrderQuestionContract.UiModel.Content -> setContent(uiModel)
            OrderQuestionContract.UiModel.Loading -> setLoading()
            is OrderQuestionContract.UiModel.Error -> setError(uiModel)
        }
    }

    private fun setContent(uiModel: OrderQuestionContract.UiModel.Content) {
        binding.contentView.visibility = View.VISIBLE
        binding.loader.loader.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.GONE

        binding.questionView.text = uiModel.question

        binding.descriptionMediaButton.visibility =
            if (uiModel.descriptionAndMedia != null) View.VISIBLE else View.GONE
        // The forced non-null access depends on the button being visible only when
        // descriptionAndMedia is non-null, as set just above.
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }
        itemsAdapter.setItems(uiModel.items)
        // The send button appears only in content that can be edited; loading and error always
        // hide it.
        binding.sendButton.visibility = if (uiModel.canEdit) View.VISIBLE else View.GONE
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog
            .newInstance(descriptionAndMedia)
            .show(parentFragmentManager, null)
    }

    private fun setLoading() {
        binding.contentView.visibility = View.GONE
        binding.loader.loader.visibility = View.VISIBLE
        binding.sendButton.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.GONE
    }

    private fun setError(uiModel: OrderQuestionContract.UiModel.Error) {
        binding.contentView.visibility = View.GONE
        binding.loader.loader.visibility = View.GONE
        binding.sendButton.visibility = View.GONE
        binding.errorPlaceholder.visibility = View.VISIBLE

        binding.errorPlaceholder.setContent(uiModel.placeholderContent)
    }


    /**
     * The drag listener refers to itemTouchHelper, which is declared below, but the lambda only
     * runs when a drag starts, after both properties are initialized.
     */
    private val itemsAdapter: ItemsAdapter = ItemsAdapter().apply {
        setOnStartDragListener { viewHolder ->
            itemTouchHelper.startDrag(viewHolder)
        }
    }

    private val itemTouchHelper = ItemTouchHelper(
        DragItemTouchCallback().apply {
            setOnItemMovedListener { from, to ->
                itemsAdapter.onItemMove(from, to)
                // This runs after onItemMove, so the presenter receives the list in its new order,
                // e.g. moving item 0 to position 2 reports the list already rearranged.
                presenter.onItemOrderChange(itemsAdapter.items)
            }
        }
    )

    companion object {
        fun newInstance(courseElementId: String): OrderQuestionFragment {
            return OrderQuestionFragment().apply {
                arguments = bundleOf("elementId" to courseElementId)
            }
        }
    }
}
