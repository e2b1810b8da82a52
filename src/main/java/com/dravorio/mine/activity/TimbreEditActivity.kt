/*
 * Lets the user build a voice timbre by picking up to four voices from male and female voice
 * libraries, setting pitch and speed on two seek bars, previewing the mix and posting the result.
 * initFsView creates the adapters and fills timbre from the intent; initFsData then loads the
 * library, restores any passed-in timbre and shows the female list. selectedVoices is shared
 * state: the library adapter's add button appends to it, the edit adapter's delete button removes
 * from it, and both paths clear or set isAdded on the same item objects and re-sync the edit
 * panels and save icon. Preview and save both serialize the current settings through
 * buildTimbreBean, either sending them to the view model for a trial audio URL played by
 * FastAudioPlayer or posting them on EventBus before finishing.
 */
package com.dravorio.mine.activity

import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.call.minimax.FastAudioPlayer
import com.dravorio.call.minimax.MediaData
import com.dravorio.call.minimax.PlayerStateListenerLifecycleObserver
import com.dravorio.mine.adapter.VoiceEditAdapter
import com.dravorio.mine.adapter.VoiceLibAdapter
import com.dravorio.mine.http.bean.VoiceLibBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityTimbreEditBinding
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemChildClickListener
import com.callaro.fsutils.json.JsonUtils
import com.syrolio.user.bean.AiAudioUrlBean
import com.syrolio.user.bean.AiTimberWeightsBean
import com.syrolio.user.bean.AiTimbreBean
import crypto.StringDecoder
import app.log.AppLog
import org.greenrobot.eventbus.EventBus
import router.ARouterHolder
import app.ui.setSafeClickListener
import app.util.ResponseValidator

@Route(path = "/yohome/main/mineTimbreEdit")
class TimbreEditActivity : BaseYoActivity() {

    /**
     * Non-null only when an existing timbre is being edited; setCustomTimbreData copies its
     * weights, pitch and speed into the screen.
     */
    @JvmField
    var timbre: AiTimbreBean? = null

    private lateinit var binding: ActivityTimbreEditBinding
    private lateinit var voiceLibAdapter: VoiceLibAdapter
    private lateinit var voiceEditAdapter: VoiceEditAdapter
    private var selectedIndex = -1
    /**
     * Both lists come from the getVoiceLib response, and their item objects are the same ones
     * placed in selectedVoices, so toggling isAdded on a selected voice also changes the library
     * row.
     */
    private var maleVoices: ArrayList<VoiceLibBean.VoiceItemBean>? = null
    private var femaleVoices: ArrayList<VoiceLibBean.VoiceItemBean>? = null
    /**
     * Order matters because the edit adapter's delete uses the same position to remove from this
     * list and from its own items; the four-voice limit is checked only when adding from the
     * library list.
     */
    private var selectedVoices = ArrayList<VoiceLibBean.VoiceItemBean>()

    /**
     * Scoped to this activity's ViewModelStore and created on first access of viewModel.
     */
    private val viewModelLazy = ViewModelLazy(
        MineViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )
    private val viewModel: MineViewModel by viewModelLazy

    /**
     * Called after every change to selectedVoices so the save icon shows whether saving will do
     * anything.
     */
    private fun applySaveIcon(ready: Boolean) {
        mYOTitleLayout?.setRightIcon(
            if (ready) R.mipmap.mine_icon_save_selected else R.mipmap.mine_icon_save_nomal
        )
    }

    /**
     * Set true by the player's onStart and false by onStop; the submit button uses it to choose
     * between stopping playback and requesting a new trial.
     */
    private var isPreviewing = false
    /**
     * isPlaybackReady turns true 50 ms after this call via a post on ivPlay; until then the
     * listener's onStart returns early, and onStop sets it back to false.
     */
    private fun playMedia(mediaData: MediaData) {
        // 🚀 每次听歌前先清理
        stopPlayback()
        binding.ivPlay.postDelayed({
            isPlaybackReady = true
        },50)
        FastAudioPlayer.playMedia(mediaData)

    }

    private fun stopPlayback() {
        FastAudioPlayer.stopPlayer()
    }



