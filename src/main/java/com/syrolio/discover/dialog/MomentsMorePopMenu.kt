package com.syrolio.discover.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MomentsMorePopMenu {

    // Holder without an item view; the null view is passed through as a platform type
    class MomentsMoreViewHolder protected constructor(
    ) : RecyclerView.ViewHolder(
        View::class.java.cast(null)
    ) {}
}
