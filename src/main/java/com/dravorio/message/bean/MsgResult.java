/*
 * Plain public-field holder for a result carrying a request id, code and message, a risk level
 * with three label levels, auxiliary text, per-label probabilities and a list of per-content
 * results. Every nested type implements IYOKeep like the outer class; the two risk detail types
 * declare no fields, so they carry no data of their own.
 */
package com.dravorio.message.bean;

import com.callaro.fsutils.IYOKeep;

import java.util.List;

public class MsgResult implements IYOKeep {

    public String requestId;
    public int code;
    public String message;
    public String riskLevel;
    public String riskDescription;
    public String riskLabel1;
    public String riskLabel2;
    public String riskLabel3;
    public AuxInfoBean auxInfo;
    public RiskDetailBean riskDetail;
    public List<AllLabelsBean> allLabels;
    public String btId;
    public List<RespContent> contents;

    public static class AuxInfoBean implements IYOKeep{
        public String filteredText;
        public String contactResult;
    }

    public static class RiskDetailBean implements IYOKeep{
    }

    public static class AllLabelsBean implements IYOKeep{
        public String riskLabel1;
        public String riskLabel2;
        public String riskLabel3;
        public double probability;
        public String riskDescription;
        public RiskDetailBeanX riskDetail;
        public static class RiskDetailBeanX implements IYOKeep{
        }
    }
    public static class RespContent implements IYOKeep{
        public int code;
        public String message;
        public String requestId;
        public String Result;
    }
}
