/*
 * Animates falling red packets on a background thread that draws onto the SurfaceTexture of a
 * TextureView. The TextureView callbacks record the view size and store the texture under lock,
 * waking the thread; run waits for a texture, then renderLoop lays out packetCount sprites in
 * three columns above the view and redraws them until stopped or the surface fails. Each frame
 * moves every sprite down by a time-scaled step, swaps images for sprites in states 3, 5 and 7,
 * and hands sprites that left the view to layoutPackets to be stacked above the rest again. Other
 * code asks packetAt which sprite lies under a point, calls openPacket to start a sprite's burst,
 * and calls release to end the loop.
 */
package app.redpacket;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;

import com.dravorio.yootala.R;
import com.callaro.fsutils.util.AppEnv;
import app.log.AppLog;
import crypto.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RedPacketRain extends Thread implements TextureView.SurfaceTextureListener {
    public static final String tag = StringDecoder.decode("", "");
    /**
     * Static, so it is shared by all instances; renderLoop recomputes it from the packet height
     * before each layout, so the initial 12 only holds until then.
     */
    public static int speed = 12;
    public final int frameTimeout = 2000;
    public int frameCount = 0;
    public StateChangeListener stateListener;
    public Resources resources;
    public Paint bitmapPaint;
    /**
     * Written by release on another thread and read by the render loop every frame; volatile makes
     * that write visible without holding lock.
     */
    public volatile boolean stopped;
    public Bitmap packetBitmap1;
    public Bitmap packetBitmap2;
    public final int packetCount;
    public int viewWidth;
    public int viewHeight;
    public SurfaceTexture surfaceTexture;
    /**
     * Guards surfaceTexture and is the monitor that run waits on until a texture arrives or
     * release notifies.
     */
    public final Object lock = new Object();
    public Paint fillPaint;
    public boolean firstFrame = true;
    /**
     * Copy-on-write, so the render thread can iterate while packetAt or findPacket read it from
     * other threads; each iteration sees a snapshot and cannot throw
     * ConcurrentModificationException.
     */
    public List packets = new CopyOnWriteArrayList<>();
    /**
     * Reused every frame: cleared at the start of the frame, filled with sprites that left the
     * view, then handed to layoutPackets.
     */
    public List offscreen = new ArrayList<>();
    /**
     * The state 7 sprite, drawn after all others; reset to null when its gift sequence ends or a
     * new layout starts.
     */
    public RedPacketSprite activePacket;
    public boolean anyDrawn;
    /**
     * Decoded bitmaps keyed by resource id, filled by getBitmap and cleared when renderLoop
     * finishes or a post fails.
     */
    public Map bitmapCache = new ConcurrentHashMap<>();
    /**
     * Width and height pair; both arrays start as the size of the second packet image, and
     * packetSize[1] sets speed and the fallback top in layoutPackets.
     */
    public int[] packetSize = new int[2];
    public int[] imageSize = new int[2];
    public Random random = new Random();
    public Random heightRandom = new Random();

    public interface StateChangeListener {
        void onStart();

        void onStop();
    }

    /**
     * Decodes both packet images; only the size of the second one is kept before it is recycled,
     * so drawing it later goes through getBitmap, which decodes it again. The first bitmap stays
     * live and supplies the sizes used for layout, clamping and hit tests.
     */
    public RedPacketRain(Resources resources, int packetCount) {
        super(StringDecoder.decode("", ""));
        this.resources = resources;
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        packetBitmap1 = BitmapFactory.decodeResource(this.resources, R.mipmap.fusu_img_red_packet_1);
        packetBitmap2 = BitmapFactory.decodeResource(this.resources, R.mipmap.fusu_img_red_packet_2);
        imageSize[0] = packetBitmap2.getWidth();
        imageSize[1] = packetBitmap2.getHeight();
        packetSize[0] = imageSize[0];
        packetSize[1] = imageSize[1];
        packetBitmap2.recycle();
        this.packetCount = packetCount;
    }

    /**
     * The size is written first, outside the lock; storing the texture and calling notify under
     * lock wakes run if it is blocked in lock.wait.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        AppLog.logVerbose(tag, StringDecoder.decode("", "") + width + StringDecoder.decode("", "") + height + StringDecoder.decode("", ""));
        viewWidth = width;
        viewHeight = height;
        synchronized (lock) {
            this.surfaceTexture = surfaceTexture;
            lock.notify();
        }
    }

    /**
     * Only records the new size; positions already laid out keep the old size, while later frames
     * and layoutPackets read the new values.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        AppLog.logVerbose(tag, StringDecoder.decode("", "") + width + StringDecoder.decode("", "") + height + StringDecoder.decode("", ""));
        viewWidth = width;
        viewHeight = height;
    }

    /**
     * Clearing the texture makes the next renderLoop call return at once; returning true lets the
     * TextureView release the texture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        AppLog.logVerbose(tag, StringDecoder.decode("", ""));
        synchronized (lock) {
            this.surfaceTexture = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * Thread body: notifies the listener, then repeatedly waits for a texture and runs renderLoop.
     * If renderLoop returns while not stopped, the outer loop checks the texture again and, when
     * one is still set, starts a fresh layout at once.
     */
    @Override
    public void run() {
        SurfaceTexture texture;
        if (stateListener != null) {
            stateListener.onStart();
        }
        stopped = false;
        while (!stopped) {
            synchronized (lock) {
                texture = null;
                // Waiting in a loop copes with spurious wakeups and with a notify that leaves the
                // texture null; only stopped or a stored texture ends it.
                while (!stopped && (texture = surfaceTexture) == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt becomes an unchecked exception, which ends the thread.
                        throw new RuntimeException(e);
                    }
                }
                if (stopped) {
                    break;
                }
            }
            AppLog.logVerbose(tag, StringDecoder.decode("", "") + texture);
            renderLoop();
        }
        AppLog.logVerbose(tag, StringDecoder.decode("", ""));
    }

    /**
     * Wraps the current texture in a Surface, resets the sprites, lays out packetCount new ones
     * and draws frames until stopped, until a canvas cannot be locked, or until posting a canvas
     * fails. Both the normal exit and a failed post release the Surface and clear packets and
     * bitmapCache, so the next call starts from nothing.
     */
    public final void renderLoop() {
        Surface surface;
        synchronized (lock) {
            if (surfaceTexture == null) {
                AppLog.logVerbose(tag, StringDecoder.decode("", ""));
                return;
            }
            surface = new Surface(surfaceTexture);
        }
        frameCount = 0;
        packets.clear();
        activePacket = null;
        // Fall distance for a 10 ms frame: height × 10 / 400, truncated; a 250-pixel packet gives
        // 6.25, so speed 6.
        speed = (int) (((packetSize[1] * 10) / 400.0f));
        // The gift box scales the first packet's size by 750/230 and 1400/250; for a 230 × 250
        // packet it is 750 × 1400, and the start offsets -(750 - 230) / 2 = -260 and -(1400 - 250)
        // / 2 = -575 keep the enlarged image centered over the packet.
        int giftWidth = (packetBitmap1.getWidth() * 750) / 230;
        int giftHeight = (packetBitmap1.getHeight() * 1400) / 250;
        int giftStartX = -((giftWidth - packetBitmap1.getWidth()) / 2);
        int giftStartY = -((giftHeight - packetBitmap1.getHeight()) / 2);
        // Top-left corner that centers the gift box in the view.
        int giftTargetX = (viewWidth - giftWidth) / 2;
        int giftTargetY = (viewHeight - giftHeight) / 2;
        float density = resources.getDisplayMetrics().density;
        // Horizontal room for a packet's left edge; with a 1080-wide view and a 230-wide packet,
        // range is 850, giving column positions centerX 425, leftX 170 and rightX 680.
        int range = viewWidth - packetBitmap1.getWidth();
        packetBitmap1.getWidth();
        int centerX = range / 2;
        int leftX = range / 5;
        int rightX = (range * 4) / 5;
        // A sprite is drawn only while its y lies above viewHeight and below minus the image
        // height, so packets partly visible at the top still show.
        int topLimit = -packetBitmap1.getHeight();
        int firstY = ((packetBitmap1.getHeight() * 7) / 10);
        int height = viewHeight;
        // The burst image is 368/230 and 400/250 of the packet size; for a 230 × 250 packet the
        // offsets are 69 and 75, shifting it left and up so it stays centered.
        int boomWidth = (packetBitmap1.getWidth() * 368) / 230;
        int boomHeight = (packetBitmap1.getHeight() * 400) / 250;
        int boomOffsetX = (boomWidth - packetBitmap1.getWidth()) / 2;
        int boomOffsetY = (boomHeight - packetBitmap1.getHeight()) / 2;
        // Half-width of the random horizontal offset: the space left after three packets, split
        // six ways, never negative; for range 850 and width 230 it is (850 - 690) / 6 = 26, so
        // offsets fall in -26..26.
        int jitter = Math.max(0, (range - ((packetSize[0] * 3))) / 6);
        int imageHeight = imageSize[1];
        int gap = random.nextInt(imageHeight) + imageHeight;
        int offsetX = 0;
        int startY = 0;
        int prevHeight = 0;
        // Initial layout: three columns, each packet placed above the previous one.
        for (int index = 0; index < packetCount; index++) {
            int imageId = RedPacketResources.randomImageId();
            int packetHeight = heightOf(imageId);
            // The first three packets keep offsetX 0, so each column starts at its base x; later
            // ones get a fresh offset in -jitter..jitter.
            if (index >= 3) {
                offsetX = this.random.nextInt((jitter * 2) + 1) - jitter;
            }
            int expectedY = firstY - ((height * index) / 7) - offsetX;
            // The first packet starts at y 0; each later one sits above the previous by that
            // packet's height plus a random fraction of the first image's height, e.g. 0 - 250 -
            // 120 = -370.
            if (index > 0) {
                startY = (startY - prevHeight) - ((int) (packetBitmap1.getHeight() * heightRandom.nextFloat()));
            }
            RedPacketSprite redPacketSprite;
            // Columns rotate 0, 1, 2 by index: center plus offset, right plus 1.5 × offset, and a
            // random x below leftX + offset / 2 on the left.
            switch (index % 3) {
                case 1:
                    redPacketSprite = new RedPacketSprite(((int) ((offsetX * 1.5d))) + rightX, startY);
                    redPacketSprite.setColumn(1);
                    break;
                case 2:
                    int leftRange = (offsetX / 2) + leftX;
                    int x = leftRange < 0 ? 0 : this.random.nextInt(leftRange);
                    redPacketSprite = new RedPacketSprite(x, startY);
                    redPacketSprite.setColumn(2);
                    break;
                default:
                    redPacketSprite = new RedPacketSprite(centerX + offsetX, startY);
                    redPacketSprite.setColumn(0);
                    break;
            }
            redPacketSprite.setImageId(imageId);
            redPacketSprite.setIndex(index);
            packets.add(redPacketSprite);
            if (AppEnv.INSTANCE.isDebug()) {
                AppLog.logVerbose(tag, StringDecoder.decode("", "") + index + StringDecoder.decode("", "") + expectedY + StringDecoder.decode("", "") + gap + StringDecoder.decode("", "") + offsetX + StringDecoder.decode("", "") + jitter);
            }
            prevHeight = packetHeight;
        }
        if (firstFrame && AppEnv.INSTANCE.isDebug()) {
            firstFrame = false;
            for (int i = 0; i < packets.size(); i++) {
                AppLog.logVerbose(tag, StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + ((RedPacketSprite) packets.get(i)).getStartX() + StringDecoder.decode("", "") + ((RedPacketSprite) packets.get(i)).getStartY());
            }
        }
        // Zero marks the first frame, which uses speed itself as its step.
        long lastTime = 0;
        while (true) {
            if (stopped) {
                break;
            }
            frameCount++;
            offscreen.clear();
            long startTime = System.nanoTime();
            Canvas canvas = null;
            try {
                // A lockCanvas exception is printed and treated like a null canvas, which ends the
                // loop.
                canvas = surface.lockCanvas(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (canvas == null) {
                AppLog.logVerbose(tag, StringDecoder.decode("", ""));
                break;
            } else {
                long frameTime;
                try {
                    if (!(canvas.getWidth() == viewWidth && canvas.getHeight() == viewHeight)) {
                        AppLog.logVerbose(tag, StringDecoder.decode("", ""));
                    }
                    // CLEAR mode erases every pixel of the previous frame instead of painting over
                    // it.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    frameTime = System.nanoTime();
                    // Fall distance scales with the time since the previous frame.
                    int step = lastTime == 0 ? speed : Math.round((frameTime - lastTime) / 1000000.0f * speed / 10.0f);
                    boolean anyDraw = false;
                    for (RedPacketSprite redPacketSprite2 : (List<RedPacketSprite>) packets) {
                        // Every sprite first falls by step; the value returned for a zero x offset
                        // is used as its x.
                        int y = redPacketSprite2.moveY(step);
                        int x = redPacketSprite2.moveX(0);
                        // State 12 sprites and sprites showing the first packet image fall further
                        // this frame, by 31% and 11% of step.
                        if (redPacketSprite2.getState() == 12) {
                            y = redPacketSprite2.moveY((int) (step * 0.31f));
                        }
                        if (redPacketSprite2.getImageId() == R.mipmap.fusu_img_red_packet_1) {
                            y = redPacketSprite2.moveY((int) (step * 0.11f));
                        }
                        if (y > topLimit && y < viewHeight) {
                            // frame is the advanced counter minus one; the state branches treat 0
                            // as the first frame and show each image of a sequence for 8 frames.
                            int frame = redPacketSprite2.advanceFrame(1) - 1;
                            int state = redPacketSprite2.getState();
                            if (state != 3) {
                                if (state != 5) {
                                    // State 7 cancels this frame's base step so the sprite stops
                                    // falling, and it is drawn by the activePacket code after the
                                    // loop instead of here.
                                    if (state == 7) {
                                        int giftY = redPacketSprite2.moveY(-step);
                                        float frameValue = frame;
                                        // Frames 0–7 show giftIds[0], 8–15 the next id, and so on;
                                        // past the end of giftIds the rare images cycle.
                                        int giftFrame = (int) (frameValue / 8.0f);
                                        if (giftFrame < RedPacketResources.giftIds.length) {
                                            redPacketSprite2.setImageId(RedPacketResources.giftIds[giftFrame]);
                                            // On the first frame the sprite jumps by the gift
                                            // start offsets; afterwards each frame moves it a
                                            // share of the remaining distance toward the centered
                                            // target, the share growing with frame and capped at
                                            // 1.
                                            if (frame == 0) {
                                                redPacketSprite2.moveX(giftStartX);
                                                redPacketSprite2.moveY(giftStartY);
                                            } else {
                                                float progress = Math.min(1.0f, (frameValue * 1.0f) / ((int) ((RedPacketResources.giftIds.length - 2) * 8.0f)));
                                                redPacketSprite2.moveX((int) ((giftTargetX - x) * progress));
                                                redPacketSprite2.moveY((int) ((giftTargetY - giftY) * progress));
                                            }
                                        } else {
                                            redPacketSprite2.setImageId(RedPacketResources.rareGiftIds[(giftFrame - RedPacketResources.giftIds.length) % RedPacketResources.rareGiftIds.length]);
                                        }
                                        activePacket = redPacketSprite2;
                                        // After the gift frames plus 200 more, the sprite is
                                        // pushed 5000 pixels down; a later frame then finds it
                                        // below the view and recycles it.
                                        if (frameValue > RedPacketResources.giftIds.length * 8.0f + 200.0f) {
                                            redPacketSprite2.moveY(5000);
                                            activePacket = null;
                                        }
                                        anyDrawn = false;
                                        // The active packet is drawn after all others.
                                        continue;
                                    }
                                } else if (((int) (frame / 8.0f)) < RedPacketResources.boomIds.length) {
                                    // State 5 burst: while frame / 8 is below the number of boom
                                    // images, a sprite showing either packet image switches to the
                                    // boom image at the same index.
                                    if (redPacketSprite2.getImageId() == RedPacketResources.imageIds[0]) {
                                        redPacketSprite2.setImageId(RedPacketResources.boomIds[0]);
                                    } else if (redPacketSprite2.getImageId() == RedPacketResources.imageIds[1]) {
                                        redPacketSprite2.setImageId(RedPacketResources.boomIds[1]);
                                    }
                                    // On the first burst frame the sprite moves left and up by the
                                    // boom offsets, and x and y take the moved values so this
                                    // frame already draws it centered.
                                    if (frame == 0) {
                                        x = redPacketSprite2.moveX(-boomOffsetX);
                                        y = redPacketSprite2.moveY(-boomOffsetY);
                                    }
                                } else {
                                    // Once the boom images are used up, the sprite is moved 5000
                                    // pixels down, past the view, so a later frame's check hands
                                    // it to layoutPackets.
                                    redPacketSprite2.moveY(5000);
                                }
                            } else {
                                // State 3 shows the second packet image from its first frame and
                                // becomes state 5 once frame passes 60.
                                if (frame == 0) {
                                    redPacketSprite2.setImageId(RedPacketResources.secondImageId);
                                }
                                if (frame > 60) {
                                    redPacketSprite2.setState(5);
                                }
                            }
                            canvas.drawBitmap(getBitmap(redPacketSprite2.getImageId()), (float) x, (float) y, bitmapPaint);
                            anyDraw = true;
                        }
                        // Sprites below the view are recycled unless in state 12; state 5 sprites
                        // are also recycled once their y is above 0.
                        if ((y > viewHeight && redPacketSprite2.getState() != 12) || (y < 0 && redPacketSprite2.getState() == 5)) {
                            offscreen.add(redPacketSprite2);
                        }
                        if (AppEnv.INSTANCE.isTestMode() && y > viewHeight) {
                            AppLog.logVerbose(tag, StringDecoder.decode("", "") + offscreen.size() + StringDecoder.decode("", "") + packets.size() + StringDecoder.decode("", "") + y + StringDecoder.decode("", "") + viewHeight);
                        }
                    }
                    if (offscreen.size() > 0) {
                        if (AppEnv.INSTANCE.isTestMode()) {
                            AppLog.logVerbose(tag, StringDecoder.decode("", "") + offscreen.size() + StringDecoder.decode("", ""));
                        }
                        layoutPackets(offscreen, packets);
                    }
                    anyDrawn = anyDraw;
                    if (activePacket != null) {
                        int activeX = activePacket.moveX(0);
                        int activeY = activePacket.moveY(0);
                        canvas.drawBitmap(getBitmap(activePacket.getImageId()), (float) activeX, (float) activeY, bitmapPaint);
                        RedPacketResources.isGift(activePacket.getImageId());
                    }
                } catch (Throwable th) {
                    try {
                        surface.unlockCanvasAndPost(canvas);
                    } catch (IllegalArgumentException e2) {
                        AppLog.logVerbose(tag, StringDecoder.decode("", "") + e2.getMessage());
                        surface.release();
                        packets.clear();
                        bitmapCache.clear();
                        return;
                    }
                    throw th;
                }
                try {
                    surface.unlockCanvasAndPost(canvas);
                } catch (IllegalArgumentException e3) {
                    AppLog.logVerbose(tag, StringDecoder.decode("", "") + e3.getMessage());
                    surface.release();
                    packets.clear();
                    bitmapCache.clear();
                    return;
                }
                // Aims for at least 10 ms per frame: a frame that took 4 ms sleeps 6 ms, one that
                // took 10 ms or more does not sleep.
                long sleepTime = 10 - (System.nanoTime() - startTime) / 1000000;
                if (sleepTime > 0) {
                    SystemClock.sleep(sleepTime);
                }
                // The next step is measured from the time this frame's drawing began, just after
                // the clear.
                lastTime = frameTime;
            }
        }
        // Exit after stopped or a null canvas: free the Surface and drop the sprites and cached
        // bitmaps.
        surface.release();
        packets.clear();
        bitmapCache.clear();
    }

    /**
     * Height used to stack packets in the initial layout: the first image's own height, otherwise
     * the recorded height of the second image.
     */
    public final int heightOf(int n) {
        if (n == R.mipmap.fusu_img_red_packet_1) {
            return packetBitmap1.getHeight();
        }
        return n == R.mipmap.fusu_img_red_packet_2 ? imageSize[1] : packetSize[1];
    }

    /**
     * Looks up a sprite by its index: probes position packetId × 2 first and, if nothing is there
     * or that sprite has another index, scans the list for the first sprite with that index.
     */
    public final RedPacketSprite findPacket(int packetId) {
        RedPacketSprite redPacketSprite = null;
        int i = packetId * 2;
        if (packets.size() > i) {
            redPacketSprite = (RedPacketSprite) packets.get(i);
        }
        if (!(redPacketSprite != null && redPacketSprite.getIndex() == packetId)) {
            for (RedPacketSprite redPacketSprite3 : (List<RedPacketSprite>) packets) {
                if (redPacketSprite3.getIndex() == packetId) {
                    return redPacketSprite3;
                }
            }
        }
        return redPacketSprite;
    }

    /**
     * Moves x left just enough that a packet image's right edge stays within viewWidth; width 230,
     * x 900 and view 1080 give 900 - 50 = 850. Other images and a view width of 0 or less leave x
     * unchanged.
     */
    public final int clampX(int x, RedPacketSprite sprite) {
        if (sprite.getImageId() == R.mipmap.fusu_img_red_packet_1) {
            if (viewWidth > 0 && packetBitmap1.getWidth() + x > viewWidth) {
                x -= (packetBitmap1.getWidth() + x) - viewWidth;
            }
        } else if (sprite.getImageId() == R.mipmap.fusu_img_red_packet_2 && viewWidth > 0 && imageSize[0] + x > viewWidth) {
            x -= (imageSize[0] + x) - viewWidth;
        }
        return x;
    }

    // Places recycled packets above the topmost falling packet.
    public final void layoutPackets(List pending, List all) {
        // Only state 1 sprites count: topY is the lowest y among them but starts at 0, so it is
        // negative only when one is above the view; with no state 1 sprite it becomes minus the
        // packet height.
        if (!pending.isEmpty()) {
            if (!all.isEmpty()) {
                int range = viewWidth - packetBitmap1.getWidth();
                int centerX = range / 2;
                int leftX = range / 5;
                int rightX = (range * 4) / 5;
                int jitter = Math.max(0, (range - ((packetBitmap1.getWidth() * 3))) / 6);
                int topY = 0;
                int minY = Integer.MAX_VALUE;
                for (RedPacketSprite redPacketSprite : (List<RedPacketSprite>) all) {
                    if (redPacketSprite.getState() == 1) {
                        int y = redPacketSprite.getY();
                        if (y < topY) {
                            topY = y;
                        }
                        if (y < minY) {
                            minY = y;
                        }
                    }
                }
                if (minY == Integer.MAX_VALUE || topY > 0) {
                    topY = -packetSize[1];
                }
                // Each recycled sprite returns to state 1 with frame 0 and a fresh random image,
                // keeps its column, and goes above topY by the second image's height plus up to
                // one first-image height; topY then moves to it so the next stacks higher, e.g.
                // -300 - 250 - 100 = -650.
                for (RedPacketSprite redPacketSprite2 : (List<RedPacketSprite>) pending) {
                    redPacketSprite2.setState(1);
                    redPacketSprite2.setFrame(0);
                    redPacketSprite2.setImageId(RedPacketResources.randomImageId());
                    int newY = topY - imageSize[1] - ((int) (heightRandom.nextFloat() * packetBitmap1.getHeight()));
                    if (AppEnv.INSTANCE.isTestMode() && AppEnv.INSTANCE.isDebug()) {
                        int distance = topY - newY;
                        if (distance > packetBitmap1.getHeight()) {
                            AppLog.logVerboseNoTag(StringDecoder.decode("", "") + newY + StringDecoder.decode("", "") + topY + StringDecoder.decode("", "") + distance + StringDecoder.decode("", "") + redPacketSprite2.getIndex() + StringDecoder.decode("", "") + packetBitmap1.getHeight() + StringDecoder.decode("", "") + imageSize[1] + StringDecoder.decode("", "") + packetSize[1]);
                        }
                    }
                    // Same column rules as the initial layout, except every sprite gets a new
                    // offset and the right column is clamped to the view width.
                    int offsetX = this.random.nextInt((jitter * 2) + 1) - jitter;
                    int newX;
                    switch (redPacketSprite2.getColumn()) {
                        case 1:
                            newX = clampX(((int) ((offsetX * 1.5f))) + rightX, redPacketSprite2);
                            break;
                        case 2:
                            int leftRange = (offsetX / 2) + leftX;
                            if (leftRange < 0) {
                                newX = 0;
                            } else {
                                newX = this.random.nextInt(leftRange);
                            }
                            break;
                        default:
                            newX = offsetX + centerX;
                            break;
                    }
                    redPacketSprite2.setPosition(newX, newY);
                    AppLog.logVerbose(tag, StringDecoder.decode("", "") + redPacketSprite2.getIndex() + StringDecoder.decode("", "") + newX + StringDecoder.decode("", "") + newY + StringDecoder.decode("", ""));
                    topY = newY;
                }
            }
        }
    }

    /**
     * Returns the cached bitmap for a resource id, decoding it on first request; the cache is
     * cleared when renderLoop ends, so each new layout decodes again.
     */
    public final Bitmap getBitmap(int id) {
        Bitmap bitmapFromResource = bitmapCache.containsKey(id) ? (Bitmap) bitmapCache.get(id) : BitmapFactory.decodeResource(resources, id);
        bitmapCache.put(id, bitmapFromResource);
        return bitmapFromResource;
    }

    /**
     * Hit test for a view point: returns the index of the first clickable sprite, in list order,
     * whose box contains it, sized by the first or second packet image; sprites showing burst or
     * gift images never match. Returns -1 when stopped, before bitmaps exist, with no sprites, or
     * on a miss.
     */
    public int packetAt(int x, int y) {
        if (!stopped) {
            if (packetBitmap1 != null) {
                if (packets.size() > 0) {
                    for (RedPacketSprite redPacketSprite : (List<RedPacketSprite>) packets) {
                        if (redPacketSprite.isClickable()) {
                            if (redPacketSprite.getImageId() == R.mipmap.fusu_img_red_packet_1) {
                                if (redPacketSprite.contains(x, y, packetBitmap1.getWidth(), packetBitmap1.getHeight())) {
                                    return redPacketSprite.getIndex();
                                }
                            } else if (redPacketSprite.getImageId() == R.mipmap.fusu_img_red_packet_2 && redPacketSprite.contains(x, y, imageSize[0], imageSize[1])) {
                                return redPacketSprite.getIndex();
                            }
                        }
                    }
                    return -1;
                }
            }
        }
        return -1;
    }

    /**
     * Sets stopped under lock and notifies, so a run blocked waiting for a texture wakes and
     * exits; a running renderLoop sees the flag at its next frame. onStop runs on the caller's
     * thread.
     */
    public void release() {
        synchronized (lock) {
            stopped = true;
            lock.notify();
        }
        if (stateListener != null) {
            stateListener.onStop();
        }
    }

    public void setOnStateChangeListener(StateChangeListener listener) {
        stateListener = listener;
    }

    /**
     * Starts the burst of the sprite found for this index by putting it in state 5; does nothing
     * when findPacket returns null.
     */
    public void openPacket(int packetId) {
        RedPacketSprite findPacket = findPacket(packetId);
        if (findPacket != null) {
            findPacket.setState(5);
        }
    }
}
