/*
 * Shows the image of a chat message full screen, either as one Glide GIF view (simple mode) or as
 * a swipeable pager over the session's zoomable image messages (zoom mode), and can save it to the
 * device gallery. start passes the message in the intent, and onCreate can restore it from saved
 * state; initFsData then picks the mode from the attachment extension and calls loadImageByMode.
 * In zoom mode pages load lazily: switchPage aborts any running download and finds the page view,
 * then downloadIfNeeded either shows the local file or starts an SDK download whose result arrives
 * through messageStatusObserver. The field message follows the image being shown, and the
 * observers registered in initFsEvent are unregistered in onDestroy.
 */
package com.dravorio.message.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.log.AppLog;

import app.files.FileUtils;

import resource.AppContext;

import storage.StorageHelper;

import com.bumptech.glide.Glide;
import com.dravorio.message.util.BitmapUtil;
import com.dravorio.message.util.ImageUtils;
import com.dravorio.message.view.BaseZoomableImageView;
import com.dravorio.message.view.ImageGestureListener;
import com.dravorio.yootala.R;
import com.dravorio.yootala.databinding.ChatActivityWatchMsgPicBinding;
import com.dravorio.youicomponet.activity.BaseYoActivity;
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment;
import com.dravorio.youicomponet.util.ToastHelper;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static crypto.StringDecoder.decode;

/**
 * 图片查看界面
 */
public class WatchMsgPicActivity extends BaseYoActivity {

    private String getTag() {
        return WatchMsgPicActivity.class.getSimpleName();
    }

    /**
     * Intent extra key carrying the IMMessage to show, read back with getSerializableExtra.
     */
    public static final String EXTRA_MESSAGE = decode("", "");

    /**
     * Intent extra key for the flag that, when true, sets FLAG_SECURE on the window so its content
     * is kept out of screenshots and non-secure displays.
     */
    public static final String EXTRA_SECURE_FLAG = decode("", "");

    public ChatActivityWatchMsgPicBinding binding;

    public IMMessage message;

    public Handler handler;

    /**
     * Handle to the running attachment download; it is aborted on every page switch and in
     * onDestroy.
     */
    public AbortableFuture downloadFuture;

    /**
     * Position of the opened message inside messageList, found by locateCurrentIndex; it stays 0
     * when no uuid matches.
     */
    public int currentIndex = 0;

    /**
     * Image messages of the session in pager order; queryImageMessages fills it only in zoom mode.
     */
    public final List<IMMessage> messageList = new ArrayList<>();

    public PagerAdapter pagerAdapter;

    /**
     * Zoomable view of the page now shown; showImageAt sets it, and showImageMessage,
     * showThumbnail and showLoadFailure draw into it.
     */
    public BaseZoomableImageView currentImageView;

    public boolean secureWindow;

    /**
     * Set by onPageSelected and consumed by onPageScrolled once the offset reaches 0, so a newly
     * selected page loads only after the swipe settles.
     */
    public boolean pageChanged = false;

    // 普通图片显示
    private final int DISPLAY_MODE_SIMPLE = 1;

    // 放大缩小的图片显示
    private final int DISPLAY_MODE_ZOOM = 0;

    /**
     * Zoom is the default; initFsData may switch to simple mode before anything is loaded.
     */
    public int displayMode = DISPLAY_MODE_ZOOM;


