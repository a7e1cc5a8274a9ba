package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.airbnb.lottie.LottieAnimationView

/** A Lottie animation that is checkable: checking plays it, unchecking shows its first frame. */
class CheckableLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs), Checkable {

    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        if (checked) playAnimation() else progress = 0f
    }

    override fun toggle() {
        isChecked = !checked
    }
}
