/*
 * Runs a multiple-choice risk questionnaire in a dialog that cannot be cancelled, showing one
 * question at a time from a RiskFoceQABean read from the arguments. bindContentView finds the
 * views and attaches the options adapter. setupViews then shows the first question and installs
 * listeners, or reports at once when there is nothing to show. Each pick updates the shared
 * question object, the sticky wrong-answer flag and the next button. Correct answers advance by
 * themselves, and wrong ones wait for a tap. Every outcome goes out through resultCallback with a
 * JSON list of per-question results and the id of the view that ended the flow.
 */
package com.dravorio.mine.risk

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import com.dravorio.mine.http.bean.QuestionsItemBean
import com.dravorio.mine.http.bean.QuestionsResultBean
import com.dravorio.mine.http.bean.RiskFoceQABean
import com.dravorio.yootala.R
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.callaro.fsutils.json.JsonUtils
import com.hjq.shape.view.ShapeTextView
import com.luck.picture.lib.utils.ToastUtils
import crypto.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RiskAnswerDialog : YOBaseDialogFragment() {
    private var closeButton: ImageView? = null
    private var progressTextView: TextView? = null
    private var questionCountTextView: TextView? = null
    private var tipTextView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var questionTitleTextView: TextView? = null
    private var optionRecyclerView: RecyclerView? = null
    var nextButton: ShapeTextView? = null
        private set
    
    var adapter: RiskAnswerAdapter? = null
        private set
    private var currentIndex: Int = 0
    private var questionCount: Int = 0
    private var riskBean: RiskFoceQABean? = null
    private var currentQuestion: QuestionsItemBean? = null
    /**
     * Arguments in order are: nothing to show, all answers right so far (null in the empty case),
     * completion flag, JSON of id/result pairs, and the id of the triggering view (0 in the empty
     * case).
     */
    var resultCallback: ((Boolean, Boolean?, Boolean?, String?, Int) -> Unit)? = null
    /**
     * Sticky flag: once any answer is wrong it stays true for the rest of the dialog, and later
     * correct answers never clear it.
     */
    private var hasWrongAnswer: Boolean = false
    
    private fun initListeners() {
        adapter?.itemClickListener = (object : OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: QuestionsItemBean) {
                // 更新当前题目的选择状态
                item.haveSelected = true
                item.haveSelectedPosition = position
                
                // 答错时显示下一题按钮
                nextButton?.visibility = if (item.answer != null &&
                    item.haveSelectedPosition == item.answer
                ) View.GONE else View.VISIBLE
                
                adapter?.notifyDataSetChanged()

                // Only the first wrong answer sets the flag. A question whose answer is null
                // counts as wrong whatever option is picked.
                if (!hasWrongAnswer){
                    hasWrongAnswer = item.answer == null || item.haveSelectedPosition != item.answer
                }
                // In intercept mode any wrong answer so far ends the run. The button is
                // relabelled, and its tap goes to goToNextQuestion, which reports the failure.
                val isWrong =
                    (riskBean?.isIntercept == true && hasWrongAnswer)
                AppLog.logVerboseNoTag("${isWrong}${hasWrongAnswer}${riskBean?.isIntercept}${item.answer}${item.haveSelectedPosition}")

                if (isWrong){
                    nextButton?.text = resources.getString(R.string.charge_risk_question_answer_restart)
                } else if (currentIndex +1 == questionCount) {
                    val results = arrayListOf<QuestionsResultBean>()
                    riskBean?.questions?.forEach {
                        results.add(
                            QuestionsResultBean(
                                id = it?.id,
                                result = it?.answer == it?.haveSelectedPosition
                            )
                        )
                    }
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(200)
                        resultCallback?.invoke(
                            false,
                            !hasWrongAnswer,
                            true,
                            JsonUtils.toJson(results),
                            R.id.risk_next_question_btn_tv
                        )
                    }
                } else { // 自动跳转到下一题
                    // Only a correct answer advances automatically, after 500 ms. A wrong answer
                    // without interception leaves the next button visible for a manual step.
                    if (item.haveSelectedPosition == item.answer) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(500)
                            goToNextQuestion()
                        }

                    }
                }
            }
        })

        // 关闭按钮点击事件
        closeButton?.setOnClickListener {
            // Closing reports both answer flags as false, however far the user got. Each result
            // compares a question's answer with its stored selection, so unanswered questions are
            // judged by whatever haveSelectedPosition holds.
            val results = arrayListOf<QuestionsResultBean>()
            riskBean?.questions?.forEach {
                results.add(
                    QuestionsResultBean(
                        id = it?.id,
                        result = it?.answer == it?.haveSelectedPosition
                    )
                )
            }
            resultCallback?.invoke(
                false,
                false,
                false,
                JsonUtils.toJson(results),
                R.id.dialog_risk_answer_close_iv
            )
        }

        // 下一题按钮点击事件
        nextButton?.setOnClickListener { view ->
            goToNextQuestion()
        }
    }
    
    private fun goToNextQuestion() {
        nextButton?.visibility = View.GONE
        // With interception the failure is reported and the method returns without advancing.
        // Without interception a wrong answer simply moves on.
        if (hasWrongAnswer){
            if (riskBean?.isIntercept == true){
                ToastUtils.showToast(requireContext(),getString(R.string.charge_risk_question_answer_intercept_error_tip))
                val results = arrayListOf<QuestionsResultBean>()
                riskBean?.questions?.forEach {
                    results.add(
                        QuestionsResultBean(
                            id = it?.id,
                            result = it?.answer == it?.haveSelectedPosition
                        )
                    )
                }
                resultCallback?.invoke(
                    false,
                    !hasWrongAnswer,
                    currentIndex + 1 == questionCount,
                    JsonUtils.toJson(results),
                    R.id.risk_next_question_btn_tv
                )
                return
            }
        }
        // On the last question nothing advances, so a tap there changes nothing except hiding the
        // button.
        if (currentIndex < questionCount - 1) {
            currentIndex++
            currentQuestion = riskBean?.questions?.get(currentIndex)
            questionTitleTextView?.text = currentQuestion?.question
            
            val optionsSize = currentQuestion?.options?.size ?: 0
            // If the next question has no options, only the title changes and the list keeps the
            // previous rows.
            if (optionsSize > 0) {
                showQuestion(optionsSize)
            }
        }
    }
    
    /**
     * Expects currentQuestion and questionCount to be set already. The progress bar uses integer
     * percent, so question 1 of 3 gives 1 * 100 / 3 = 33 and the last question always gives 100.
     */
    private fun showQuestion(optionsSize: Int) {
        // 更新进度文本
        val progressText = getString(R.string.charge_risk_answer_title_progress_tv, (currentIndex + 1).toString())
        progressTextView?.text = progressText
        
        questionCountTextView?.text =  "$questionCount"
        
        // 每个选项对应同一个题目对象
        val currentSelectedState = mutableListOf<QuestionsItemBean>()
        for (i in 0 until optionsSize) {
            currentSelectedState.add(currentQuestion!!)
        }
        
        adapter?.setItems(currentSelectedState)
        
        // 更新进度条
        progressBar?.progress = (currentIndex + 1) * 100 / questionCount
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_risk_answer_layout
    }

    /**
     * Together with setCancelable(false) in bindContentView, back presses and outside touches
     * cannot dismiss the dialog.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun readArguments(arguments: Bundle) {
        super.readArguments(arguments)
        // Reads the bean under the companion key. When it is missing, riskBean stays null and
        // setupViews takes the empty path.
        riskBean = arguments.getSerializable(ARG_RISK_BEAN) as RiskFoceQABean?
    }

    override fun setupViews() {
        // getOrNull keeps an empty question list from throwing, and questionCount then becomes 0.
        currentQuestion = riskBean?.questions?.getOrNull(currentIndex)
        questionCount = riskBean?.questions?.size ?: 0
        questionTitleTextView?.text = currentQuestion?.question

        val optionsSize = currentQuestion?.options?.size ?: 0
        // Listeners are wired only here, so in the empty case no handlers exist. The callback then
        // fires with its first flag true and the rest null or 0.
        if (optionsSize > 0 && questionCount > 0) {
            showQuestion(optionsSize)

            // 初始化监听器
            initListeners()
        } else {
            resultCallback?.invoke(true, null, null, null, 0)
        }
    }

    override fun bindContentView(contentView: View) {
        setCancelable(false)
        
        closeButton = contentView.findViewById(R.id.dialog_risk_answer_close_iv)
        progressTextView = contentView.findViewById(R.id.progress_tv)
        questionCountTextView = contentView.findViewById(R.id.q_size_tv)
        tipTextView = contentView.findViewById(R.id.risk_answer_tip_tv)
        progressBar = contentView.findViewById(R.id.dialog_risk_answer_progress_bar)
        questionTitleTextView = contentView.findViewById(R.id.answer_question_title_tv)
        optionRecyclerView = contentView.findViewById(R.id.risk_answer_option_rv)
        nextButton = contentView.findViewById(R.id.risk_next_question_btn_tv)
        
        // The adapter and views are reached elsewhere through safe calls, so setupViews and
        // initListeners do nothing visible if they run before this method.
        adapter = RiskAnswerAdapter(requireContext())
        optionRecyclerView!!.layoutManager =
            LinearLayoutManager(contentView.context, LinearLayoutManager.VERTICAL, false)
        // Adds 7dp of space below every option row.
        optionRecyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 底部间距7dp
                outRect.bottom = resources.getDimensionPixelSize(R.dimen.ydp_7)
            }

        })
        optionRecyclerView!!.isNestedScrollingEnabled = false
        optionRecyclerView!!.adapter = adapter
    }

    override fun getHeightRatio(): Float {
        return 0.900f
    }

    override fun usesRatioSize(): Boolean {
        return true
    }

    override fun getWidthRatio(): Float {
        return 0.853f
    }

    companion object {
        /**
         * Key under which readArguments looks up the serialized bean. Whoever fills the arguments
         * bundle must use the same decoded string.
         */
        private val ARG_RISK_BEAN: String =
            StringDecoder.decode("", "")
    }
}