    /**
     * Serializes the current settings to JSON, shows the loading dialog, and on success plays
     * data.url when non-empty and then extra when non-null; because playMedia stops playback
     * first, extra is what plays when both are present. json!! throws if toJson returns null.
     */
    private fun requestTrialAudio() {
        val json = JsonUtils.toJson(buildTimbreBean())
        showLoadingDialog()
        viewModel.goAiListener(json!!).observe(this) { it: HttpYOModel<AiAudioUrlBean>? ->
            hideLoadingDialog()
            if (ResponseValidator.isSuccess(it)) {
                it?.data?.let { data ->
                    if (data.url.isNotEmpty()) {
                        playMedia(MediaData(
                            extra = null,
                            url =  data.url,
                            src = 1,
                            type = null
                        ))
                    }
                }
                if (it?.extra!= null) {
                    playMedia(MediaData(
                        extra = null,
                        url =  it.extra.toString(),
                        src = 1,
                        type = null
                    ))

                }
                AppLog.logWarnNoTag(""+it?.extra.toString())

            }
        }
    }

    /**
     * Maps seek-bar progress to API values: pitch = progress − 12, so progress 12 gives 0 and 0
     * gives −12; speed = progress / 10 + 0.5, so progress 5 gives 1.0 and 0 gives 0.5. Each
     * selected voice becomes a weight entry, with "" for a missing label or voiceId and 100 for a
     * missing weight.
     */
    fun buildTimbreBean(): AiTimbreBean{
        val aiTimbreBean = AiTimbreBean()
        aiTimbreBean.pitch = (binding.sbPitch.progress - 12)
        aiTimbreBean.speed = (binding.sbSpeed.progress.toString().toDouble() / 10) + 0.5

        val select= selectedVoices.map {
            val select=  AiTimberWeightsBean()
            select.label=it.label?:""
            select.voiceId=it.value?.voiceId?:""
            select.weight=it.value?.weight?:100
            select
        }
        aiTimbreBean.timberWeights=select
        return  aiTimbreBean
    }
    override fun initFsData() {
        super.initFsData()

        // Stores both lists before restoring the timbre, and restores before setting the female
        // items, so the restored isAdded flags are already in place when those rows are drawn.
        viewModel.getVoiceLib().observe(this) {
            if (ResponseValidator.isSuccess(it)) {
                it?.data?.let { data ->
                    AppLog.logDebugNoTag(""+JsonUtils.toJson(data.FEMALE?.getOrNull(1)))
                    maleVoices = data.MALE
                    femaleVoices = data.FEMALE


                    // Must run after both lists are assigned, since it matches saved voiceIds
                    // against them.
                    if (timbre!=null){
                        setCustomTimbreData()
                    }
                    femaleVoices?.let { girlList ->
                        binding.rlMan.isSelected = false
                        binding.rlGirl.isSelected = true
                        // 默认显示女声
                        voiceLibAdapter.setItems(girlList)
                    }
                }
            }
        }
    }


