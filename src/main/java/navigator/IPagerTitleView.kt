package navigator

/** The title of one page of a pager navigator; told when its page is selected or left. */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int) {}

    fun onDeselected(index: Int, totalCount: Int) {}
}
