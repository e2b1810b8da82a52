/*
 * Static tables of drawable resource ids for the falling packets and their burst and gift images,
 * read by RedPacketRain through the static members. randomImageId picks one of the two packet
 * images with equal chance, and isGift tells whether an id is one of the later gift images.
 */
package app.redpacket;

import com.dravorio.yootala.R;

import java.util.Random;

public final class RedPacketResources {
    public static final RedPacketResources INSTANCE = new RedPacketResources();
    public static final Random random = new Random();
    public static final int[] imageIds = new int[]{
            R.mipmap.fusu_img_red_packet_1, R.mipmap.fusu_img_red_packet_2
    };
    public static final int secondImageId = R.mipmap.fusu_img_red_packet_2;
    public static final int[] emptyIds = new int[0];
    /**
     * Index-matched with imageIds: a sprite showing imageIds[i] bursts into boomIds[i].
     */
    public static final int[] boomIds = new int[]{
            R.mipmap.img_red_packet_boom_1, R.mipmap.img_red_packet_boom_2
    };
    public static final int[] giftIds = new int[]{
            R.mipmap.img_red_packet_gift_00
    };
    public static final int[] rareGiftIds = new int[]{
            R.mipmap.img_red_packet_gift_18
    };
    public static final int framesPerImage = 8;

    public static final int randomImageId() {
        return imageIds[random.nextInt(imageIds.length)];
    }

    // Checks the second half of the gift frames and all rare gift frames.
    public static final boolean isGift(int n) {
        // With one gift id, length / 2 is 0, so the first loop checks that single id as well.
        int[] iArr = giftIds;
        for (int i = iArr.length / 2; i < iArr.length; i++) {
            if (giftIds[i] == n) {
                return true;
            }
        }
        for (int RareGiftId : rareGiftIds) {
            if (RareGiftId == n) {
                return true;
            }
        }
        return false;
    }
}
