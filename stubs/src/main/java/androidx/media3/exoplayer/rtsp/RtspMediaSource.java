// Stand-in for media3 RTSP (androidx.media3:media3-exoplayer-rtsp, not served here). A plain stand-in:
// with no RTSP client, the factory hands the URI to a progressive source over HTTP, which fails to
// load an rtsp:// stream and reports it through the player's error listener.
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public final class RtspMediaSource {
    private RtspMediaSource() {
    }

    public static final class Factory {
        private String userAgent;

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public MediaSource createMediaSource(MediaItem mediaItem) {
            DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setUserAgent(userAgent);
            return new ProgressiveMediaSource.Factory(http).createMediaSource(mediaItem);
        }
    }
}
