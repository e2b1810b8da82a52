/*
 * Pair of push scene and business id, each left at -1 when a constructor does not set it.
 */
package com.dravorio.message.bean;

import com.callaro.fsutils.IYOKeep;

/**
 * 推送payload统一返回结构
 */
public class AppPayload implements IYOKeep {
    public int scenes = -1;
    public int busId = -1;

    public AppPayload(){}

    public AppPayload(int scenes, int busId) {
        this.scenes = scenes;
        this.busId = busId;
    }

    public AppPayload(int scene){
        scenes = scene;
    }
}
