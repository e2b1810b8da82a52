// Stand-in for the ZEGO Express SDK (im.zego:express-video, not served here). A plain in-process engine:
// there is no RTC server, camera or microphone. It keeps the rooms this client has logged in to and the
// streams it publishes and plays, and calls the event handler and the custom video handlers the app
// registers, on the main thread, as the real engine reports login, publish and play states. A stream
// published here can be played back here (loopback); any other stream stays requested.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import org.json.JSONObject;

public final class ZegoExpressEngine {
    private static ZegoExpressEngine engine;
    private static ZegoRoomMode roomMode = ZegoRoomMode.SINGLE_ROOM;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IZegoEventHandler eventHandler;
    public final ZegoEngineProfile profile;
    private final Set<String> rooms = new LinkedHashSet<>();
    private final Set<String> playingStreams = new LinkedHashSet<>();
    private String publishingStream;
    private String publishingRoom;
    private boolean previewing;
    private boolean customCapture;
    private boolean customProcessing;
    private boolean customVideoStarted;
    private IZegoCustomVideoCaptureHandler captureHandler;
    private IZegoCustomVideoProcessHandler processHandler;
    private int frameWidth;
    private int frameHeight;
    public ZegoVideoConfig videoConfig;
    public ZegoVideoMirrorMode mirrorMode = ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR;
    public boolean frontCamera = true;
    public boolean cameraEnabled = true;
    public boolean microphoneMuted;
    public boolean speakerMuted;
    public boolean publishVideoMuted;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
    }

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(profile, eventHandler);
        }
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine old = engine;
        engine = null;
        if (old != null) {
            old.stopPublishingStream();
            for (String room : new ArrayList<>(old.rooms)) {
                old.logoutRoom(room);
            }
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    public static void setRoomMode(ZegoRoomMode mode) {
        roomMode = mode;
    }

    private void post(Runnable event) {
        if (eventHandler != null) {
            main.post(event);
        }
    }

    private void roomState(String roomID, ZegoRoomStateChangedReason reason) {
        post(() -> eventHandler.onRoomStateChanged(roomID, reason, 0, new JSONObject()));
    }

    /**
     * The user and the config, token included, are ignored here, whereas the SDK sends them to its
     * server to authenticate the login.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        if (roomMode == ZegoRoomMode.SINGLE_ROOM) {
            for (String room : new ArrayList<>(rooms)) {
                if (!room.equals(roomID)) {
                    logoutRoom(room);
                }
            }
        }
        if (roomID == null || !rooms.add(roomID)) {
            return;
        }
        roomState(roomID, ZegoRoomStateChangedReason.LOGINING);
        roomState(roomID, ZegoRoomStateChangedReason.LOGINED);
        post(() -> eventHandler.onRoomOnlineUserCountUpdate(roomID, 1));
    }

    /** A null room id logs out of every room. */
    public void logoutRoom(String roomID) {
        for (String room : new ArrayList<>(rooms)) {
            if (roomID == null || room.equals(roomID)) {
                rooms.remove(room);
                if (room.equals(publishingRoom)) {
                    stopPublishingStream();
                }
                roomState(room, ZegoRoomStateChangedReason.LOGOUT);
            }
        }
    }

    /** Tokens never expire here, so a renewed one is only accepted. */
    public void renewToken(String roomID, String token) {
    }

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, null, ZegoPublishChannel.MAIN);
    }

    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        if (streamID == null || streamID.equals(publishingStream)) {
            return;
        }
        stopPublishingStream();
        publishingStream = streamID;
        publishingRoom = config != null && config.roomID != null ? config.roomID
                : rooms.isEmpty() ? null : rooms.iterator().next();
        post(() -> eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        post(() -> eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
        if (playingStreams.contains(streamID)) {
            post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        }
        updateCustomVideo();
    }

    public void stopPublishingStream() {
        String streamID = publishingStream;
        if (streamID == null) {
            return;
        }
        publishingStream = null;
        publishingRoom = null;
        post(() -> eventHandler.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
        if (playingStreams.contains(streamID)) {
            post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        }
        updateCustomVideo();
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, null);
    }

    /** Plays the stream this engine publishes at once; any other stream waits in PLAY_REQUESTING. */
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        if (streamID == null || !playingStreams.add(streamID)) {
            return;
        }
        post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        if (streamID.equals(publishingStream)) {
            post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
        }
    }

    public void stopPlayingStream(String streamID) {
        if (playingStreams.remove(streamID)) {
            post(() -> eventHandler.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    /**
     * The canvas is ignored and no preview is drawn, unlike the SDK, which shows the local camera
     * in the canvas view.
     */
    public void startPreview(ZegoCanvas canvas) {
        previewing = true;
        updateCustomVideo();
    }

    public void stopPreview() {
        previewing = false;
        updateCustomVideo();
    }

    /**
     * The config's buffer type is ignored here, whereas the SDK uses it to choose the frame format
     * it expects.
     */
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config) {
        customCapture = enable;
    }

    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler handler) {
        captureHandler = handler;
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        customProcessing = enable;
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        processHandler = handler;
    }

    /** The custom video handlers run while a preview or a publish is on, as the real engine's do. */
    private void updateCustomVideo() {
        boolean want = previewing || publishingStream != null;
        if (want == customVideoStarted) {
            return;
        }
        customVideoStarted = want;
        IZegoCustomVideoCaptureHandler capture = customCapture ? captureHandler : null;
        IZegoCustomVideoProcessHandler process = customProcessing ? processHandler : null;
        main.post(() -> {
            if (capture != null) {
                if (want) capture.onStart(ZegoPublishChannel.MAIN); else capture.onStop(ZegoPublishChannel.MAIN);
            }
            if (process != null) {
                if (want) process.onStart(ZegoPublishChannel.MAIN); else process.onStop(ZegoPublishChannel.MAIN);
            }
        });
    }

    /** A captured frame goes through the custom processor when one is on, else it is sent as it is. */
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        IZegoCustomVideoProcessHandler process = customProcessing ? processHandler : null;
        if (process != null) {
            process.onCapturedUnprocessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
        } else {
            sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond);
        }
    }

    /**
     * The frame itself is dropped and only a size change raises events, whereas the SDK encodes
     * and sends each frame: a first 720x1280 frame gives the first-frame and size events, and
     * later 720x1280 frames give none.
     */
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        if (width == frameWidth && height == frameHeight) {
            return;
        }
        boolean first = frameWidth == 0 && frameHeight == 0;
        frameWidth = width;
        frameHeight = height;
        if (first) {
            post(() -> eventHandler.onPublisherCapturedVideoFirstFrame(ZegoPublishChannel.MAIN));
        }
        post(() -> eventHandler.onPublisherVideoSizeChanged(width, height, ZegoPublishChannel.MAIN));
    }

    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        videoConfig = config;
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        mirrorMode = mode;
    }

    /**
     * This and the two traffic-control setters below have empty bodies here, whereas the SDK
     * adapts the published stream's bitrate, frame rate or resolution to the network.
     */
    public void enableTrafficControl(boolean enable, int property) {
    }

    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
    }

    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
    }

    /**
     * This and the camera and mute setters below only store a flag in a public field, since
     * nothing is captured or played here, whereas the SDK switches or turns off its devices.
     */
    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public void mutePublishStreamVideo(boolean mute) {
        publishVideoMuted = mute;
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        ZegoAudioRoute route = defaultToSpeaker ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
        post(() -> eventHandler.onAudioRouteChange(route));
    }
}
