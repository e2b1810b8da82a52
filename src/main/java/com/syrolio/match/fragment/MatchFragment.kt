package com.syrolio.match.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.call.api.CallApi
import app.log.AppLog
import app.ui.ScreenMetrics
import app.ui.setSafeClickListener
import app.util.ResponseValidator
import com.dravorio.call.bean.CallCoinBeanFs
import com.dravorio.call.pluginfs.quickmatch.MatchManager
import com.dravorio.message.manager.MessageSettings
import com.dravorio.mine.JumpMine
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.FragmentMatchLayoutBinding
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.syrolio.match.dialog.RealMatchBtnDialog
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import crypto.StringDecoder
import listener.IntListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.AppContext

class MatchFragment : YOBaseFragment(){
    lateinit var binding: FragmentMatchLayoutBinding
    companion object {
        val tag = StringDecoder.decode("", "")
    }
    private val callListener = object : IntListener {
        override fun onValue(value: Int) {
        }
    }

    private var callCoinBean: CallCoinBeanFs? = null

    private fun loadPlanetSvga(svgaurl:String,view: SVGAImageView) {
        SVGAParser.shareParser().decodeFromAssets(svgaurl, SvgaLoadCallback(view))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentMatchLayoutBinding.inflate(inflater)
        return binding.root
    }

    private var reportFragment: ZlCeShiReportFragment? = null
    override fun initYOData() {
        super.initYOData()
        BusEventStore
            .getOrCreateEvent<Boolean>(StringDecoder.decode("", ""))
            .observe(this) { hasShow ->
                binding.llAi.visibility = if (hasShow) View.VISIBLE else View.GONE
                binding.llRealPerson.visibility = if (hasShow) View.VISIBLE else View.GONE

                if (!YOGlobalHttpConfig.isDebugMode()) {
                    binding.rlRealMatchs.visibility = View.VISIBLE
                }
            }

    }

    override fun initYOView() {
        super.initYOView()
        EventBus.getDefault().register(this)
        JumpCallUtils.quickMatchService.setListener(callListener)

    }

