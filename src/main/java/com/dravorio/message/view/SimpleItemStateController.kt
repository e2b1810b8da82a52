package com.dravorio.message.view

import com.dravorio.yootala.R

/** The loading / failed / no-more row at the head and foot of the message list. */
class SimpleItemStateController : ItemStateController() {
    override fun getContentViewId(): Int = R.id.msg_fs_load_more_loading_view

    override fun getStatusViewId(): Int = R.id.msg_fs_load_more_load_end_view

    override fun getActionViewId(): Int = R.id.msg_fs_load_more_load_fail_view

    override fun getExtraViewId(): Int = R.layout.im_fs_msg_list_fetch_load_more
}
