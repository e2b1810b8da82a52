/*
 * A compose panel for a message that holds text plus at most one attachment: an image, a video or
 * an audio clip. The layout is inflated in onFinishInflate, then initViews finds the child views
 * and bindListeners wires the edit box and every button. The setters setImgUrl, setVideoUrl and
 * setAudioUrl each show their own group, hide the other two and lock the picker buttons through
 * setUiEnabled(false); the delete handlers clear the stored value and unlock them. The host picks
 * media through OnTopicClickListener callbacks and reads the result back with the getters and
 * getShowUiType.
 */
package com.dravorio.mine.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.AppLog;

import com.dravorio.mine.http.bean.PhotoAudioBean;
import com.dravorio.yobasebusiness.exoplayer.YOExoMediaPlayer;
import com.dravorio.yologinbase.bean.VideoInfoBean;
import com.dravorio.yootala.R;
import com.dravorio.youicomponet.fresco.YOSafetySimpleDraweeView;
import com.dravorio.youicomponet.util.FrescoImageHelper;
import com.callaro.fsutils.json.JsonUtils;
import com.hjq.shape.view.ShapeImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;

import router.ARouterHolder;
import crypto.StringDecoder;

public class CustomCallEditView extends FrameLayout {
    public View imageGroup;
    public View videoGroup;
    public View audioGroup;
    public YOSafetySimpleDraweeView imageView, videoCoverView;
    public ImageView imageDeleteView;
    public View contentScroll;
    public TextView tvTextCount;
    public ImageView playVideoIcon;
    public EditText etInput;
    public ShapeImageView imageButton, videoButton, audioButton;
    public String imgUrl;
    public View videoDeleteView;
    public View audioDeleteView;
    public View audioLayout;
    public TextView audioTimeView;
    /**
     * Clip length as given to setAudioUrl: the label prints it as it stands, and getAudioUrl
     * multiplies it by 1000.
     */
    public int audioLength;
    public String audioUrl;
    public ImageView audioIndicator;
    public ImageView howDoPoint;
    public SVGAImageView howDoPointAnim;
    /**
     * Created lazily by the first playAudio call and then reused; it stays null until an audio
     * clip has been set.
     */
    public YOExoMediaPlayer mediaPlayer;
    public Context context;
    public int selectedType = -1;
    /**
     * May be null; every call on it is guarded, so events before setOnTopicClickListener are
     * simply not reported.
     */
    public OnTopicClickListener topicListener;
    public VideoInfoBean videoInfo;


    public CustomCallEditView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CustomCallEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomCallEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Fills the count hint with a number directly; used to reset the label to zero.
     */
    private void setInitTextCount(int count) {
        tvTextCount.setText(String.format(getContext().getString(R.string.ui_publish_text_count_hint), count));
    }

    /**
     * Receives the whole current text, not a count: it forwards the text to the listener and shows
     * its length, so "hello" shows 5 and null or empty shows 0.
     */
    private void setInitTextCount(String count) {
        if (topicListener != null) {
            topicListener.onTextChanged2(count);
        }
        if (TextUtils.isEmpty(count)) {
            tvTextCount.setText(String.format(getContext().getString(R.string.ui_publish_text_count_hint), 0));
        } else {
            tvTextCount.setText(String.format(getContext().getString(R.string.ui_publish_text_count_hint), count.length()));
        }
    }