    fun releaseViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        JumpCallUtils.quickMatchService.clearListener()
        EventBus.getDefault().unregister(this)
        releaseViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(mEvent: Any) {
        if (!isRemoving && !isDetached) {
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        binding.rlAiMatch.setSafeClickListener {
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId().toString()+"",false) as Boolean){
                JumpMine.openMinePage()
                return@setSafeClickListener
            }
            if (MatchManager.isMatching) {
                ToastHelper.showToast(AppContext.getString(R.string.match_matching))
                return@setSafeClickListener
            }
            JumpCallUtils.navigateQuickMatch(requireActivity(),  true, 1)
        }
        binding.rlRealMatch.setSafeClickListener {
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId().toString()+"",false) as Boolean){
                JumpMine.openMinePage()
                return@setSafeClickListener
            }
            if (MatchManager.isMatching) {
                ToastHelper.showToast(AppContext.getString(R.string.match_matching))
                return@setSafeClickListener
            }
            openRealMatchDialog()
        }
        binding.rlRealMatchs.setSafeClickListener {
            if (DataStoreUtils.readValue(YOUserManager.getLoggedInUserId().toString()+"",false) as Boolean){
                JumpMine.openMinePage()
                return@setSafeClickListener
            }
            if (MatchManager.isMatching) {
                ToastHelper.showToast(AppContext.getString(R.string.match_matching))
                return@setSafeClickListener
            }
            openRealMatchDialog()
        }

        BusEventStore
            .getOrCreateEvent<Any>(StringDecoder.decode("", ""))
            .observe(this) {
                AppLog.logDebugNoTag(MessageSettings.getInstance().callAlertEnabled.toString()+"")
                if (MessageSettings.getInstance().callAlertEnabled) {
                    val svgParams = binding.mSvgPlanet.layoutParams
                    svgParams.height = AppContext.getResources().getDimensionPixelSize(R.dimen.ydp_470)
                    binding.mSvgPlanet.layoutParams = svgParams

                    val clLayoutParams = binding.clLayout.layoutParams
                    clLayoutParams.height = AppContext.getResources().getDimensionPixelSize(R.dimen.ydp_550)
                    binding.clLayout.layoutParams = clLayoutParams


                    // 计算moreReport高度
                    var zlCeShiVheight=ScreenMetrics.getScreenHeight(requireContext()) - svgParams.height - AppContext.getResources().getDimensionPixelSize(R.dimen.fs_main_bottom_nav_height) - AppContext.getResources().getDimensionPixelSize(R.dimen.ydp_60)
                    val zlCeShiParams = binding.slZlReportView.layoutParams
                    if (zlCeShiVheight>AppContext.getResources().getDimensionPixelSize(R.dimen.ydp_170)){
                        zlCeShiParams.height = zlCeShiVheight
                        binding.slZlReportView.layoutParams = zlCeShiParams
                    }

                    if (reportFragment == null) {
                        reportFragment = ZlCeShiReportFragment()
                        childFragmentManager.beginTransaction().add(R.id.zlCeShiFragment,reportFragment!!)
                            .hide(reportFragment!!)
                            .commitNow()
                        // 设置MoreReport点击监听
                        reportFragment!!.moreAction = {
                            val zlCeShiParams = binding.slZlReportView.layoutParams
                            zlCeShiParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            binding.slZlReportView.layoutParams = zlCeShiParams
                        }

                    }



                    binding.slZlReportView.visibility= if (!MessageSettings.getInstance().callAlertEnabled) View.GONE else View.VISIBLE
                    if (MessageSettings.getInstance().callAlertEnabled) {
                        childFragmentManager.beginTransaction().show(reportFragment!!).commitNow()
                    } else {
                        childFragmentManager.beginTransaction().hide(reportFragment!!).commitNow()
                    }


                } else {
                    binding.root.viewTreeObserver.addOnGlobalLayoutListener{
                        val svgParams = binding.mSvgPlanet.layoutParams
                        svgParams.height = ScreenMetrics.getScreenHeight(requireContext()) - AppContext.getResources().getDimensionPixelSize(R.dimen.fs_main_bottom_nav_height)
                        binding.mSvgPlanet.layoutParams = svgParams
                    }

                }

                var planetUrl = ""
                if (MessageSettings.getInstance().callAlertEnabled) {
                    if (YOUserManager.getGender()==0){
                        planetUrl= ""
                    }else{
                        planetUrl=""
                    }
                } else {
                    if (YOUserManager.getGender()==0){
                        planetUrl= ""
                    }else{
                        planetUrl=""
                    }
                }
                loadPlanetSvga(StringDecoder.decode(
                    planetUrl,
                    ""
                ),binding.mSvgPlanet)
            }
    }

    private class SvgaLoadCallback(private val view: SVGAImageView?) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            view?.let {
                it.setVideoItem(videoItem)
                it.stepToFrame(0, true)
            }
        }

        override fun onError() {
        }
    }

    override fun onPause() {
        super.onPause()
    }



    fun getCallCoinInfo() {
        YOHttpManager.request<CallApi, CallCoinBeanFs?>(
            CallApi::class.java,
            { api: CallApi -> api.getCallCoin(null) },
            null, null, null, null,
            { responseModel: HttpYOModel<CallCoinBeanFs?>? ->
                if (ResponseValidator.isSuccess(responseModel) && responseModel != null
                        && responseModel.data!=null && responseModel.data!=null
                ){
                    callCoinBean = responseModel.data
                    binding.tvAiGold.text= getString(R.string.match_gold_time,callCoinBean!!.msg.toString())
                    var bfJe = 0
                    bfJe = if (callCoinBean!!.audio < callCoinBean!!.video) {
                        callCoinBean!!.audio
                    } else {
                        callCoinBean!!.video
                    }
                    binding.tvRealGold.text= getString(R.string.match_gold_minute,bfJe.toString())
                    binding.tvRealGolds.text= getString(R.string.match_gold_minute,bfJe.toString())

                }
            },
            null, null, null, null,
            false
        )
    }


    fun openRealMatchDialog(){
        val realMatchDialog:YOBaseDialogFragment= RealMatchBtnDialog(requireActivity(),callCoinBean)
        realMatchDialog.show(childFragmentManager,StringDecoder.decode("", ""))
    }

    override fun onResume() {
        super.onResume()
        getCallCoinInfo()
        reportFragment?.loadData()
    }


}
