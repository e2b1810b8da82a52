/*
 * Turns message strings into styled text for Android views. Emoji matches become image spans
 * scaled from their drawables. Link markup is rewritten to its label and can be made clickable.
 * Server highlight metadata becomes colored spans, which may also carry a click action. The set*
 * entry points choose a builder and hand the result to setTextToView. ActionSpan clicks dispatch
 * on a numeric action type to chat handling, payment, navigation or an observed risk-answer check,
 * which ends in a route, a dialog or a toast. The only static state is the link pattern, compiled
 * once at class load.
 */
package com.dravorio.message.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.log.AppLog;
import app.util.ResponseValidator;

import router.ARouterHolder;

import com.dravorio.message.helper.TeamAtMessageHelper;
import com.dravorio.message.viewmodel.IMChatViewModel;
import com.dravorio.mine.JumpMine;
import com.dravorio.mine.http.bean.RiskAnswerTipBean;
import com.dravorio.mine.http.bean.RiskCheckBean;
import com.dravorio.mine.risk.RiskFSVideoAndVoiceReadRecordActivity;
import com.dravorio.mine.risk.RiskVideoAndVoiceAnswerActivity;
import com.dravorio.mine.viewmodel.MineViewModel;
import com.dravorio.yonetwork.HttpYOModel;
import com.dravorio.yobasecomponet.livedata.BusEventStore;
import com.dravorio.yootala.R;
import com.dravorio.youicomponet.componet.AppStateYOComponent;
import com.dravorio.youicomponet.dialog.CommonTips2Builder;
import com.dravorio.youicomponet.dialog.CommonTips2Dialog;
import com.dravorio.youicomponet.util.ToastHelper;
import com.callaro.fsnetwork.YOGlobalHttpConfig;
import com.callaro.fsutils.json.JsonUtils;
import com.syrolio.discover.RouteNavigation;
import com.syrolio.paymodel.helper.PaymentHelper;

import crypto.StringDecoder;

import emoji.EmojiImageSpan;
import emoji.EmojiManager;

import kotlin.Unit;

import resource.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.function.NoArgAction;
import util.function.OneArgFunction;

public abstract class RichTextUtils {

    /**
     * Compiled once at class load and shared by every buildRichText call. buildRichText matches it
     * again against the text after each link replacement.
     */
    public static Pattern linkPattern = Pattern.compile(
        StringDecoder.decode("", "")
    );

    /**
     * Returns the named emoji drawable with its bounds set to its intrinsic size times scale,
     * truncated to int; for example, a 64x64 drawable at 0.6 gets 38x38 bounds, and ImageSpan
     * draws within those bounds. Returns null when EmojiManager has no drawable for the name;
     * callers then leave that text unstyled.
     */
    public static Drawable loadScaledDrawable(Context context, String name, float scale) {
        Drawable d = EmojiManager.getDrawable(context, name);
        if (d != null) {
            d.setBounds(0, 0, (int) (d.getIntrinsicWidth() * scale), (int) (d.getIntrinsicHeight() * scale));
        }
        return d;
    }

    /**
     * Renders emoji only, at the default scale 0.6; link markup stays as raw text.
     */
    public static void setEmojiText(Context context, View view, String text, int align) {
        setScaledEmojiText(context, view, text, align, 0.6f);
    }

    public static void setScaledEmojiText(Context context, View view, String text, int align, float scale) {
        SpannableString ss = buildImageText(context, text, scale, align);
        setTextToView(view, ss);
    }

    /**
     * Rewrites link markup to clickable labels and draws emoji at scale 0.6.
     */
    public static void setSpannedText(Context context, View view, String text, int align) {
        SpannableString ss = buildLinkedText(context, text, 0.6f, align);
        setTextToView(view, ss);
    }

    /**
     * Builds with parseLinks false, so link markup is still reduced to its label but gets no click
     * span. For group chats, TeamAtMessageHelper then styles the same spannable, and it is given
     * the original, unreplaced text.
     */
    public static void setRichTextWithLogging(Context context, View view, String text, int align, float scale, boolean isGroup, boolean isMine) {
        SpannableString ss = buildRichText(context, text, scale, align, false);
        if (isGroup) {
            TeamAtMessageHelper.highlightAtText(context, text, ss, isMine);
        }
        setTextToView(view, ss);
    }

