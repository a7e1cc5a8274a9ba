/*
 * Shows a group's header as a vertical layout that inflates its content into itself at
 * construction. setGroup copies a header model into the image, name, members and admins views. A
 * click on the members text goes to whatever listener is set at that moment.
 */
package com.m360.android.navigation.groups.detailed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.m360.android.R
import com.m360.android.design.user.UserAvatarsView
import com.m360.android.navigation.groups.detailed.model.GroupUiModel
import com.m360.mobile.util.ui.setImage

/** The head of a group's screen: its image, its name, its admins and its members count, which opens them. */
class GroupHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface Listener {
        fun onGroupMembersClicked()
    }

    /**
     * Read at click time, so it can be set or replaced at any point; while it is null, clicks are
     * ignored.
     */
    var listener: Listener? = null

    private val imageView: ImageView
    private val nameView: TextView
    private val membersView: TextView
    private val adminsView: UserAvatarsView

    init {
        orientation = VERTICAL
        // Attaching to this layout puts the inflated views inside it, so the findViewById calls
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.view_group_header_social, this, true)
        imageView = findViewById(R.id.groupImage)
        nameView = findViewById(R.id.groupName)
        membersView = findViewById(R.id.groupMembers)
        adminsView = findViewById(R.id.groupAdmins)
        membersView.setOnClickListener { listener?.onGroupMembersClicked() }
    }

    /**
     * The welcome message in the model is not shown here.
     */
    fun setGroup(group: GroupUiModel.Header) {
        imageView.setImage(group.image)
        nameView.text = group.name
        membersView.text = group.membersText
        adminsView.setUserImages(group.adminPortraits)
    }
}
