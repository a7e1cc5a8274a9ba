package com.m360.android.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.m360.android.design.R

/**
 * A row of a settings list: an icon, a title and, when the view is toggleable, a switch. Its
 * attributes (styleable ListItemView) are icon, title and toggleable.
 */
class ListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val iconView: ImageView
    private val titleView: TextView
    private val toggle: SwitchCompat

    init {
        LayoutInflater.from(context).inflate(R.layout.view_list_item, this, true)
        iconView = findViewById<ImageView>(R.id.listItemIcon)!!
        titleView = findViewById<TextView>(R.id.listItemTitle)!!
        toggle = findViewById<SwitchCompat>(R.id.listItemToggle)!!
        context.obtainStyledAttributes(attrs, R.styleable.ListItemView).apply {
            val icon = getDrawable(R.styleable.ListItemView_listItemIcon)
            iconView.setImageDrawable(icon)
            iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
            titleView.text = getText(R.styleable.ListItemView_listItemTitle)
            toggle.visibility = if (getBoolean(R.styleable.ListItemView_listItemToggleable, false)) View.VISIBLE else View.GONE
            recycle()
        }
    }

    fun setChecked(checked: Boolean) {
        toggle.isChecked = checked
    }

    fun setOnToggleListener(listener: CompoundButton.OnCheckedChangeListener?) {
        toggle.setOnCheckedChangeListener(listener)
    }
}