    /**
     * Sets the plain text first, so the view shows something when no metadata applies, when
     * applyHighlights returns early, or when it throws. The catch handles metadata of the wrong
     * shape, such as a value under the highlight key that is not a list of maps, and falls back to
     * plain text.
     */
    public static void setHighlightedText(String text, Map meta, TextView view, String msgId) {
        if (meta == null || !meta.containsKey(StringDecoder.decode("", ""))) {
            view.setText(text);
            return;
        }
        view.setText(text);
        try {
            ArrayList<Map> highlights = (ArrayList<Map>) meta.get(StringDecoder.decode("", ""));
            applyHighlights(text, highlights, view, msgId);
        } catch (Exception e) {
            view.setText(text);
        }
    }

    /**
     * Each entry needs a marker key, an Integer action type and a display string; the display
     * string locates the span in text. All spans go onto one fresh spannable, which replaces the
     * view text only after every entry has been handled.
     */
    public static void applyHighlights(
        String text, ArrayList highlights, TextView view, String msgId
    ) {
        SpannableString ss = new SpannableString(text);

        for (int i = 0; i < highlights.size(); i++) {
            Map item = (Map) highlights.get(i);
            // Entries without the key are skipped instead of failing the whole list.
            if (!item.containsKey(StringDecoder.decode("", ""))) continue;

            int actionType = ((Integer) item.get(StringDecoder.decode("", ""))).intValue();
            String display = (String) item.get(StringDecoder.decode("", ""));

            // contains is a literal test, but the match below treats display as a regular
            // expression. A PatternSyntaxException from that match reaches the catch in
            // setHighlightedText.
            if (!text.contains(display)) continue;

            Pattern p = Pattern.compile(display);
            int start = 0;
            int end = 0;
            Matcher m = p.matcher(text);
            // The loop keeps overwriting start and end, so only the last occurrence is styled. For
            // example, display "hi" in "hi, hi" spans 4..6.
            while (m.find()) {
                start = m.start();
                end = m.end();
            }

            // With no usable match, the view gets plain text and the method returns, dropping any
            // spans already built for earlier entries.
            if (start == end) {
                view.setText(text);
                return;
            }

            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // span is not colored. Type 4 gets color only.
            if (actionType == 4) {
                String color = StringDecoder.decode("", "");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, 33);
            } else {
                // msgId becomes the span's actionData, which type 1 clicks pass to
                // IMChatViewModel.
                ActionSpan span = new ActionSpan(display, actionType, 0, msgId, new HashMap());
                ss.setSpan(span, start, end, 33);
                String color = StringDecoder.decode("", "");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, 33);
            }
        }

        view.setText(ss);
        // Without LinkMovementMethod, the TextView does not route touches to
        // ClickableSpan.onClick.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static SpannableString buildLinkedText(Context context, String text, float scale, int align) {
        // Emoji are drawn at scale 0.6, and link labels get LinkSpans.
        return buildRichText(context, text, 0.6f, align, true);
    }

    public static SpannableString buildImageText(Context context, String text, float scale, int align) {
        // Null or empty input becomes an empty spannable instead of failing in SpannableString or
        // the matcher.
        if (TextUtils.isEmpty(text)) text = "";

        SpannableString ss = new SpannableString(text);
        Matcher m = EmojiManager.getPattern().matcher(text);
        // Matches with no drawable are left as plain characters.
        while (m.find()) {
            int s = m.start();
            int e = m.end();
            Drawable d = loadScaledDrawable(context, text.substring(s, e), scale);
            if (d != null) {
                ss.setSpan(new ImageSpan(d, align), s, e, 33);
            }
        }
        return ss;
    }

    public static SpannableString buildRichText(
        Context context, String text, float scale, int align, boolean parseLinks
    ) {
        // Link spans are collected here and attached only after the emoji spans, once the text no
        // longer changes.
        ArrayList<LinkSpan> linkSpans = new ArrayList<>();
        if (TextUtils.isEmpty(text)) text = "";

        // Replace each link markup with its label and remember where the label ends up
        Matcher linkMatcher = linkPattern.matcher(text);
        // an empty match (the hidden link pattern is empty) is no link markup: the text stays as written
        while (linkMatcher.find() && linkMatcher.end() > linkMatcher.start()) {
            int s = linkMatcher.start();
            int e = linkMatcher.end();
            String raw = text.substring(s, e);
            LinkSpan ls = parseLinkSpan(raw);
            text = text.substring(0, s) + ls.getText() + text.substring(e);
            // The range covers the label in the rewritten text; for example, markup at 5..25 with
            // label "docs" gives 5..9.
            ls.setRange(s, ls.getText().length() + s);
            linkSpans.add(ls);
            // Each replacement shifts every later offset, so the matcher is rebuilt on the new
            // text and the next find starts from the beginning again.
            linkMatcher = linkPattern.matcher(text);
        }

        SpannableString ss = new SpannableString(text);

        // Emoji are matched on the rewritten text, so their offsets agree with the recorded link
        // ranges.
        Matcher m = EmojiManager.getPattern().matcher(text);
        while (m.find()) {
            int s = m.start();
            int e = m.end();
            Drawable d = loadScaledDrawable(context, text.substring(s, e), scale);
            if (d != null) {
                // align -1 selects EmojiImageSpan; any other value goes to ImageSpan as its
                // vertical alignment.
                ss.setSpan(
                    align == -1 ? new EmojiImageSpan(d) : new ImageSpan(d, align),
                    s, e, 33
                );
            }
        }

        // When parseLinks is false, the labels stay in the text but are not clickable.
        if (parseLinks) {
            for (int i = 0; i < linkSpans.size(); i++) {
                LinkSpan ls = (LinkSpan) linkSpans.get(i);
                ss.setSpan(ls, LinkSpan.getStart(ls), LinkSpan.getEnd(ls), 33);
            }
        }

        return ss;
    }

    /**
     * The URL is the text between the URL delimiter and its next occurrence, and the label is the
     * text between the label delimiters. Either one stays null unless its end index is greater
     * than its start index. The presence check lowercases raw, but indexOf searches raw as
     * written.
     */
    public static LinkSpan parseLinkSpan(String raw) {
        String url = null;
        boolean hasUrl = raw.toLowerCase().contains(StringDecoder.decode("", ""));
        if (hasUrl) {
            int urlStart = raw.indexOf(StringDecoder.decode("", ""));
            int urlEnd = raw.indexOf(StringDecoder.decode("", ""), urlStart + 1);
            if (urlEnd > urlStart) {
                url = raw.substring(urlStart + 1, urlEnd);
            }
        }

        String label = null;
        int labelStart = raw.indexOf(StringDecoder.decode("", ""));
        int labelEnd = raw.indexOf(StringDecoder.decode("", ""), labelStart);
        if (labelEnd > labelStart) {
            label = raw.substring(labelStart + 1, labelEnd);
        }

        return new LinkSpan(label, url);
    }

    /**
     * Views that are not a TextView or a subclass of one are ignored without error.
     */
    public static void setTextToView(View view, SpannableString spannable) {
        if (view instanceof TextView) {
            ((TextView) view).setText(spannable);
        } else if (view instanceof EditText) {
            ((EditText) view).setText(spannable);
        }
    }

    /**
     * Click span for a link label. start and end hold the label's range in the rewritten text;
     * buildRichText sets them through setRange before attaching the span.
     */
    public static class LinkSpan extends ClickableSpan {
        public int end;
        public String text;
        public int start;
        public String url;

        public LinkSpan(String text, String url) {
            this.text = text;
            this.url = url;
        }

        public static int getEnd(LinkSpan linkSpan) {
            return linkSpan.end;
        }

        public static int getStart(LinkSpan linkSpan) {
            return linkSpan.start;
        }

        public String getText() {
            return this.text;
        }

        public void setRange(int i, int i2) {
            this.start = i;
            this.end = i2;
        }

        @Override
        public void onClick(View view) {
            try {
                // Only a URL without a scheme is changed: a decoded prefix is put in front and
                // stored back on the span. A URL that already has a scheme is left as it is, and
                // parse errors are printed and swallowed.
                if (TextUtils.isEmpty(this.url)) return;
                String scheme = Uri.parse(this.url).getScheme();
                if (!TextUtils.isEmpty(scheme)) return;
                this.url = StringDecoder.decode("", "") + this.url;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // super applies the link color, and underline is then forced on.
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(true);
        }
    }

    /**
     * Click span created by applyHighlights. actionType chooses what onClick does, and
     * actionParams is only logged, for the risk-check types.
     */
    public static final class ActionSpan extends ClickableSpan {
        public final String label;
        public int extra;
        public int actionType;
        public String actionData;
        public Map actionParams;

        public ActionSpan(String label, int actionType, int extra, String actionData, Map actionParams) {
            this.label = label;
            this.extra = extra;
            this.actionType = actionType;
            this.actionData = actionData;
            this.actionParams = actionParams;
        }

        public static int getActionType(ActionSpan actionSpan) {
            return actionSpan.actionType;
        }

        @Override
        public void onClick(View view) {
            // Types 1, 2, 3, 5, 9 and 10 act immediately and return. Types 7 and 13 drop through
            // to the risk-answer check below. Any other type does nothing beyond this log line.
            AppLog.logVerboseNoTag(StringDecoder.decode("", "") + label);

            if (actionType == 1) {
                IMChatViewModel.Companion.handleActionData(actionData);
                return;
            }

            if (actionType == 2) {
                Activity activity = AppStateYOComponent.INSTANCE.getCurrentActivity();
                // The payment dialog needs a FragmentActivity as host; otherwise the click is
                // ignored.
                if (activity != null && activity instanceof FragmentActivity) {
                    new PaymentHelper((FragmentActivity) activity).showRechargeDialog();
                }
                return;
            }

            if (actionType == 3) {
                // Posts an empty string to a named bus event; whatever observes that event decides
                // what follows.
                BusEventStore.INSTANCE.getOrCreateEvent(StringDecoder.decode("", "")).postValue("");
                return;
            }

            if (actionType == 5) {
                JumpMine.Companion.openMineTab();
                return;
            }

            // Only types 7 and 13 get past this block.
            if (actionType != 7) {
                if (actionType == 13) {
                    // fall through
                } else if (actionType == 9) {
                    JumpMine.Companion.openMineSettings();
                    return;
                } else if (actionType == 10) {
                    YOGlobalHttpConfig config = YOGlobalHttpConfig.INSTANCE;
                    RouteNavigation.INSTANCE.navigate(config.getCostumeMyselfUrl());
                    return;
                } else {
                    return;
                }
            }

            AppLog.logVerboseNoTag(StringDecoder.decode("", "") + JsonUtils.toJson(actionParams));
            Activity activity = AppStateYOComponent.INSTANCE.getCurrentActivity();
            if (activity instanceof FragmentActivity) {
                // The observer is bound to the current activity's lifecycle, so it stops receiving
                // results once that activity is destroyed. When the current activity is not a
                // FragmentActivity, the check is skipped entirely.
                MineViewModel.Companion.riskAnswerCheck().observe(
                        (FragmentActivity) activity, new Observer<HttpYOModel>() {
                            @Override
                            public void onChanged(HttpYOModel model) {
                                // An unsuccessful response produces no feedback.
                                if (ResponseValidator.INSTANCE.isSuccess(model)) {
                                    RiskCheckBean riskCheckBean = (RiskCheckBean) model.getData();
                                    // A response without a reason type is treated as already
                                    // submitted and shows the do-not-resubmit toast.
                                    if (riskCheckBean == null || riskCheckBean.getReason() == null || riskCheckBean.getReason().getType() == null) {
                                        ToastHelper.showToast(AppContext.getString(R.string.risk_fs_please_do_notre_submit));
                                        return;
                                    } else if (RiskCheckBean.Companion.getTYPE_VIDEO_TRANSCRIBE().equals(riskCheckBean.getReason().getType())) {
                                        // Only the video-transcribe reason goes further, and the
                                        // tip JSON then chooses between a route, a dialog and a
                                        // toast. Any other reason type shows the no-need toast.
                                        RiskAnswerTipBean tipBean = (RiskAnswerTipBean) JsonUtils.fromJson(riskCheckBean.getReason().getDataWithJson(), RiskAnswerTipBean.class);
                                        if (tipBean != null) {
                                            if (tipBean.getDialogType() == null) {
                                                return;
                                            }
                                            // Dialog type 0 opens an answer screen. Type 7 routes
                                            // to the answer page for voice or video questions, and
                                            // type 13 launches the read-record activity for
                                            // questions of unknown type.
                                            if (tipBean.getDialogType().intValue() == 0) {
                                                if (getActionType(ActionSpan.this) == 7) {
                                                    int questionType = tipBean.getQuestionType();
                                                    RiskVideoAndVoiceAnswerActivity.Companion companion = RiskVideoAndVoiceAnswerActivity.Companion;
                                                    if (questionType == companion.getTypeVoice() || tipBean.getQuestionType().intValue() == companion.getTypeVideo()) {
                                                        // The tip is passed as JSON under the answer-tip
                                                        // extra key.
                                                        ARouterHolder.getRouter().build(StringDecoder.decode("", "")).withString(companion.getExtraAnswerTipKey(), JsonUtils.toJson(tipBean)).navigation();
                                                    }
                                                } else if (getActionType(ActionSpan.this) == 13 && tipBean.getQuestionType().intValue() == RiskVideoAndVoiceAnswerActivity.Companion.getTypeUnknown() && riskCheckBean.getReason() != null) {
                                                    new RiskFSVideoAndVoiceReadRecordActivity.Builder(activity, riskCheckBean.getReason().getDataWithJson()).launch();
                                                }
                                            } else if (1 == tipBean.getDialogType().intValue()) {
                                                // Dialog type 1 shows a prompt with the tip message;
                                                // its positive button posts to a bus event.
                                                CommonTips2Dialog.Companion.newInstance(new OneArgFunction() {
                                                    public Unit configure(CommonTips2Builder builder) {
                                                        builder.setTitle(AppContext.getString(R.string.ps_prompt));
                                                        builder.setContent(tipBean.getDialogMsg());
                                                        builder.setPositiveText(AppContext.getString(R.string.mine_Customer_Service));
                                                        builder.setNegativeText(AppContext.getString(R.string.cancel));
                                                        builder.setPositiveClick(new NoArgAction() {
                                                            @Override
                                                            public Unit invoke() {
                                                                BusEventStore.INSTANCE.getOrCreateEvent(StringDecoder.decode("", "")).postValue("");
                                                                return null;
                                                            }
                                                        });
                                                        return null;
                                                    }

                                                    @Override
                                                    public Object invoke(Object o) {
                                                        // Bridges the untyped invoke to configure.
                                                        return configure((CommonTips2Builder) o);
                                                    }
                                                }).show(((FragmentActivity) activity).getSupportFragmentManager(), CommonTips2Dialog.class.getSimpleName());
                                            } else if (2 == tipBean.getDialogType().intValue() && tipBean.getDialogMsg() != null) {
                                                // Dialog type 2 shows the tip message as a toast,
                                                // and only when a message is present.
                                                ToastHelper.showToast(tipBean.getDialogMsg());
                                            }
                                            return;
                                        }
                                        return;
                                    } else {
                                        ToastHelper.showToast(AppContext.getString(R.string.mine_answer_record_no_need));
                                        return;
                                    }
                                }
                            }
                        }
                );
            }
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // There is no super call, so ClickableSpan's link color is not applied; the color
            // comes from the ForegroundColorSpan set beside this span. Underline is turned off.
            textPaint.setUnderlineText(false);
        }
    }
}
