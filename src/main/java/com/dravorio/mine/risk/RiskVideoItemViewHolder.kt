package com.dravorio.mine.risk

import androidx.recyclerview.widget.RecyclerView

class RiskVideoItemViewHolder protected constructor() : RecyclerView.ViewHolder(null)
