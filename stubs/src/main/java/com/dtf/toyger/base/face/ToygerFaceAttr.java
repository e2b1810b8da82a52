/* Stand-in for Aliyun face capture (com.dtf.toyger, not served here): a detector result. */
package com.dtf.toyger.base.face;

import com.dtf.toyger.base.algorithm.TGFaceAttr;

public class ToygerFaceAttr extends TGFaceAttr {
}