    /**
     * Opens the viewer for message; when secure is true the viewer window gets FLAG_SECURE.
     */
    public static void start(Context context, IMMessage message, boolean secure) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_SECURE_FLAG, secure);
        intent.setClass(context, WatchMsgPicActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On recreation the message comes from the saved bundle, and FLAG_SECURE is reapplied
        // before super.onCreate builds the window.
        if (savedInstanceState != null) {
            message = (IMMessage) savedInstanceState.getSerializable(decode("", ""));
            secureWindow = savedInstanceState.getBoolean(EXTRA_SECURE_FLAG);
            if (secureWindow) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        // Slides the viewer in from the bottom; finish plays the matching bottom exit animation.
        overridePendingTransition(R.anim.ui_anim_activity_bottom_enter, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the message is saved here; initFsData uses the intent extra when message is still
        // null.
        outState.putSerializable(decode("", ""), message);
    }

    @Override
    public View initFsLayout() {
        binding = ChatActivityWatchMsgPicBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean isEnabledMatchPlugin() {
        return false;
    }

    @Override
    public void initFsData() {
        super.initFsData();
        // A message restored in onCreate takes priority over the intent extra.
        if (message == null) {
            message = (IMMessage) getIntent().getSerializableExtra(EXTRA_MESSAGE);
        }
        if (getIntent().getBooleanExtra(EXTRA_SECURE_FLAG, false)) {
            secureWindow = true;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Main-thread handler used to post showImageMessage; finish and onDestroy clear it.
        handler = new Handler(Looper.getMainLooper());

        if (message != null) {
            // The cast assumes an ImageAttachment; any other attachment type throws
            // ClassCastException here.
            ImageAttachment imageAttachment = (ImageAttachment) message.getAttachment();
            String extension = imageAttachment.getExtension();
            // Extensions accepted by ImageUtils.isEqualIgnoreCaseValue use the simple GIF view,
            // and every other extension uses the zoomable pager.
            if (ImageUtils.isEqualIgnoreCaseValue(extension)) {
                displayMode = DISPLAY_MODE_SIMPLE;
            } else {
                displayMode = DISPLAY_MODE_ZOOM;
            }

            // Loading starts before visibility is set. In zoom mode the query is asynchronous, so
            // the pager is built later, in its onSuccess callback.
            loadImageByMode();

            if (displayMode == DISPLAY_MODE_SIMPLE) {
                binding.chatSimpleImageView.setVisibility(View.VISIBLE);
                binding.chatSimpleImageView.setOnLongClickListener(view -> {
                    return onImageLongClick(view);
                });
                binding.viewPagerImage.setVisibility(View.GONE);
            } else if (displayMode == DISPLAY_MODE_ZOOM) {
                binding.chatSimpleImageView.setVisibility(View.GONE);
                binding.viewPagerImage.setVisibility(View.VISIBLE);
            }
        } else {
            // With no message there is nothing to show, so the activity closes at once.
            finish();
        }
    }

    public final void loadImageByMode() {
        if (displayMode == DISPLAY_MODE_ZOOM) {
            queryImageMessages();
        } else if (displayMode == DISPLAY_MODE_SIMPLE) {
            loadSimpleImage();
        }
    }

    /**
     * Always returns true to consume the long press; onImageTap runs only once the full image is
     * local, and here it does nothing unless overridden.
     */
    public final boolean onImageLongClick(View v) {
        if (isImageDownloaded(message)) {
            onImageTap();
        }
        return true;
    }

    @Override
    public void initFsEvent() {
        super.initFsEvent();
        binding.chatWatchMsgPicBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.chatIvWatchPictureDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs the local original; when no path exists yet, a toast is shown
                // instead.
                if (TextUtils.isEmpty(((ImageAttachment) message.getAttachment()).getPath())) {
                    //取不到原图路径
                    ToastHelper.showToast(getString(R.string.chat_error_getting_picture));
                    return;
                }
                saveImage();
            }
        });
        // Registers the status and revoke observers; onDestroy removes them with false.
        observeMessages(true);
    }


    @Override
    public void finish() {
        if (handler != null) {
            // Drops posted showImageMessage runnables so none run after the viewer closes.
            handler.removeCallbacksAndMessages(null);
        }
        super.finish();
        overridePendingTransition(0, R.anim.ui_anim_activity_bottom_exit);
    }

    @Override
    public void onDestroy() {
        // Aborts the download and clears the handler, then unregisters the same observer objects
        // registered in initFsEvent, so SDK callbacks stop reaching this activity.
        if (downloadFuture != null) {
            downloadFuture.abort();
            downloadFuture = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        observeMessages(false);
        messageList.clear();
        binding = null;
    }

    public void onGestureBack() {
        finish();
    }

    public void onImageTap() {
        // 默认不做处理
    }

    /**
     * Linear search by uuid through isSameMessage. If the opened message is the third entry after
     * reversal, currentIndex becomes 2; with no match it keeps its previous value.
     */
    public final void locateCurrentIndex() {
        for (int i = 0; i < messageList.size(); i++) {
            IMMessage msg = messageList.get(i);
            if (isSameMessage(message, msg)) {
                currentIndex = i;
                break;
            }
        }
    }

    public final void queryImageMessages() {
        // An empty anchor of the same session with time 0, and a limit of Integer.MAX_VALUE, are
        // used so the query is not capped by count.
        final IMMessage anchor = MessageBuilder.createEmptyMessage(message.getSessionId(), message.getSessionType(), 0);
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.image, anchor, Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                // The callback can arrive after the user has left; returning early avoids building
                // a pager on a closing activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                for (IMMessage message : imMessages) {
                    ImageAttachment imageAttachment = (ImageAttachment) message.getAttachment();
                    String extension = imageAttachment.getExtension();
                    // Messages accepted by isEqualIgnoreCaseValue are left out, matching the
                    // simple-mode split in initFsData, so the pager holds only zoomable images.
                    if (!ImageUtils.isEqualIgnoreCaseValue(extension)) {
                        messageList.add(message);
                    }
                }
                // The list is reversed before the index search, so currentIndex refers to the
                // order the pager uses.
                Collections.reverse(messageList);
                // 展示当前图片; 定位当前图片所处顺序
                locateCurrentIndex();
                setupViewPager();
            }

            @Override
            public void onFailed(int i) {
                // 失败信息只拼接不输出
                getTag();
                new StringBuilder().append(decode("", "")).append(i);
            }

            @Override
            public void onException(Throwable throwable) {

            }
        });

    }

    public final void setupViewPager() {
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return messageList == null ? 0 : messageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }


            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every
                // page instead of keeping existing ones.
                return PagerAdapter.POSITION_NONE;
            }


            @Override
            public void notifyDataSetChanged() {
                super.notifyDataSetChanged();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View view = (View) object;
                // Calls release on the page's zoomable view before detaching the page from the
                // container.
                BaseZoomableImageView imageView = view.findViewById(R.id.watch_image_view);
                imageView.release();
                container.removeView(view);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = (ViewGroup) LayoutInflater.from(WatchMsgPicActivity.this).inflate(R.layout
                        .chat_image_layout_multi_touch, null);
                view.setBackgroundColor(Color.BLACK);
                container.addView(view);
                // The position tag lets showImageAt find this page with findViewWithTag.
                view.setTag(position);
                // Only the opening page loads here; other pages load through the page-change
                // listener after a swipe settles.
                if (position == currentIndex) {
                    // 初始化时需要进行加载
                    switchPage(position);
                }
                return view;
            }
        };
        binding.viewPagerImage.setAdapter(pagerAdapter);
        // Keeps two pages on each side alive, so a page can be created well before it is shown,
        // without its image being loaded.
        binding.viewPagerImage.setOffscreenPageLimit(2);
        binding.viewPagerImage.setCurrentItem(currentIndex);
        // 选中新页面后，等滑动停止再加载该页图片
        binding.viewPagerImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Swiping from page 3 to 4 makes onPageSelected set pageChanged mid-swipe; the
                // next scroll callback at offset 0 with position 4 then clears the flag and loads
                // page 4 exactly once.
                if (positionOffset == 0 && pageChanged) {
                    pageChanged = false;
                    switchPage(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                pageChanged = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    public boolean isSameMessage(IMMessage a, IMMessage b) {
        // Messages match by uuid alone.
        return a.getUuid().equals(b.getUuid());
    }

    public void saveImage() {
        final ImageAttachment imgAttachment = (ImageAttachment) message.getAttachment();
        final String filePath = imgAttachment.getPath();
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        String fileName = imgAttachment.getFileName();
        String pictureName;
        // Falls back to a decoded default extension when the attachment reports none.
        String extension = TextUtils.isEmpty(imgAttachment.getExtension()) ? decode("", "") : imgAttachment.getExtension();
        // A file name already ending in either decoded suffix is kept as it is; otherwise a
        // decoded separator and the extension are appended.
        if (fileName.endsWith(decode("", "")) || fileName.endsWith(decode("", ""))) {
            pictureName = fileName;
        } else {
            pictureName = fileName + decode("", "") + extension;
        }

        // savePath is used only by the branch before Android 10; Android 10 and later write
        // through MediaStore instead.
        final String savePath = StorageHelper.INSTANCE.getBasePath() + pictureName;//保存路径
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            //android10适配
            saveImageToMediaStore(filePath, imgAttachment.getFileName());
        } else {
            // A result of -1 from copyFile means the copy failed. Otherwise the copy is registered
            // by inserting a MediaStore row built from two decoded columns.
            long result = FileUtils.INSTANCE.copyFile(filePath, savePath);
            if (result != -1L) {
                try {
                    ContentValues contentValues = new ContentValues(2);
                    contentValues.put(decode("", ""), decode("", ""));
                    contentValues.put(decode("", ""), savePath);
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    ToastHelper.showToast(getString(R.string.chat_image_has_been_saved_to_phone));
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.chat_image_save_failed));
                }
            } else {
                ToastHelper.showToast(getString(R.string.chat_image_save_failed));
            }
        }
    }

    public void saveImageToMediaStore(String filePath, String fileName) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            ContentValues values = new ContentValues();
            // The name columns use the attachment's fileName, not the pictureName built in
            // saveImage.
            values.put(decode("", ""), fileName);
            values.put(decode("", ""), decode("", ""));
            values.put(decode("", ""), fileName);
            values.put(decode("", ""), decode("", ""));

            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = getContentResolver();
            // insert may return null; then no output stream is opened, and the copy and the
            // success toast are skipped.
            Uri insertUri = contentResolver.insert(uri, values);
            inputStream = new FileInputStream(filePath);
            if (insertUri != null) {
                outputStream = contentResolver.openOutputStream(insertUri);
            }
            if (outputStream != null) {
                // Copies in 4096-byte chunks (1024 * 4) until read returns -1.
                byte[] buffer = new byte[1024 * 4];
                int byteRead;
                while ((byteRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, byteRead);
                }
                ToastHelper.showToast(getString(R.string.chat_image_has_been_saved_to_phone));
            }
        } catch (Exception e) {
            ToastHelper.showToast(getString(R.string.chat_image_save_failed));
            AppLog.logDebugNoTag(decode("", "") + e.getCause());
        } finally {
            // Both streams are closed in finally, so an exception during the copy still closes
            // whichever streams were opened.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                ToastHelper.showToast(getString(R.string.chat_image_save_failed));
                AppLog.logDebugNoTag(decode("", "") + e.getCause());
            }
        }
    }


    /**
     * When the attachment is already local, the image is shown at once. Otherwise the spinner or a
     * thumbnail is shown and the SDK download starts; messageStatusObserver shows the result.
     * this.message is updated in both cases, so the observer matches the page now on screen.
     */
    public final void downloadIfNeeded(IMMessage message) {
        if (isImageDownloaded(message)) {
            this.message = message;
            showImageWhenReady(this.message);
        } else {
            showLoading(message);
            this.message = message;
            downloadFuture = NIMClient.getService(MsgService.class).downloadAttachment(this.message, false);
        }
    }

    /**
     * Passing the same final observer fields with false removes the registrations made with true.
     */
    public final void observeMessages(boolean observe) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(messageStatusObserver, observe);
        service.observeRevokeMessage(revokeObserver, observe);
    }

    public final void loadSimpleImage() {
        String path = ((ImageAttachment) message.getAttachment()).getPath();
        String thumbPath = ((ImageAttachment) message.getAttachment()).getThumbPath();

        // The original file is preferred and ends the method. If only the thumbnail exists, it is
        // shown while the original is fetched.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this)
                    .asGif()
                    .load(new File(path))
                    .into(binding.chatSimpleImageView);
            return;
        } else if (!TextUtils.isEmpty(thumbPath)) {
            Glide.with(this)
                    .asGif()
                    .load(new File(thumbPath))
                    .into(binding.chatSimpleImageView);
        }
        // Only incoming messages are downloaded here; an outgoing message without a local path
        // keeps its thumbnail or an empty view.
        if (message.getDirect() == MsgDirectionEnum.In) {
            downloadIfNeeded(message);
        }

    }

    public final void showImageWhenReady(final IMMessage message) {
        // Hides the spinner. In zoom mode showImageMessage is posted to run after the current
        // callback. Simple mode reloads through Glide, and since the path is now set,
        // loadSimpleImage returns before downloading again.
        binding.chatWatchMsgPicLoadingPb.setVisibility(View.GONE);
        if (displayMode == DISPLAY_MODE_ZOOM) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showImageMessage(message);
                }
            });
        } else if (displayMode == DISPLAY_MODE_SIMPLE) {
            loadSimpleImage();
        }
    }

    /**
     * Counts as downloaded only when the SDK status is transferred and a local path exists; either
     * one alone is not enough.
     */
    public final boolean isImageDownloaded(IMMessage message) {
        return message.getAttachStatus() == AttachStatusEnum.transferred && !TextUtils.isEmpty
                (((ImageAttachment) message.getAttachment()).getPath());
    }


    public final void showImageMessage(IMMessage message) {
        // Without a current page view there is nowhere to draw, so the viewer closes.
        if (currentImageView == null) {
            finish();
            return;
        }
        String path = ((ImageAttachment) message.getAttachment()).getPath();
        if (TextUtils.isEmpty(path)) {
            currentImageView.setImageBitmap(ImageUtils.INSTANCE.loadResourceBitmap(getDefaultImageIcon()));
            return;
        }
        // The file is decoded by BitmapUtil.decodeFit and rotated per EXIF; a null bitmap shows
        // the failed icon and a toast.
        Bitmap newBitmap = BitmapUtil.INSTANCE.decodeFit(path, false);
        // exif处理图片角度信息
        newBitmap = ImageUtils.INSTANCE.rotateBitmapByExif(path, newBitmap);
        if (newBitmap == null) {
            ToastHelper.showToast(getString(R.string.chat_error_getting_picture));
            currentImageView.setImageBitmap(ImageUtils.INSTANCE.loadResourceBitmap(getDownloadFailedIcon()));
        } else {
            currentImageView.setImageBitmap(newBitmap);
        }
    }

    public final void showLoading(IMMessage message) {
        // The spinner shows only while no local original exists.
        if (TextUtils.isEmpty(((ImageAttachment) message.getAttachment()).getPath())) {
            binding.chatWatchMsgPicLoadingPb.setVisibility(View.VISIBLE);
        } else {
            binding.chatWatchMsgPicLoadingPb.setVisibility(View.GONE);
        }

        // Simple mode has no currentImageView, so the thumbnail step runs in zoom mode only.
        if (displayMode == DISPLAY_MODE_ZOOM) {
            showThumbnail(message);
        }
    }


    public final void showLoadFailure() {
        binding.chatWatchMsgPicLoadingPb.setVisibility(View.GONE);
        // In zoom mode the failed icon is drawn only when a page view exists; the toast shows in
        // every case.
        if (displayMode == DISPLAY_MODE_ZOOM && currentImageView != null) {
            currentImageView.setImageBitmap(ImageUtils.INSTANCE.loadResourceBitmap(getDownloadFailedIcon()));
        } else if (displayMode == DISPLAY_MODE_SIMPLE) {
            binding.chatSimpleImageView.setImageBitmap(ImageUtils.INSTANCE.loadResourceBitmap(getDownloadFailedIcon()));
        }
        ToastHelper.showToast(getString(R.string.chat_image_download_failed_t));
    }

    /**
     * Prefers the thumbnail, then the original, each rotated by EXIF; if neither decodes, the
     * default image icon is shown. It relies on currentImageView having been set by showImageAt
     * first.
     */
    public final void showThumbnail(IMMessage message) {
        Bitmap bitmap = null;
        String thumbPath = ((ImageAttachment) message.getAttachment()).getThumbPath();
        String originPath = ((ImageAttachment) message.getAttachment()).getPath();
        if (!TextUtils.isEmpty(thumbPath)) {
            bitmap = BitmapUtil.INSTANCE.decodeBitmap(thumbPath);
            bitmap = ImageUtils.INSTANCE.rotateBitmapByExif(thumbPath, bitmap);
        } else if (!TextUtils.isEmpty(originPath)) {
            bitmap = BitmapUtil.INSTANCE.decodeBitmap(originPath);
            bitmap = ImageUtils.INSTANCE.rotateBitmapByExif(originPath, bitmap);
        }
        if (bitmap != null) {
            currentImageView.setImageBitmap(bitmap);
        } else {
            currentImageView.setImageBitmap(ImageUtils.INSTANCE.loadResourceBitmap(getDefaultImageIcon()));
        }
    }


    /**
     * 图片手势监听
     */
    public void setGestureListener(BaseZoomableImageView watchImageView) {
        // A swipe back and a close gesture both end the viewer, and a long press goes to
        // onImageTap, the same hook that onImageLongClick uses.
        watchImageView.setImageGestureListener(new ImageGestureListener() {
            @Override
            public void onSwipeBack() {
                onGestureBack();
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onLongPress() {
                onImageTap();
            }
        });
    }

    public void showImageAt(final int pos) {
        // Finds the page by the position tag set in instantiateItem. If the pager has not laid it
        // out yet, the lookup is retried on the next animation frame until it appears.
        View view = binding.viewPagerImage.findViewWithTag(pos);
        if (view == null) {
            // ViewPager was not yet finished arranging children.
            // So wait a moment and retry.
            ViewCompat.postOnAnimation(binding.viewPagerImage, new Runnable() {
                @Override
                public void run() {
                    showImageAt(pos);
                }
            });
            return;
        }
        currentImageView = (BaseZoomableImageView) view.findViewById(R.id.watch_image_view);
        // The message at pos becomes the one shown and downloaded.
        downloadIfNeeded(messageList.get(pos));
    }

    /**
     * Any download for the previous page is aborted first, so only the new page's download runs.
     */
    public final void switchPage(int position) {
        if (downloadFuture != null) {
            downloadFuture.abort();
            downloadFuture = null;
        }
        // When the page is already laid out, showImageAt sets currentImageView before the gesture
        // listener is attached to it.
        showImageAt(position);
        // 滑动切换图片后需要再次为图片设置点击关闭图片查看的监听
        setGestureListener(currentImageView);
    }

    public boolean isFinishedOrDestroyed() {
        return isDestroyedCompat();
    }

    public final boolean isDestroyedCompat() {
        return super.isDestroyed();
    }

    //接收对方撤回消息的通知
    public final Observer<RevokeMsgNotification> revokeObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification revokeMsgNotification) {
            // Ignores empty notifications, and notifications that arrive while no message is being
            // viewed.
            if (revokeMsgNotification == null ||  revokeMsgNotification.getMessage()
                    == null || message == null) {
                return;
            }
            NIMMessage message = revokeMsgNotification.getMessage();
            AppLog.logInfo(getTag(), decode("", "")
                        + revokeMsgNotification.getNotificationType());
            // Only a revoked image or video whose uuid equals the shown message triggers the
            // dialog. Both dialog buttons use the sure text, and the sure click closes the viewer.
            if ((message.getMsgType() == MsgTypeEnum.image || message.getMsgType()
                    == MsgTypeEnum.video) && message.getUuid().equals(WatchMsgPicActivity.this.message.getUuid())) {

                FsCommonDialogFragment fragment = FsCommonDialogFragment.Companion.newInstance("", getText(R.string.chat_message_already_revoke_flag).toString()
                     ,AppContext.getString(R.string.sure),AppContext.getString(R.string.sure));
                fragment.setOnSureClick(()->{
                    finish();
                    return null;
                });
                fragment.show(getSupportFragmentManager(), decode("", ""));

            }
        }
    };

    public final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage msg) {
            // Status events arrive for any message, and isTheSame keeps only the one shown. A
            // finished download shows the image and a fail status shows the failure; other
            // statuses, such as in-progress, are ignored.
            if (msg.isTheSame(message)) {
                if (!isFinishedOrDestroyed()) {
                    if (isImageDownloaded(msg)) {
                        showImageWhenReady(msg);
                    } else {
                        if (msg.getAttachStatus() == AttachStatusEnum.fail) {
                            showLoadFailure();
                        }
                    }
                }
            }
        }
    };

    /**
     * Placeholder drawn when no local image path exists or no image could be decoded for the
     * thumbnail.
     */
    public final int getDefaultImageIcon(){
        return R.mipmap.chat_msg_image_default;
    }

    /**
     * Icon drawn when decoding or downloading the image fails.
     */
    public final int getDownloadFailedIcon(){
        return R.mipmap.chat_image_download_failed;
    }
}
