package com.m360.android.design.user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.mobile.util.ui.setImage

/** A row of a list of users: portrait and name; a tap reports the user to [listener]. */
class UserViewHolder(itemView: View, private val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    private val portraitView: ImageView = itemView.findViewById<ImageView>(R.id.userPortrait)!!
    private val nameView: TextView = itemView.findViewById<TextView>(R.id.userName)!!

    fun bind(user: UserUiModel) {
        portraitView.setImage(user.image)
        nameView.text = user.name
        itemView.setOnClickListener { listener?.onUserClick(user) }
    }

    interface Listener {
        fun onUserClick(user: UserUiModel)
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener?): UserViewHolder =
            UserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_user_row, parent, false), listener)
    }
}
