/*
 * Runs the screen for creating or editing an AI persona. It collects an avatar, nickname,
 * birthday, identity, relation, how the persona addresses you, up to six tags, a story, opening
 * remarks and a voice timbre, then sends them through MineViewModel.creatOrEditAiPerson. Tag
 * choices move items between two adapters, and tagCount is kept in step with them. Pickers write
 * their results into text views, and submitForm later reads those views back, mapping identity and
 * relation names to ids using lists loaded with the tags. The timbre comes from an EventBus event
 * or from detailBean, and FastAudioPlayer callbacks keep isVoicePlaying current. A non-null
 * detailBean switches the whole screen into edit mode.
 */
package com.dravorio.mine.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.call.minimax.FastAudioPlayer
import com.dravorio.call.minimax.MediaData
import com.dravorio.call.minimax.PlayerStateListenerLifecycleObserver
import com.dravorio.mine.JumpMine
import com.dravorio.mine.adapter.AiTagAdapter
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.http.bean.AiPersonInfoBean
import com.dravorio.mine.viewmodel.MineViewModel
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yologinbase.oss.OssManager
import com.dravorio.yologinbase.oss.VideoUploadListener
import com.dravorio.yologinbase.utils.DateUtil
import com.dravorio.yootala.R
import com.dravorio.yootala.databinding.ActivityCreatPersonBinding
import com.dravorio.yopickerview.picker.TimePicker
import com.dravorio.yopickerview.picker.WheelPicker
import com.dravorio.yopickerview.widget.DefaultCenterYODecoration
import com.dravorio.yopickerview.widget.PickerYOView
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.util.FrescoImageHelper
import com.dravorio.youicomponet.util.ToastHelper
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener
import com.callaro.fsutils.json.JsonUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.syrolio.discover.dialog.PictureSelectDialog
import com.luck.picture.lib.entity.LocalMedia
import com.syrolio.home.http.bean.AiTagItem
import com.syrolio.user.bean.AiTimbreBean
import crypto.StringDecoder
import util.density.DensityUtils
import app.data.IMMsgEventBean
import app.ui.setSafeClickListener
import app.log.AppLog
import picker.PickerOption
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.AppContext
import app.util.ResponseValidator
import router.ARouterHolder
import java.util.Calendar
import java.util.Date

/**
 * Screen reached through the router path above; it also acts as the confirm listener for its own
 * birthday picker and identity/relation pickers.
 */