    override fun initFsEvent() {
        super.initFsEvent()

        // With voices selected, back opens the confirm dialog instead of finishing straight away.
        mYOTitleLayout?.setLeftBackImageListener {
            if (selectedVoices.isNotEmpty()) {
                showSaveDialog()
            }else{
                finish()
            }

        }

        // A playingPosition of -1 means no row is playing; any playing row is stopped before its
        // list is replaced.
        binding.rlMan.setSafeClickListener {
            maleVoices?.let { list ->
                binding.rlMan.isSelected = true
                binding.rlGirl.isSelected = false
                // 先停止当前播放
                if (voiceLibAdapter.playingPosition != -1) {
                    voiceLibAdapter.stopAudio()
                }
                voiceLibAdapter.clearItems()
                voiceLibAdapter.setItems(list)
            }
        }

        binding.rlGirl.setSafeClickListener {
            femaleVoices?.let { list ->
                binding.rlMan.isSelected = false
                binding.rlGirl.isSelected = true
                // 先停止当前播放
                if (voiceLibAdapter.playingPosition != -1) {
                    voiceLibAdapter.stopAudio()
                }
                voiceLibAdapter.clearItems()
                voiceLibAdapter.setItems(list)
            }
        }

        voiceLibAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: RecyclerView.Adapter<*>,
                childView: View,
                position: Int
            ) {
                val viewId = childView.id
                // Toggles the tapped library voice: removes it if already added, otherwise adds it
                // unless four are already selected.
                if (viewId == R.id.tv_add) {
                    val bean=voiceLibAdapter.items[position] as VoiceLibBean.VoiceItemBean
                    if (bean.isAdded){
                        selectedVoices.remove(bean)
                    }else{
                        if (selectedVoices.size>=4){
                            val showStr = getString(R.string.mine_timbre_num_tip)
                            ToastHelper.showDelayed(showStr)
                            // Returning here skips the isAdded flip and the row refresh, so the
                            // row keeps its unselected look.
                            return
                        }
                        selectedVoices.add(bean)
                    }
                    // The edit list, tip text, edit panels, submit button and save icon are all
                    // re-derived from whether selectedVoices is empty.
                    voiceEditAdapter.setItems(selectedVoices)
                    binding.tvAddTip.visibility = if (selectedVoices.isEmpty())View.VISIBLE else View.GONE
                    binding.llVoiceEdit.visibility = if (selectedVoices.isNotEmpty())View.VISIBLE else View.GONE
                    binding.llVolumeEdit.visibility =
                        if (selectedVoices.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.btnSubmit.visibility =  if (selectedVoices.isNotEmpty())View.VISIBLE else View.GONE

                    applySaveIcon(selectedVoices.isNotEmpty())
                    // isAdded is flipped only after the list change, so the check above reads the
                    // state from before the tap.
                    bean.isAdded=!bean.isAdded
                    // Only this row is redrawn; change animations are turned off in initFsView.
                    voiceLibAdapter.notifyItemChanged(position)
                }
            }
        })


        voiceEditAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: RecyclerView.Adapter<*>,
                childView: View,
                position: Int
            ) {
                val viewId = childView.id
                // Removes by position from both selectedVoices and the edit adapter, which assumes
                // the two lists are in the same order.
                if (viewId == R.id.iv_delete) {
                    val bean=voiceEditAdapter.items[position] as VoiceLibBean.VoiceItemBean

                    selectedVoices.removeAt(position)
                    voiceEditAdapter.removeItem(position)
                    binding.tvAddTip.visibility = if (selectedVoices.isEmpty())View.VISIBLE else View.GONE
                    binding.llVoiceEdit.visibility = if (selectedVoices.isNotEmpty())View.VISIBLE else View.GONE
                    binding.llVolumeEdit.visibility =
                        if (selectedVoices.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.btnSubmit.visibility =  if (selectedVoices.isNotEmpty())View.VISIBLE else View.GONE

                    applySaveIcon(selectedVoices.isNotEmpty())

                    // Clears isAdded on the first item in each library list whose voiceId matches,
                    // then redraws whichever list is on screen.
                    val voiceId=bean.value?.voiceId
                    femaleVoices?.filter { it.value?.voiceId==voiceId }?.let {
                        if (it.isNullOrEmpty()){

                        }else{
                            it[0].isAdded=false
                        }
                    }

                    maleVoices?.filter { it.value?.voiceId==voiceId }?.let {
                        if (it.isNullOrEmpty()){

                        }else{
                            it[0].isAdded=false
                        }
                    }
                    voiceLibAdapter.notifyDataSetChanged()
                }
            }
        })

        // The same button starts a preview or stops the one already playing.
        binding.btnSubmit.setSafeClickListener {
            if (isPreviewing){
                stopPlayback()
            }else{
                requestTrialAudio()
            }
        }
        FastAudioPlayer.addListener(object :FastAudioPlayer.PlayerStateListener{
            override fun onStart(data: MediaData?) {
                // Ignores starts until 50 ms after playMedia, so the pause icon and isPreviewing
                // appear only once isPlaybackReady is set.
                if (!isPlaybackReady) return
                isPreviewing = true
                binding.ivPlay.setImageResource(R.mipmap.mine_icon_voice_pause)
            }

            // Resets the icon and both flags whether or not the stop was intentional.
            override fun onStop(data: MediaData?, intentional: Boolean) {
                isPreviewing = false
                binding.ivPlay.setImageResource(R.mipmap.mine_icon_voice_play)

                isPlaybackReady=false
            }

            override fun onLoading(data: MediaData?) {

            }


        }.also { lifecycle.addObserver(PlayerStateListenerLifecycleObserver(it, this)) })

    }


    private var isPlaybackReady = false

    override fun initFsLayout(): View {
        binding = ActivityTimbreEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        // Fills timbre from the intent extras through the injector; setCustomTimbreData reads it
        // later.
        ARouterHolder.getInstance().inject(this)
        FastAudioPlayer.context = this

        mYOTitleLayout?.setTitleTextContent(getString(R.string.mine_timbre_edit))
        // Does nothing while no voice is selected; otherwise posts the built AiTimbreBean on the
        // default EventBus and finishes.
        mYOTitleLayout?.setRightIconWithTint(R.mipmap.mine_icon_save_nomal){
            if (selectedVoices.isNotEmpty()){
                EventBus.getDefault().post(buildTimbreBean())
                finish()
            }
        }
        applySaveIcon(false)
        binding.rlGirl.isSelected=true

        // Both adapters are lateinit and are used by the data and click callbacks, so they must
        // exist before the library response arrives.
        voiceLibAdapter = VoiceLibAdapter(this)
        binding.rvVoiceLib.adapter = voiceLibAdapter
        (binding.rvVoiceLib.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


        voiceEditAdapter= VoiceEditAdapter(this)
        binding.rvVoiceEdit.adapter = voiceEditAdapter

    }

    /**
     * For each saved weight, marks the first matching female and the first matching male voice as
     * added, copies the saved weight onto it and appends it; a voiceId found in both lists is
     * added twice, and the four-voice limit is not checked.
     */
    private fun setCustomTimbreData() {
        timbre?.timberWeights?.forEach { weightItem ->
            femaleVoices?.filter { girl -> girl.value?.voiceId==weightItem.voiceId }.let {
                            if (it.isNullOrEmpty()){

                            }else{
                                it[0].isAdded=true
                                it[0].value?.weight=weightItem.weight
                                selectedVoices.add(it[0])
                            }
            }

            maleVoices?.filter { man -> man.value?.voiceId==weightItem.voiceId }.let {
                if (it.isNullOrEmpty()){

                }else{
                    it[0].isAdded=true
                    it[0].value?.weight=weightItem.weight
                    selectedVoices.add(it[0])
                }
            }
        }
        // Inverse of buildTimbreBean: pitch 3 gives progress 15, and speed 1.0 gives (1.0 − 0.5) ×
        // 10 = 5; toInt truncates, so speed 0.74 gives 2.4, which becomes 2.
        binding.sbPitch.progress = (timbre?.pitch?:0)+12
        val intProgress = (((timbre?.speed?:0.0) - 0.5) * 10).toInt()
        binding.sbSpeed.progress = intProgress
        voiceEditAdapter.setItems(selectedVoices)
        binding.tvAddTip.visibility = if (selectedVoices.isEmpty())View.VISIBLE else View.GONE
        binding.llVoiceEdit.visibility = if (selectedVoices.isNotEmpty())View.VISIBLE else View.GONE
        binding.llVolumeEdit.visibility = if (selectedVoices.isNotEmpty()) View.VISIBLE else View.GONE
        binding.btnSubmit.visibility =  if (selectedVoices.isEmpty())View.GONE else View.VISIBLE

        applySaveIcon(selectedVoices.isNotEmpty())
    }
    /**
     * The cancel handler dismisses and finishes the activity, while the sure handler only
     * dismisses the dialog.
     */
    private fun showSaveDialog() {
        val title = getString(R.string.mine_prompt)
        val content = getString(R.string.mine_timbre_finish_tip)
        val cancel = getString(R.string.mine_timbre_continue_edit)
        val sure = getString(R.string.mine_timbre_confirm_exit)
        val dialog = FsCommonDialogFragment.newInstance(title, content, cancel, sure)
        dialog.setOnSureClick {
            dialog.dismiss()
        }
        dialog.setOnCancelClick {
            dialog.dismiss()
            finish()
        }
        dialog.show(this.supportFragmentManager, StringDecoder.decode("", ""))
    }


    /**
     * Stops the shared player so audio does not keep playing after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPlayback()
    }
}
