/*
 * Contract through which a level name, a level index and a series of lettered float levels are
 * pushed to an implementation. Each float setter carries one separate value, and the interface
 * itself imposes no call order and no range on any of them.
 */
package com.dravorio.yofaceunity.module;

/**
 * 参数设置接口
 */
public interface FaceBeautyParamSetter {
     void setLevelName(String name);

    void setLevelIndex(int index);

    void setLevelA(float v);
    void setLevelB(float v);
    void setLevelC(float v);
    void setLevelD(float v);
    void setLevelE(float v);
    void setLevelG(float v);

    void setLevelJ(float v);
   void setLevelL(float v);

    void setLevelM(float v);

    void setLevelN(float v);

    void setLevelO(float v);

    void setLevelP(float v);

    void setLevelQ(float v);

    void setLevelR(float v);

    void setLevelT(float v);

    void setLevelU(float v);
    void setLevelV(float v);

    void setLevelW(float v);
    void setLevelX(float v);


    void setLevelY(float v);
     void setLevelUpperA(float v);

      void setLevelUpperB(float v);
    void setLevelZ(float v);

}
