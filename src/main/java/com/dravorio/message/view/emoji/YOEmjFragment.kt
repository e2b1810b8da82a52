/*
 * Shows one grid of emoji inside a RecyclerView and types the tapped emoji into a given EditText
 * at its cursor. The host first hands over the list, target field, column count and view pool
 * through initData, and only then does initYOView build the grid from those fields. Each tap reads
 * the Emotion at the tapped position and inserts either its unicode form or its text form into the
 * field. When the view is destroyed the field reference is dropped, so later taps insert nothing.
 */
package com.dravorio.message.view.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import emoji.EmojiHelper
import com.dravorio.message.adapter.YOEmotionRvAdapter
import com.dravorio.message.bean.Emotion
import com.dravorio.yootala.databinding.ChatEmiLayoutBinding
import com.dravorio.youicomponet.fragment.YOBaseFragment
import com.dravorio.youicomponet.util.loadmore.OnItemClickListener

/**
 * 表情片段
 */
class YOEmjFragment : YOBaseFragment() {

    /**
     * Assigned in onCreateView and read in initYOView, so initYOView must run only after the view
     * has been inflated.
     */
    private lateinit var binding: ChatEmiLayoutBinding

    /**
     * Decides which Emotion field a tap inserts: unicodeEmj when true, text when false.
     */
    private var unicodeEmj = false

    /**
     * Must hold Emotion items in an ArrayList at runtime, because initYOView casts it to
     * ArrayList<Emotion> and would throw a ClassCastException otherwise.
     */
    var emojiList: List<*>? = null
    private var editText: EditText? = null

    private var spanCount: Int = 0

    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Values are kept only in fields and not in the arguments Bundle, so this must be called
     * before the fragment's view is built.
     */
    fun initData(
        unicodeEmj: Boolean,
        emojiList: List<*>,
        editText: EditText,
        spanCount: Int,
        pool: RecyclerView.RecycledViewPool
    ) {
        this.unicodeEmj = unicodeEmj
        this.emojiList = emojiList
        this.spanCount = spanCount
        this.editText = editText

        this.recycledViewPool = pool
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatEmiLayoutBinding.inflate(inflater)
        return binding.root
    }


    override fun initYOView() {
        // A shared pool lets item views be reused by every RecyclerView that is given the same
        // pool.
        recycledViewPool?.let {
            binding.chatEmiRv.setRecycledViewPool(it)
        }
        // With no list, no layout manager or adapter is set and the grid stays empty.
        emojiList?.let { list ->
            val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.chatEmiRv.layoutManager = gridLayoutManager
            val emotionAdapter = YOEmotionRvAdapter(requireContext())
            binding.chatEmiRv.adapter = emotionAdapter

            emotionAdapter.setItems(list as ArrayList<Emotion>)

            emotionAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                    editText?.let { editText ->
                        val emotion = emotionAdapter.items[position] as Emotion
                        val index: Int = editText.selectionStart
                        val editable = editText.editableText
                        var emotionStr = if (unicodeEmj) {
                            emotion.unicodeEmj
                        } else {
                            emotion.text
                        }
                        // The converted string goes in at selectionStart, so any text after the
                        // cursor moves right by the inserted length.
                        editable.insert(index, EmojiHelper.toEmojiText(requireContext(), emotionStr))
                    }
                }
            })
        }

    }

    /**
     * The click handler uses editText?.let, so once this is null, taps no longer change the old
     * field.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        editText = null
    }
}
