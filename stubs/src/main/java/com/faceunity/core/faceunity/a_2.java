// Stand-in for FaceUnity FURenderKit (com.faceunity:core, not served here): the AI kit singleton (e.a() in the
// app's obfuscated copy). A plain stand-in: it keeps the loaded model and the face count it is set to;
// with no camera frames it never tracks anything, so each tracking count (d, e, h) is 0.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

public final class a_2 {
    public static final Companion e = new Companion();
    private static final a_2 INSTANCE = new a_2();
    public String modelPath;
    public FUAITypeEnum modelType;
    public int maxFaces = 1;

    public static final class Companion {
        public a_2 a() {
            return INSTANCE;
        }
    }

    public int d() {
        return 0;
    }

    public int e() {
        return 0;
    }

    public int h() {
        return 0;
    }

    public void i(String path, FUAITypeEnum type) {
        modelPath = path;
        modelType = type;
    }

    public void j(int maxFaces) {
        this.maxFaces = maxFaces;
    }
}
