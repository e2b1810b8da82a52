/*
 * Declares a plain RecyclerView holder that only wraps a row view.
 */
package com.dravorio.mine.risk

import androidx.recyclerview.widget.RecyclerView

class RiskVideoItemViewHolder protected constructor(itemView: android.view.View) : RecyclerView.ViewHolder(itemView)
