/*
 * Shows one course element picked by course id, element id and element type. createIntent packs
 * these three values into the Intent, and the extra delegates read them back on first use.
 * onCreate builds the views, wires the back and retry actions, then starts the presenter with the
 * three values. The presenter reports its state through setUiModel, which switches the view
 * flipper between the loader, the element container and the error view. For content, question
 * elements get a QuestionViewerFragment and every other type gets a fragment from the factory.
 */
package com.m360.android.player.elementviewer.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.player.R
import com.m360.android.player.courseelements.core.entity.CourseElementEntity
import com.m360.android.player.courseelements.ui.CourseElementContract
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.databinding.ElementViewerActivityBinding
import com.m360.android.player.elementviewer.ElementViewerContract
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter
import dagger.android.support.DaggerAppCompatActivity
import java.io.Serializable
import javax.inject.Inject

class ElementViewerActivity : DaggerAppCompatActivity(), ElementViewerContract.View, CourseElementContract.Navigator {
    companion object {
        /**
         * These keys must match the ones the extra delegates below read. Otherwise the lookup
         * throws when the activity starts.
         */
        const val EXTRA_COURSE_ID = "courseId"
        private const val EXTRA_ELEMENT_ID = "elementId"
        private const val EXTRA_ELEMENT_TYPE = "elementType"

        fun createIntent(
                context: Context,
                courseId: String,
                elementId: String,
                elementType: CourseElementEntity.Type
        ): Intent {
            // Enum types are Serializable, so elementType goes in through the Serializable
            // overload. The extra helper reads it back through its Serializable branch unless the
            // type is also Parcelable.
            return Intent(context, ElementViewerActivity::class.java)
                    .putExtra(EXTRA_COURSE_ID, courseId)
                    .putExtra(EXTRA_ELEMENT_ID, elementId)
                    .putExtra(EXTRA_ELEMENT_TYPE, elementType)
        }
    }

    private lateinit var binding: ElementViewerActivityBinding

    @Inject
    lateinit var presenter: ElementViewerPresenter
    /**
     * Nothing is read at construction. The first access happens in startPresenter, so a missing
     * extra throws IllegalStateException from inside onCreate.
     */
    private val courseId by extra<String>(EXTRA_COURSE_ID)
    private val elementId by extra<String>(EXTRA_ELEMENT_ID)
    private val elementType by extra<CourseElementEntity.Type>(EXTRA_ELEMENT_TYPE)
    private val fragmentFactory = CourseElementFragmentFactory(this)

    /**
     * Only onClose is supported as a navigator action here. Both this callback and
     * onQuestionAnswered throw UnsupportedOperationException if a fragment calls them.
     */
    override fun onNext(courseElementId: String) = throw UnsupportedOperationException()

    override fun onQuestionAnswered(courseElementId: String) = throw UnsupportedOperationException()

    override fun onClose() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        // binding must be assigned before initViews and before any setUiModel call, because every
        // view access goes through it.
        binding = ElementViewerActivityBinding.inflate(LayoutInflater.from(this)).also { setContentView(it.root) }
        initViews()
        startPresenter()
    }

    private fun initViews() {
        binding.backView.setOnClickListener { finish() }
        // Retry calls startPresenter again with the same three extras, so the presenter restarts
        // from scratch.
        binding.errorView.setOnActionButtonClickListener { startPresenter() }
    }

    private fun startPresenter() {
        val params = ElementViewerContract.Params(courseId, elementId, elementType)
        presenter.start(params)
    }

    override fun setUiModel(uiModel: ElementViewerContract.UiModel) {
        when (uiModel) {
            ElementViewerContract.UiModel.Loading -> setLoading()
            is ElementViewerContract.UiModel.Content -> setContent(uiModel)
            ElementViewerContract.UiModel.Error -> setError()
        }
    }

    private fun setLoading() {
        // The child is chosen with indexOfChild rather than a fixed index, so the order of the
        // flipper's children in the layout does not matter.
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(binding.loader.root)
    }

    private fun setContent(uiModel: ElementViewerContract.UiModel.Content) {
        val courseElement = uiModel.courseElement
        val fragment: Fragment = when (courseElement.type) {
            CourseElementEntity.Type.QUESTION -> QuestionViewerFragment.newInstance(courseElement, courseId)
            else -> fragmentFactory.newViewerInstance(courseElement, courseId)
        }
        // replace drops any element fragment already in the container. commitAllowingStateLoss
        // lets content arrive after the state has been saved without throwing, but the transaction
        // may then be lost on restore.
        supportFragmentManager.beginTransaction()
                .replace(R.id.courseElementContainer, fragment)
                .commitAllowingStateLoss()
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(binding.courseElementContainer)
    }

    private fun setError() {
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(binding.errorView)
    }
}

// Lazily reads a required intent extra, failing if it is absent or of an unsupported type.
private inline fun <reified T : Any> Activity.extra(key: String) = lazy(LazyThreadSafetyMode.NONE) {
    // The presence check runs first. The typed getters' fallbacks, such as Int.MIN_VALUE or NaN,
    // then show up only when the key exists but holds a different type.
    if (!intent.hasExtra(key)) throw IllegalStateException("Extra $key is required")
    when {
        T::class == Int::class -> intent.getIntExtra(key, Int.MIN_VALUE) as T
        T::class == Long::class -> intent.getLongExtra(key, Long.MIN_VALUE) as T
        T::class == Float::class -> intent.getFloatExtra(key, Float.NaN) as T
        T::class == Double::class -> intent.getDoubleExtra(key, Double.NaN) as T
        T::class == String::class -> intent.getStringExtra(key) as T
        // Parcelable is tested before Serializable. A type that implements both is therefore read
        // as Parcelable.
        Parcelable::class.java.isAssignableFrom(T::class.java) -> intent.getParcelableExtra<Parcelable>(key) as T
        Serializable::class.java.isAssignableFrom(T::class.java) -> intent.getSerializableExtra(key) as T
        else -> throw IllegalArgumentException("Extra $key of class ${T::class} is not supported")
    }
}
