/*
 * Holds one welcome-message row. create inflates the row without attaching it to the parent, as
 * RecyclerView needs. The constructor wires the close and never-again buttons to the listener,
 * passing the holder itself. bind only replaces the text, so the same holder can be bound again.
 */
package com.m360.android.navigation.groups.detailed.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.R

/** The group's welcome message above its feed, which can be closed for now or for good. */
class WelcomeMessageViewHolder private constructor(
    itemView: View,
    private val listener: Listener,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each callback receives the holder whose button was clicked.
     */
    interface Listener {
        fun onWelcomeMessageCloseClicked(viewHolder: WelcomeMessageViewHolder)
        fun onDoNotDisplayWelcomeMessageAgainClicked(viewHolder: WelcomeMessageViewHolder)
    }

    private val messageView: TextView = itemView.findViewById(R.id.welcomeMessage)

    init {
        // Wired once, when the holder is made; rebinding does not touch the listeners.
        itemView.findViewById<View>(R.id.welcomeMessageClose).setOnClickListener { listener.onWelcomeMessageCloseClicked(this) }
        itemView.findViewById<View>(R.id.welcomeMessageNeverAgain).setOnClickListener {
            listener.onDoNotDisplayWelcomeMessageAgainClicked(this)
        }
    }

    fun bind(message: String) {
        messageView.text = message
    }

    /**
     * The constructor is private, so holders are made only here.
     */
    companion object {
        fun create(parent: ViewGroup, listener: Listener) = WelcomeMessageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_group_welcome_message_social, parent, false),
            listener,
        )
    }
}
