/* Stand-in for Aliyun face capture (com.dtf.toyger, not served here): what the face detector found
 * in one frame. */
package com.dtf.toyger.base.algorithm;

public class TGFaceAttr {
    public boolean hasFace;
    public float quality;

    @Override
    public String toString() {
        return "{hasFace=" + hasFace + ",quality=" + quality + "}";
    }
}
