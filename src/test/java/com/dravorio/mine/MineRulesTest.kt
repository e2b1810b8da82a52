/*
 * Checks three rules of the "me" tab under Robolectric: how a risk reason turns its data into
 * text, how the recharge risk dialog reports a confirmation against a bare close, and how the menu
 * adapter passes a tap to its listener. The dialog test shares one listener and one call log
 * across two dialogs, so the asserted order depends on confirming the first dialog before the
 * second is shown and closed.
 */
package com.dravorio.mine

import android.app.Activity
import android.app.Application
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.dravorio.mine.adapter.MineMenuAdapter
import com.dravorio.mine.http.bean.MineMenuItemBean
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.mine.risk.RechargeRiskConfirmDialog
import com.dravorio.yootala.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Rules the verification (pay risk) and menu jobs of the "me" tab rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineRulesTest {
    @Test
    fun riskReasonCarriesPlainDataForConfirmationsAndJsonForQuestions() {
        val questions = RiskCheckBean.RiskReasonBean().apply {
            type = "questions"
            data = mapOf("questions" to listOf("q1"))
        }
        // Spaces are stripped so the check holds whatever spacing the JSON writer uses.
        assertEquals("{\"questions\":[\"q1\"]}", questions.dataWithJson?.replace(" ", ""))
        val notRealName = RiskCheckBean.RiskReasonBean().apply {
            type = RiskCheckBean.TYPE_NOT_REAL_NAME
            data = "please verify first"
        }
        // A not-real-name reason hands back its string data unchanged, with no JSON quoting.
        assertEquals("please verify first", notRealName.dataWithJson)
        // A force-pop reason with no data yields an empty string, not null.
        assertEquals("", RiskCheckBean.RiskReasonBean().apply { type = RiskCheckBean.TYPE_FORCE_POP }.dataWithJson)
    }

    @Test
    fun rechargeRiskConfirmHandsOnTheConsentAndCountsOnlyAnUnansweredCloseAsDismissed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = ArrayList<String>()
        val listener = object : RechargeRiskConfirmDialog.RiskConfirmListener {
            override fun onDismiss() { calls += "dismiss" }
            override fun onConfirm(isAgreed: Boolean) { calls += "confirm $isAgreed" }
            override fun onCancel(isAgreed: Boolean) { calls += "cancel $isAgreed" }
        }
        val answered = RechargeRiskConfirmDialog(activity, "limit reached", "other")
        answered.setRiskConfirmListener(listener)
        answered.show()
        assertEquals("limit reached", answered.findViewById<TextView>(R.id.risk_tv_recharge_consume_hint_content).text)
        // Ticking the box before tapping yes makes the confirmation carry true.
        answered.findViewById<CheckBox>(R.id.risk_cb_recharge_consume_hint).isChecked = true
        answered.findViewById<TextView>(R.id.risk_btn_recharge_consume_hint_yes).performClick()
        // The yes tap closes the dialog itself, yet this close adds no "dismiss" to the log.
        assertFalse(answered.isShowing)

        val closed = RechargeRiskConfirmDialog(activity, "", "other")
        closed.setRiskConfirmListener(listener)
        closed.show()
        // Closed without an answer, this dialog reports only "dismiss", with no confirm or cancel.
        closed.dismiss()
        // Exactly two entries in order: one confirm from the answered dialog, one dismiss from the
        // closed one.
        assertEquals(listOf("confirm true", "dismiss"), calls)
    }

    @Test
    fun meTabMenuHandsOnTheTappedEntryAndItsPosition() {
        val context = RuntimeEnvironment.getApplication()
        val items = listOf(MineMenuItemBean("Tasks", 0, "task"), MineMenuItemBean("Settings", 0, "settings"))
        val adapter = MineMenuAdapter(context, items)
        var tapped: Pair<MineMenuItemBean, Int>? = null
        adapter.setOnItemClickListener { item, position -> tapped = item to position }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0) as MineMenuAdapter.MineViewHolder
        // Binding position 1 fills the holder with the second item, "Settings".
        adapter.onBindViewHolder(holder, 1)
        assertEquals("Settings", holder.binding.ivTitle.text.toString())
        holder.binding.root.performClick()
        // The listener gets the bound item and its position, not the first item.
        assertEquals(items[1] to 1, tapped)
    }
}