    public final void resetTextCount() {
        setInitTextCount(0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Inflated without a parent and added by hand after removeAllViews, so any children
        // declared for this view in XML are replaced by this layout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.mine_base_view_topic_msg, null);
        this.removeAllViews();
        this.addView(inflate);
        // initViews must run before resetTextCount and bindListeners, because both use the fields
        // it fills; before this they are all null.
        initViews(inflate);
        resetTextCount();
        bindListeners(inflate);
    }

    public final void bindListeners(View inflate) {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts from the full text after each edit, so pastes and deletions of any size
                // give the right count.
                setInitTextCount(s.toString());
            }
        });
        imageDeleteView.setOnClickListener(this::onImageDeleteClick);
        videoDeleteView.setOnClickListener(this::onVideoDeleteClick);
        audioDeleteView.setOnClickListener(this::onAudioDeleteClick);
        imageView.setOnClickListener(this::onImagePreviewClick);
        playVideoIcon.setOnClickListener(this::onVideoPlayClick);
        audioLayout.setOnClickListener(this::onAudioPlayClick);
        imageButton.setOnClickListener(this::onImageClickView);
        videoButton.setOnClickListener(this::onVideoClickView);
        audioButton.setOnClickListener(this::handleAudioClick);
    }

    public final void initViews(View inflate) {
        tvTextCount = inflate.findViewById(R.id.text_count_tv);
        etInput = inflate.findViewById(R.id.mEtInput);
        imageGroup = inflate.findViewById(R.id.mine_group1);
        videoGroup = inflate.findViewById(R.id.mine_group2);
        audioGroup = inflate.findViewById(R.id.mine_group3);
        imageView = inflate.findViewById(R.id.mine_greet_pic_iv);
        imageDeleteView = inflate.findViewById(R.id.mine_greet_pic_del_iv);
        contentScroll = inflate.findViewById(R.id.mine_greet_content_edt_scl);
        imageButton = inflate.findViewById(R.id.iv_img);
        videoButton = inflate.findViewById(R.id.iv_video);
        audioButton = inflate.findViewById(R.id.iv_audio);
        videoCoverView = inflate.findViewById(R.id.mIvVideoCover);
        playVideoIcon = inflate.findViewById(R.id.iv_play_video);
        videoDeleteView = inflate.findViewById(R.id.view_delete);
        audioLayout = inflate.findViewById(R.id.ll_audio);
        audioDeleteView = inflate.findViewById(R.id.iv_audio_delete);
        audioTimeView = inflate.findViewById(R.id.mTvAudioTime);
        audioIndicator = inflate.findViewById(R.id.indicatorIv);
        howDoPoint = inflate.findViewById(R.id.mSvgHowDoPoint);
        howDoPointAnim = inflate.findViewById(R.id.mSvgHowDoPointAnim);
        // Starts with all groups hidden and the buttons usable; a listener is usually not set yet
        // at this point, so onEnabledChanged is not delivered for this first call.
        setUiEnabled(true);
    }


    /**
     * True hides all three attachment groups and clears the buttons' selected state; false only
     * marks the buttons selected and not clickable, and leaves the groups as the caller set them.
     */
    public final void setUiEnabled(boolean enabled) {
        if (topicListener != null) {
            topicListener.onEnabledChanged(enabled);
        }
        imageButton.setClickable(enabled);
        videoButton.setClickable(enabled);
        audioButton.setClickable(enabled);
        if (enabled) {
            imageGroup.setVisibility(GONE);
            videoGroup.setVisibility(GONE);
            audioGroup.setVisibility(GONE);
            imageButton.setSelected(false);
            videoButton.setSelected(false);
            audioButton.setSelected(false);
        } else {
            imageButton.setSelected(true);
            videoButton.setSelected(true);
            audioButton.setSelected(true);
        }
    }

    public final void onImageDeleteClick(View view) {
        handleDeleteClick(view);
    }

    /**
     * The url is stored even when empty, but views change only for a non-empty value; a url
     * containing the decoded marker is loaded with showImage, any other with showLocalImage.
     */
    public void setImgUrl(String url) {
        imgUrl = url;
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(StringDecoder.decode("", ""))) {
                FrescoImageHelper.INSTANCE.showImage(imageView, url);
            } else {
                FrescoImageHelper.INSTANCE.showLocalImage(imageView, url, false);
            }
            imageGroup.setVisibility(VISIBLE);
            videoGroup.setVisibility(GONE);
            audioGroup.setVisibility(GONE);
            // Called after the group is shown, since setUiEnabled(false) leaves group visibility
            // alone and only locks the buttons.
            setUiEnabled(false);
        }
    }

    public void setInitTextInfo(String info) {
        etInput.setText(info);
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        topicListener = listener;
    }

    /**
     * The bean is stored before the null check, so passing null clears videoInfo without touching
     * any view.
     */
    public void setVideoUrl(VideoInfoBean videoInfoBean) {
        this.videoInfo=videoInfoBean;
        // Logs the whole bean serialized to JSON with a decoded prefix.
        AppLog.logDebugNoTag(StringDecoder.decode("", "") + JsonUtils.toJson(videoInfoBean));
        if (videoInfoBean != null) {
            // The same marker test as in setImgUrl picks remote or local loading for the cover
            // path.
            if (videoInfoBean.getCoverPath().contains(StringDecoder.decode("", ""))) {
                FrescoImageHelper.INSTANCE.showImage(videoCoverView, videoInfoBean.getCoverPath());
            } else {
                FrescoImageHelper.INSTANCE.showLocalImage(videoCoverView, videoInfoBean.getCoverPath(), false);
            }
            imageGroup.setVisibility(GONE);
            videoGroup.setVisibility(VISIBLE);
            audioGroup.setVisibility(GONE);
            setUiEnabled(false);
        }
    }

    public void setAudioUrl(String audio, int len) {
        audioUrl = audio;
        audioLength = len;
        if (!TextUtils.isEmpty(audio)) {
            // The label is the length followed by a decoded suffix.
            audioTimeView.setText(len + StringDecoder.decode("", ""));
            imageGroup.setVisibility(GONE);
            videoGroup.setVisibility(GONE);
            audioGroup.setVisibility(VISIBLE);
            // Loads the clip so the player is ready before the user taps the audio row.
            playAudio();
            setUiEnabled(false);
        }
    }

    public final void playAudio() {
        // The player and its callback are built only once, and every later call reuses them.
        if (!TextUtils.isEmpty(audioUrl) && mediaPlayer == null) {
            mediaPlayer = new YOExoMediaPlayer(context);
            mediaPlayer.setEventListener(new YOExoMediaPlayer.EmptyPlayerCallback() {
                @Override
                public void onPrepared() {
                    // Pauses as soon as loading finishes, so the play call below leaves the clip
                    // ready but paused; onAudioPlayClick's resume starts it.
                    mediaPlayer.pause();
                }

                @Override
                public void onCompletion() {
                    // Restores the full length label, for example 15 plus the suffix, after
                    // progress updates have counted up.
                    audioTimeView.setText(audioLength + StringDecoder.decode("", ""));
                    showAudioIdle();
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    // Progress arrives in milliseconds and is shown in whole seconds: 7450 shows
                    // as 7.
                    int time = (int) (current / 1000);
                    audioTimeView.setText(time + StringDecoder.decode("", ""));
                }

                @Override
                public void onStateSet(int state) {
                    if (1 == state) {
                        audioTimeView.setText(StringDecoder.decode("", ""));
                    }
                }
            });
        }
        // Runs for every call, not only the first, so a repeated call loads the clip again from
        // the start.
        mediaPlayer.prepareFromPath(audioUrl);
        mediaPlayer.setLooping(false);
        mediaPlayer.play();
    }

    public PhotoAudioBean getAudioUrl() {
        if (!TextUtils.isEmpty(audioUrl)) {
            PhotoAudioBean photoAudioBean = new PhotoAudioBean();
            photoAudioBean.setAudio(audioUrl);
            // Converts seconds to milliseconds, for example 15 becomes 15000, matching the
            // division by 1000 in the progress callback.
            photoAudioBean.setLen(audioLength * 1000L);
            return photoAudioBean;
        }
        // Null when no clip is set, including after delete, which leaves audioUrl as an empty
        // string.
        return null;
    }

    /**
     * The idle and playing looks swap which indicator view is visible and the icon on
     * audioIndicator; they keep no state of their own.
     */
    public final void showAudioIdle() {
        howDoPoint.setVisibility(VISIBLE);
        howDoPointAnim.setVisibility(GONE);
        audioIndicator.setImageResource(R.mipmap.mine_audio_icon);
    }

    public final void showAudioPlaying() {
        howDoPoint.setVisibility(GONE);
        howDoPointAnim.setVisibility(VISIBLE);
        audioIndicator.setImageResource(R.mipmap.mine_greet_audio_pause);
    }

    public final void onVideoDeleteClick(View view) {
        handleDeleteClick(view);
    }

    public final void onAudioDeleteClick(View view) {
        handleDeleteClick(view);
    }

    public final void onImagePreviewClick(View view) {
        // Does nothing without an image; otherwise it opens a routed screen with a one-item list
        // holding imgUrl, an int of 0 and two false flags under decoded keys.
        if (!TextUtils.isEmpty(imgUrl)) {
            ArrayList<String> imgs = new ArrayList<>();
            imgs.add(imgUrl);
            ARouterHolder.getInstance()
                    .build(StringDecoder.decode("", ""))
                    .withString(StringDecoder.decode("", ""), "")
                    .withInt(StringDecoder.decode("", ""), 0)
                    .withBoolean(StringDecoder.decode("", ""), false)
                    .withBoolean(StringDecoder.decode("", ""), false)
                    .withStringArrayList(StringDecoder.decode("", ""), imgs)
                    .navigation();
        }
    }

    public final void onVideoPlayClick(View view) {
        // Opens a routed screen with a one-item parcelable list holding the current video and a
        // true flag; it does nothing after the video was deleted.
        if (videoInfo != null) {
            ArrayList<VideoInfoBean> videos = new ArrayList<>();
            videos.add(videoInfo);
            ARouterHolder.getInstance()
                    .build(StringDecoder.decode("", ""))
                    .withBoolean(StringDecoder.decode("", ""), true)
                    .withParcelableArrayList(StringDecoder.decode("", ""), videos)
                    .navigation();
        }
    }

    public final void onAudioPlayClick(View view) {
        // Taps are ignored until a player exists and reports itself active.
        if (mediaPlayer != null && mediaPlayer.isActive()) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                // Stopping drops the loaded clip, so setAudioUrl loads it again; the onPrepared
                // pause then leaves it ready at the start, and the label is reset to the full
                // length.
                setAudioUrl(audioUrl, audioLength);
                showAudioIdle();
            } else {
                mediaPlayer.resume();
                showAudioPlaying();
            }
        }
    }

    /**
     * One handler for all three delete buttons, told apart by view id; each branch clears only its
     * own value and then unlocks the buttons.
     */
    public final void handleDeleteClick(View view) {
        if (view.getId() == R.id.mine_greet_pic_del_iv) {
            imgUrl = null;
            imageView.setImageDrawable(null);
            setUiEnabled(true);
        } else if (view.getId() == R.id.view_delete) {
            videoInfo = null;
            videoCoverView.setImageDrawable(null);
            setUiEnabled(true);
        } else if (view.getId() == R.id.iv_audio_delete) {
            audioLength = 0;
            // Set to an empty string rather than null; getAudioUrl and playAudio test with
            // isEmpty, so either counts as no clip.
            audioUrl = "";
            if (mediaPlayer != null) {
                // The player object is kept, so a later setAudioUrl reuses it through playAudio.
                mediaPlayer.stop();
                showAudioIdle();
            }
            setUiEnabled(true);
        }
    }


    public static interface OnTopicClickListener {
        void onImageClick();

        void onVideoClick();

        void onAudioClick();

        void onEnabledChanged(boolean enabled);

        /**
         * Called after every edit with the full text, and also when setInitTextInfo replaces it.
         */
        void onTextChanged2(String text);
    }

    /**
     * The three picker handlers only forward to the listener; the host must choose the media and
     * call the matching setter.
     */
    public final void onImageClickView(View view) {
        if (topicListener != null) {
            topicListener.onImageClick();
        }
    }

    public final void onVideoClickView(View view) {
        if (topicListener != null) {
            topicListener.onVideoClick();
        }
    }

    public final void handleAudioClick(View view) {
        if (topicListener != null) {
            topicListener.onAudioClick();
        }
    }

    // 1 for image, 3 for video, 2 for audio, 0 when nothing is shown
    public int getShowUiType() {
        if (imageGroup.getVisibility() == VISIBLE) {
            return 1;
        } else if (videoGroup.getVisibility() == VISIBLE) {
            return 3;
        } else if (audioGroup.getVisibility() == VISIBLE) {
            return 2;
        }
        return 0;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInputTextInfo() {
        // Returns the raw text without trimming, so it may be empty but is never null.
        return etInput.getText().toString();
    }

    public VideoInfoBean getVideoUrl() {
        // Null after the video is deleted or when none was set.
        return videoInfo;
    }
}