@Route(path = "/yohome/main/mineCreatPerson")
class CreatPersonActivity:BaseYoActivity(), TimePicker.OnTimeSelectListener,
    WheelPicker.OnConfirmListener {
    /**
     * Guards against double submission: set when the submit button is tapped, cleared when the
     * avatar check fails or when any response arrives.
     */
    private var isSubmitting = false
    private val viewModel: MineViewModel by viewModels()
    /**
     * Non-null means edit mode; isEditMode, fillEditForm and submitForm (for the id) all read it.
     */
    var detailBean: AiInfoDetailBean? = null
    /**
     * Holds the wheel picker built by showPicker; it is rebuilt on every call, so only the latest
     * one is referenced.
     */
    private lateinit var voicePicker : WheelPicker
    /**
     * Changed only by the FastAudioPlayer listener callbacks, so it reflects what the player
     * reports rather than what was requested.
     */
    private var isVoicePlaying = false
    /**
     * Set by onMsgEvent or fillEditForm; refreshVoiceInfo and requestVoiceSample both assume it is
     * non-null.
     */
    private var timbre : AiTimbreBean? = null
    /**
     * Required before submit; it comes from the detail bean in edit mode or from the first URL
     * returned by an upload.
     */
    private var avatarUrl : String? = null
    /**
     * Number of selected tags, capped at 6 by the available-tag click handler; it must match the
     * size of selectedTagAdapter's list.
     */
    private var tagCount = 0
    private lateinit var binding:ActivityCreatPersonBinding
    /**
     * Holds the chosen tags; a tag lives in this adapter or in tagAdapter, never both, and its
     * isSelected flag tells which.
     */
    val selectedTagAdapter : AiTagAdapter = AiTagAdapter(this)
    val tagAdapter : AiTagAdapter = AiTagAdapter(this)
    /**
     * Filled from the tag response; while either list is null, its picker does not open and
     * submitForm sends no id for that field.
     */
    var identityList:ArrayList<AiTagItem>? = null
    var relationList:ArrayList<AiTagItem>? = null

    /**
     * The formatted text written here is what submitForm sends as the birthday, and
     * showBirthdayPicker parses it back to preselect the date.
     */
    override fun onTimeSelect(picker: TimePicker, date: Date) {
        binding.tvBirthday.setText(DateUtil.formatDay(date));
    }

    override fun onConfirm(
        picker: WheelPicker?,
        selectedPosition: IntArray?,
        selectedOptions: Array<out PickerOption>?
    ) {
      // The tag set in showPicker tells the two pickers apart; only the first column's option is
      // read, and the cast works because setPickerData was given AiTagItems. If neither tag
      // matches, nothing changes.
      if( TextUtils.equals(picker?.tag.toString(), StringDecoder.decode("", ""))){
          val identity = selectedOptions?.get(0) as AiTagItem
         binding.tvIdentity.setText(identity.name);
      }else if( TextUtils.equals(picker?.tag.toString(), StringDecoder.decode("", ""))){
          val relation = selectedOptions?.get(0) as AiTagItem
          binding.tvRelation.setText(relation.name);
      }
    }
    override fun initFsData() {
        super.initFsData()
        // First load of tags, identities and relations.
        val aiTagListLiveData = viewModel.getAiTagList(StringDecoder.decode("", ""))
        aiTagListLiveData.observe(this){
            model ->
            if (ResponseValidator.isSuccess(model)) {
                model?.data?.AI_TAG?.let { tags ->
                    // collect current selected tags
                    val selected = selectedTagAdapter.items
                    // Marks server tags whose id is already selected. For example, with ids 3 and
                    // 7 selected and a response of 1, 3, 5, 7, only 1 and 5 go to the available
                    // list, so no tag shows twice.
                    if (!selected.isNullOrEmpty()) {
                        selected.forEach { s ->
                            tags.forEach { t ->
                                if (s.id == t.id) {
                                    t.isSelected = true
                                }
                            }
                        }
                    }
                    // filter out selected tags for available list
                    val available = tags.filter { !it.isSelected }
                    // Replaces the whole available list rather than appending to it.
                    tagAdapter.setItems(ArrayList(available))
                }
                // Cached for the identity and relation pickers and for the name-to-id lookup in
                // submitForm.
                model?.data?.AI_IDENTITY?.let {
                    identityList = it
                }
                model?.data?.AI_RELATION?.let {
                    relationList = it
                }
            }
        }
    }

    override fun initFsEvent() {
        super.initFsEvent()
        selectedTagAdapter.setOnItemClickListener(object: OnItemClickListener{
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // 点击已选标签：取消选择，返回可选列表
                val item = selectedTagAdapter.items.get(position)
                item.isSelected = false
                tagAdapter.appendItems(arrayListOf(item))
                // Decremented before the visibility check, so removing the last tag hides the
                // selected row.
                tagCount--
                binding.rvAiTagSelect.visibility = if (tagCount>0) View.VISIBLE else View.GONE
                // The item is removed only after it has been read by position.
                selectedTagAdapter.removeItem(position)
                binding.tvTagNum.text = getString(R.string.mine_creat_person_text,tagCount.toString())
            }
        })
        tagAdapter.setOnItemClickListener(object: OnItemClickListener{
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                val item = tagAdapter.items.get(position)
                // Items in tagAdapter are normally unselected, so the else branch runs only if a
                // selected item happens to be present there.
                if(!item.isSelected){
                    // With 6 already selected, a seventh tap shows a toast and changes nothing.
                    if(tagCount>=6){
                        ToastHelper.showToast(getString(R.string.mine_select_aitag_max_tip))
                        return;
                    }
                    tagCount++
                } else{
                    tagCount--
                }

                // The flag is flipped and the item moved to the selected list in either branch.
                item.isSelected = !item.isSelected
                selectedTagAdapter.appendItems(arrayListOf(item))
                tagAdapter.removeItem(position)
                binding.rvAiTagSelect.visibility = if (tagCount>0) View.VISIBLE else View.GONE
                binding.tvTagNum.text = getString(R.string.mine_creat_person_text,tagCount.toString())
            }
        })
        // Reloads tags using the same filtering as initFsData but leaves identityList and
        // relationList unchanged.
        binding.ivTagRefresh.setSafeClickListener {
            val aiTagListLiveData = viewModel.getAiTagList(StringDecoder.decode("", ""))
            aiTagListLiveData.observe(this){
                    model ->
                if (ResponseValidator.isSuccess(model)) {
                    model?.data?.AI_TAG?.let { tags ->
                        // collect current selected tags
                        val selected = selectedTagAdapter.items
                        if (!selected.isNullOrEmpty()) {
                            selected.forEach { s ->
                                tags.forEach { t ->
                                    if (s.id == t.id) {
                                        t.isSelected = true
                                    }
                                }
                            }
                        }
                        // filter out selected tags for available list
                        val available = tags.filter { !it.isSelected }
                        tagAdapter.setItems(ArrayList(available))
                    }
                }
            }

        }
        binding.ivAvatar.setSafeClickListener {
            openAvatarPicker()
        }
        // The birthday can only be changed when creating; fillEditForm also hides its arrow.
        binding.llBirthday.setSafeClickListener {
            if(!isEditMode()){
                showBirthdayPicker()
            }
        }
        // The nickname and call-you watchers are empty; only the story and remarks watchers update
        // counters.
        binding.etAiNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etAiCall.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etAiStory.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Updates the story length counter on every edit with the current character count.
            override fun afterTextChanged(s: Editable?) {
                if(s != null){
                    binding.tvStoryLenght.text = getString(R.string.mine_creat_story_lenght,s.length.toString())
                }
            }
        })
        binding.etAiOpenRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if(s != null){
                    binding.tvOpenRemarksLenght.text = getString(R.string.mine_creat_open_lenght,s.length.toString())
                }
            }
        })
        // Opens the timbre screen with no timbre, for a first choice; an AiTimbreBean posted on
        // EventBus is handled in onMsgEvent.
        binding.tvEditVoice.setSafeClickListener {
            JumpMine.openAiTimbre(null)
        }
        // Opens the timbre screen with the current timbre so it can be edited.
        binding.rlVoiceEdit.setSafeClickListener {
            JumpMine.openAiTimbre( timbre)
        }
        binding.llVoiceEdit.setSafeClickListener {
            // Acts as a play/stop toggle driven by the player-reported state.
            if(isVoicePlaying){
                stopVoice()
            } else{
                requestVoiceSample()
            }
        }
        binding.btnSubmit.setSafeClickListener {
            // Ignores taps while a submission is in flight.
            if (isSubmitting) return@setSafeClickListener
            isSubmitting = true
            submitForm()
        }
        // The listener is wrapped in a PlayerStateListenerLifecycleObserver and tied to this
        // activity's lifecycle; onStart and onStop swap the play/pause icon.
        FastAudioPlayer.addListener(object : FastAudioPlayer.PlayerStateListener {
            override fun onStart(media: MediaData?) {
                isVoicePlaying = true
                binding.ivVoicePlay.setImageResource(R.mipmap.mine_icon_voice_pauses)
            }

            override fun onStop(media: MediaData?, isFinished: Boolean) {
                isVoicePlaying = false
                binding.ivVoicePlay.setImageResource(R.mipmap.mine_icon_voice_plays)
            }

            override fun onLoading(media: MediaData?) {
            }
        }.also { lifecycle.addObserver(PlayerStateListenerLifecycleObserver(it, this)) })
        // Opens only after the lists have loaded; the current text is passed so the picker
        // preselects it.
        binding.llIdentity.setSafeClickListener {
            identityList?.let { it1 ->
               showPicker(it1, StringDecoder.decode("", ""),binding.tvIdentity.text.toString())
            }

        }
        binding.llRelation.setSafeClickListener {
            relationList?.let { it1 ->
                showPicker(it1, StringDecoder.decode("", ""),binding.tvRelation.text.toString())
            }
        }
    }
    /**
     * Creates the binding; all other methods read it, so it must run before any of them.
     */
    override fun initFsLayout(): View? {
        binding = ActivityCreatPersonBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFsView() {
        ARouterHolder.getInstance().inject(this)
        // The shared player is given this activity as its context.
        FastAudioPlayer.context = this
        // Checked first because EventBus rejects registering the same subscriber twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mYOTitleLayout?.setTitleTextContent(if (isEditMode()) getString(R.string.mine_edit_person) else getString(
            R.string.mine_creat_person
        ))
        val g = YOUserManager.getGender()
        // Gender 1 marks the man option as chosen; any other value marks the girl option.
        if (g == 1) {
            binding.tvMan.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.mipmap.mine_icon_choosed),
                null,
                null,
                null
            )
            binding.tvGirl.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.mipmap.mine_icon_choose),
                null,
                null,
                null
            )
        } else {
            binding.tvMan.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.mipmap.mine_icon_choose),
                null,
                null,
                null
            )
            binding.tvGirl.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.mipmap.mine_icon_choosed),
                null,
                null,
                null
            )
        }
        // Initial counters: the tag count and fixed starting values for the two length labels.
        binding.tvTagNum.setText(getString(R.string.mine_creat_person_text,tagCount.toString()))
        binding.tvStoryLenght.setText(getString(R.string.mine_creat_story_lenght, StringDecoder.decode("", "")))
        binding.tvOpenRemarksLenght.setText(getString(R.string.mine_creat_open_lenght, StringDecoder.decode("", "")))

        // Flexbox with row direction and wrapping lets tag chips flow onto new lines; the same
        // setup is used for both lists.
        val selectedTagLayoutManager = FlexboxLayoutManager(this)
        selectedTagLayoutManager.setFlexDirection(FlexDirection.ROW); // 主轴方向
        selectedTagLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rvAiTagSelect.layoutManager = selectedTagLayoutManager
        binding.rvAiTagSelect.adapter = selectedTagAdapter

        val tagLayoutManager = FlexboxLayoutManager(this)
        tagLayoutManager.setFlexDirection(FlexDirection.ROW); // 主轴方向
        tagLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rvAiTag.layoutManager = tagLayoutManager
        binding.rvAiTag.adapter = tagAdapter

        FrescoImageHelper.showResourceImage(binding.ivAvatar, R.mipmap.mine_bg_ai_avatar)

        // Runs after both adapters are attached, so prefilled selected tags appear at once.
        if (isEditMode()) {
            fillEditForm()
        }

    }
    /**
     * Builds a fresh wheel picker for identity or relation, stores the tag for onConfirm to tell
     * them apart, and preselects by the currently shown text.
     */
    private fun showPicker(  dataList:ArrayList<AiTagItem>, tag:String,selectValue:String){

        val dividerDrawable = ContextCompat.getDrawable(AppContext.getContext(), R.drawable.item_picker_bg)
        val decoration = DefaultCenterYODecoration(this)
        decoration.setLineWidth(0)
            .setDrawable(dividerDrawable)
        // Applying UI configuration for each column
         voicePicker =
            WheelPicker.Builder(
                this, 1,
                this
            )
                .setLayoutListener { pickerYOView: PickerYOView, _: LinearLayout.LayoutParams ->
                    pickerYOView.setTextColor(
                        ContextCompat.getColor(AppContext.getContext(),R.color.color_070803),
                        ContextCompat.getColor(AppContext.getContext(),R.color.color_60_000000)
                    )
                    pickerYOView.setCenterDecoration(decoration)
                    pickerYOView.setTextSize(
                        15,
                        17
                    )
                }
                .build()
        voicePicker.setTag(tag)
        voicePicker.setPickerData(dataList)
        voicePicker.setSelectedValues(selectValue)
        // Adds 16dp of horizontal padding, converted to pixels.
        voicePicker.setPadding(DensityUtils.dpToPx(AppContext.getContext(),16f),0,DensityUtils.dpToPx(AppContext.getContext(),16f),0)
        voicePicker.show()
    }

    /**
     * Shows a year/month/day picker. The latest date allowed is 18 years before today, the
     * earliest is 42 years before that (60 years before today), and the preselected date comes
     * from the current birthday text.
     */
    private fun showBirthdayPicker() {
        val dividerDrawable = ContextCompat.getDrawable(
            AppContext.getContext(),
            R.drawable.birthday_picker_bg_left
        )

        val dividerDrawableRight = ContextCompat.getDrawable(
            AppContext.getContext(),
            R.drawable.birthday_picker_bg_right
        )

        val centerDecoration1 = DefaultCenterYODecoration(this)
        centerDecoration1.setLineWidth(0)
            .setDrawable(dividerDrawable)
        val centerDecoration3 = DefaultCenterYODecoration(this)
        centerDecoration3.setLineWidth(0)
            .setDrawable(dividerDrawableRight)
        // 中间列
        val centerDecoration2 = DefaultCenterYODecoration(this)
        centerDecoration2.setLineWidth(0)
            .setLineColor(ContextCompat.getColor(AppContext.getContext(),R.color.color_F2F2F2)) // 分隔线颜色
            .setMargin(0, 0, 0,0)
        val gcGift = Calendar.getInstance()
        // gcGift is moved in place; its value after this line is the upper bound.
        gcGift.add(Calendar.YEAR, -18)
        val txtUpper = gcGift.timeInMillis
        val dataDay = DateUtil.formatDayMillis(txtUpper)

        var txtLower: Long = 0
        // If the birthday text is empty or lacks the decoded marker, the picker starts at the
        // 18-years-ago bound; otherwise the text is parsed with the matching pattern.
        txtLower = if (!TextUtils.isEmpty( binding.tvBirthday.text)) {
            if (binding.tvBirthday.text.contains(StringDecoder.decode("", ""))) {
                DateUtil.parseMillis(
                    binding.tvBirthday.text.toString(), StringDecoder.decode("", "")
                )
            } else {
                gcGift.timeInMillis
            }
        } else {
            gcGift.timeInMillis
        }
        // Captured before the calendar is moved back another 42 years for the start bound.
        val endTimeInMillis = gcGift.timeInMillis

        gcGift.add(Calendar.YEAR, -42)
        val starTimeInMillis = gcGift.timeInMillis

        // 7: year, month and day columns
        val picker = TimePicker.Builder(
            this,
            7,
            this
        )
            .setRangDate(starTimeInMillis, endTimeInMillis)
            // Applying UI configuration for each column
            .setLayoutListener { pickerYOView: PickerYOView, _: LinearLayout.LayoutParams ->
                pickerYOView.setTextColor(
                    ContextCompat.getColor(AppContext.getContext(),R.color.color_070803),
                    ContextCompat.getColor(AppContext.getContext(),R.color.color_60_000000)
                )
                // Views tagged 1 and 4 get the left and right background drawables; any other view
                // gets the plain divider decoration.
                if(pickerYOView.tag == 1){
                    pickerYOView.setCenterDecoration(centerDecoration1)
                }else if(pickerYOView.tag ==  4){
                    pickerYOView.setCenterDecoration(centerDecoration3)
                }
                else{
                    pickerYOView.setCenterDecoration(centerDecoration2)
                }
                pickerYOView.setTextSize(
                    15,
                    17
                )
            }
            .setDate(txtLower)
            .setTimeFormatter(object : TimePicker.TimeFormatter() {
                // Column type 7 in the builder is 1+2+4, matching the year, month and day cases
                // here, and each of those values gets its localized unit appended. Other types
                // fall back to the default format.
                override fun format(
                    pickerView: TimePicker?,
                    type: Int,
                    i: Int,
                    value: Long
                ): CharSequence {
                    // column types: 1 year, 2 month, 4 day
                    when (type) {
                        1 -> return value.toString() + " " + getString(com.dravorio.yologinbase.R.string.ui_Year)
                        2 -> return value.toString() + " " + getString(com.dravorio.yologinbase.R.string.ui_Month)
                        4 -> return value.toString() + " " + getString(com.dravorio.yologinbase.R.string.ui_Day)
                    }
                    return super.format(
                        pickerView,
                        type,
                        i,
                        value
                    )

                }
            })
            .build()
        picker.setPadding(DensityUtils.dpToPx(AppContext.getContext(),16f),0,DensityUtils.dpToPx(AppContext.getContext(),16f),0)
        picker.show()

        AppLog.logVerboseNoTag("" + txtLower + "" + dataDay + "")

    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initFsView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(msg: Any?) {
        if (msg == null) return
        when (msg) {
            is AiTimbreBean -> {
                timbre = msg
                refreshVoiceInfo()
            }
            else -> {

            }
        }
    }
    fun isEditMode(): Boolean {
        // Edit mode depends only on whether detailBean is set.
        return detailBean != null
    }

    private fun playMedia(data: MediaData) {
        // Stops any current playback before starting new media.
        stopVoice()
        FastAudioPlayer.playMedia(data)
    }

    private fun fillEditForm() {
        // Does nothing without a detail bean. Otherwise it prefills every field, locks the
        // nickname, and hides the name and birthday edit icons.
        val person = detailBean ?: return
        binding.blurview.visibility = View.VISIBLE
        avatarUrl = person.avatar
        FrescoImageHelper.showImage(binding.ivAvatar, avatarUrl)
        FrescoImageHelper.showImage(binding.ivAvatarBg, avatarUrl)
        binding.etAiNickname.setText(person.nickname ?: "")
        binding.etAiNickname.setEnabled(false)
        binding.ivNameEdit.visibility = View.GONE
        binding.ivBirthdayArrow.visibility = View.GONE
        binding.tvBirthday.setText(person.birthday_)
        binding.tvIdentity.setText(person.identity?.name ?: "")
        binding.tvRelation.setText(person.relation?.name ?: "")
        binding.etAiCall.setText(person.callYou ?: "")
        binding.btnSubmit.setText(getString(R.string.ui_save))
        // Prefilled tags are marked selected and counted, so the six-tag cap includes them.
        person.aiTags?.forEach {
            it.isSelected = true
        }
        tagCount = person.aiTags?.size ?: 0
        binding.tvTagNum.text = getString(R.string.mine_creat_person_text,tagCount.toString())
        person.aiTags?.let { tags ->
            binding.rvAiTagSelect.visibility = View.VISIBLE
            selectedTagAdapter.setItems(tags)
        }
        binding.etAiStory.setText(person.story ?: "")
        binding.tvStoryLenght.text = getString(R.string.mine_creat_story_lenght,(person.story ?: "").length.toString())
        binding.etAiOpenRemarks.setText(person.openRemarks ?: "")
        binding.tvOpenRemarksLenght.text = getString(R.string.mine_creat_open_lenght,(person.openRemarks ?: "").length.toString())


        // The voice panel is shown only when the persona already has a timbre.
        if (person.timbre != null) {
            timbre = person.timbre
            refreshVoiceInfo()
        }
    }

    /**
     * Switches from the choose-voice prompt to the voice panel. With more than one weight, the
     * name is the timbre's label, or the mixed-voice text if the label is null; otherwise it is
     * the first weight's label. Pitch and speed fill the info line.
     */
    fun refreshVoiceInfo(){
        binding.tvEditVoice.visibility = View.GONE
        binding.llVoiceEdit.visibility = View.VISIBLE
        binding.tvVoiceInfo.visibility = View.VISIBLE
        val size: Int
        // Both timbre and timberWeights must be non-null here, or the non-null assertions throw.
        size = timbre!!.timberWeights!!.size
        if(size>1){
            binding.tvVoiceName.text = timbre?.label?:getText(R.string.mine_creat_mix_voice)

        }else{
            binding.tvVoiceName.text = timbre?.timberWeights?.get(0)?.label
        }
        val bean = timbre!!
        binding.tvVoiceInfo.text = getString(
            R.string.mine_creat_voice_info,
            bean.pitch.toString(),bean.speed.toString())
    }

    private fun openAvatarPicker() {
        val dialog = PictureSelectDialog(
            false, 1, false, true, false,
        )
        // Only picture selections are handled; the video callback is empty.
        dialog.setListener(object : PictureSelectDialog.SelectCallback {
            override fun onVideosSelected(picDatas: List<LocalMedia>?) {

            }

            override fun onPicturesSelected(picDatas: List<String>?) {
                if (picDatas != null) {
                    uploadPictures(picDatas)
                }
            }
        })

        dialog.show(this.supportFragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * Builds the request from the form. An avatar is required, and an id is sent only in edit
     * mode.
     */
    private fun submitForm() {
        if (TextUtils.isEmpty(avatarUrl)) {
            ToastHelper.showToast(getString(R.string.mine_creat_avatar_tip))
            isSubmitting = false
            return
        }
        val person = AiPersonInfoBean()
        person.id = if (isEditMode()) detailBean?.id else null
        person.avatar = avatarUrl
        person.nickname = binding.etAiNickname.text.toString().trim()
        person.birthday = binding.tvBirthday.text.toString()
        // Maps the shown identity name back to the id of the first list item with an equal name;
        // with no match, identity is left unset. Relation works the same way.
        identityList?.let {
           val identity = binding.tvIdentity.text.toString()
            var valueList =it.filter {value-> value.name.equals(identity) }
            if (valueList.isNotEmpty()){
                person.identity = valueList[0].id
            }
        }
        relationList?.let {
           val relation = binding.tvRelation.text.toString()
            var valueList =it.filter {value-> value.name.equals(relation) }
            if (valueList.isNotEmpty()){
                person.relation = valueList[0].id
            }
        }
        person.callYou = binding.etAiCall.text.toString().trim()
        var aiTags = ""
        if(!selectedTagAdapter.items.isEmpty()){
            selectedTagAdapter.items.forEach {
                aiTags = "" + aiTags + it.id + ""
            }
            aiTags = aiTags.substring(0,aiTags.length-1)
            person.aiTags = aiTags
        }

        person.story = binding.etAiStory.text.toString().trim()
        person.openRemarks = binding.etAiOpenRemarks.text.toString().trim()
        // The timbre is sent as a nested JSON string, then the whole bean is round-tripped through
        // JSON into a map of parameters.
        person.timbre = JsonUtils.toJson(timbre)
        val params = JsonUtils.parseMap(JsonUtils.toJson(person))
        val liveData = viewModel.creatOrEditAiPerson(params!!)
        liveData.observe(this){
            // Cleared on any response so the button works again after a failure.
            isSubmitting = false
            if (ResponseValidator.isSuccess(it)) {
                // Editing shows a pending-approval toast, while creating opens the success screen
                // with the avatar; both then post IMMsgEventBean(3) and close.
                if (isEditMode()) {
                    ToastHelper.showToast(getString(R.string.mine_save_success_wait_approved))
                } else {
                    avatarUrl?.let {
                            it1 -> JumpMine.toCreateSuccess(it1)
                    }

                }
                EventBus.getDefault().post(IMMsgEventBean(3))
                finish()
            }else{
                // On failure, shows the server message, or an empty string if there is none.
                ToastHelper.showToast(it?.msg?:"")
            }
        }

    }

    /**
     * Sends the current timbre to get a sample. It plays data.url if that is non-empty and also
     * extra if present; when both are set, the second playMedia stops the first.
     */
    private fun requestVoiceSample() {
        val params = JsonUtils.toJson(timbre)
        // The loading dialog is hidden on every response, whether or not it succeeded.
        showLoadingDialog()
        val liveData = viewModel.goAiListener(params!!)
        liveData.observe(this){
            hideLoadingDialog()
            if (ResponseValidator.isSuccess(it)) {
                it?.data?.let { data ->
                    if (data.url.length > 0) {
                        playMedia(MediaData(mediaUri = data.url))
                    }
                }
                if( it?.extra != null ){
                    playMedia(MediaData(mediaUri = it.extra.toString()))
                }
                AppLog.logWarnNoTag("" + it?.extra?.toString())
            }
        }

    }

    private fun stopVoice() {
        FastAudioPlayer.stopPlayer()
    }

    /**
     * Uploads the chosen images to OSS as avatar type. On success, the first returned URL becomes
     * the avatar and is shown both in the avatar view and in the background behind the blur view.
     */
    private fun uploadPictures(picDatas: List<String>) {
        showLoadingDialog()
        OssManager.uploadFiles(this, picDatas, OssManager.avatarType,
            object : VideoUploadListener {
                override fun onError(errorMsg: String?) {
                    // Errors only show a toast and leave the previous avatar in place.
                    errorMsg?.let {
                        ToastHelper.showToast(it)
                    }
                    hideLoadingDialog()
                }

                override fun onListLoaded(images: List<String>?) {
                    hideLoadingDialog()
                    avatarUrl = images?.get(0) as String?
                    binding.blurview.visibility = View.VISIBLE
                    FrescoImageHelper.showImage(binding.ivAvatar, avatarUrl)
                    FrescoImageHelper.showImage(binding.ivAvatarBg, avatarUrl)
                }

            }
        )
    }
}
