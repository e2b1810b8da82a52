/*
 * Stand-in for the SVGA player (not served here): the images and texts a caller puts into the layers
 * of an animation, by layer key.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    private final Map<String, String> imageUrls = new HashMap<>();
    private final Map<String, StaticLayout> texts = new HashMap<>();

    /** The image at url for the layer forKey (the stand-in keeps the address; it loads nothing). */
    public void q(String url, String forKey, boolean circle, Context context) {
        imageUrls.put(forKey, url);
    }

    public void setDynamicText(StaticLayout layout, String forKey) {
        texts.put(forKey, layout);
    }

    public String getDynamicImageUrl(String forKey) {
        return imageUrls.get(forKey);
    }

    public java.util.Collection<StaticLayout> getDynamicTexts() {
        return texts.values();
    }
}
