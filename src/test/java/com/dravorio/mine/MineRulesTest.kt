package com.dravorio.mine

import android.app.Application
import com.dravorio.mine.http.bean.RiskCheckBean
import com.dravorio.mine.view.VersionUpgradeHPb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Rules the verification (pay risk) and version-update jobs of the "me" tab rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineRulesTest {
    @Test
    fun riskReasonCarriesPlainDataForConfirmationsAndJsonForQuestions() {
        val questions = RiskCheckBean.RiskReasonBean().apply {
            type = "questions"
            data = mapOf("questions" to listOf("q1"))
        }
        assertEquals("{\"questions\":[\"q1\"]}", questions.dataWithJson?.replace(" ", ""))
        val notRealName = RiskCheckBean.RiskReasonBean().apply {
            type = RiskCheckBean.TYPE_NOT_REAL_NAME
            data = "please verify first"
        }
        assertEquals("please verify first", notRealName.dataWithJson)
        assertEquals("", RiskCheckBean.RiskReasonBean().apply { type = RiskCheckBean.TYPE_FORCE_POP }.dataWithJson)
    }

    @Test
    fun updateProgressNeverPassesItsMaximum() {
        val bar = VersionUpgradeHPb(RuntimeEnvironment.getApplication())
        bar.setMaxCount(100)
        bar.setCurrentCount(40)
        assertEquals(40f, bar.currentCount, 0f)
        bar.setCurrentCount(250)
        assertEquals(100f, bar.currentCount, 0f)
        assertTrue(bar.getMaxCount() == 100.0)
    }
}
