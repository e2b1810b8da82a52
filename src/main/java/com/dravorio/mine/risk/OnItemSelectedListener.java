/*
 * Callback reporting a selected position together with its QuestionsItemBean.
 */
package com.dravorio.mine.risk;

import com.dravorio.mine.http.bean.QuestionsItemBean;

public interface OnItemSelectedListener {
    void onItemSelected(int position, QuestionsItemBean item);
}
