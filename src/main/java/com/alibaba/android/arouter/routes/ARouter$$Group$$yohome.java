/*
 * Registers every yohome route into the map passed to loadInto, with one put per path. Each put
 * pairs the path string with a RouteMeta recording the kind of target (activity, fragment or
 * provider), the target class, a lowercased copy of the path, the group name and, for some routes,
 * a table of parameter names with integer type codes. The class keeps no state of its own, and
 * everything it builds goes straight into the caller's map. Calling it twice therefore just
 * rewrites the same keys with equal values. Four provider entries here reappear with the same
 * class, path and group in the app provider table, so the two have to be changed together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dravorio.call.activity.CallDemoActivity;
import com.dravorio.call.activity.CallYOActivity;
import com.dravorio.call.dialog.YONewVideoPlayTipDialog;
import com.dravorio.call.dialog.YONewVideoTipDialog;
import com.dravorio.call.pluginfs.quickmatch.MatchServiceImpl;
import com.dravorio.call.service.CallServiceImpl;
import com.dravorio.call.service.FlyScreenServiceImpl;
import com.dravorio.fusuapplication.HomeMainYOActivity;
import com.dravorio.message.activity.ChatSetActivity;
import com.dravorio.message.activity.YOChatHostActivity;
import com.dravorio.message.activity.YOMsgTopListActivity;
import com.dravorio.message.activity.YOSearchUserActivity;
import com.dravorio.mine.activity.AboutUsActivity;
import com.dravorio.mine.activity.AuthCenterActivity;
import com.dravorio.mine.activity.BillListYOActivity;
import com.dravorio.mine.activity.BlackListActivity;
import com.dravorio.mine.activity.CallCustomActivity;
import com.dravorio.mine.activity.CallSetupActivity;
import com.dravorio.mine.activity.ChargeSetupActivity;
import com.dravorio.mine.activity.CoinRecordActivity;
import com.dravorio.mine.activity.CreatPersonActivity;
import com.dravorio.mine.activity.CreatSuccessActivity;
import com.dravorio.mine.activity.CreationsListActivity;
import com.dravorio.mine.activity.EditTagActivity;
import com.dravorio.mine.activity.FeedbackActivity;
import com.dravorio.mine.activity.FeedbackRecordActivity;
import com.dravorio.mine.activity.InviteCodeActivity;
import com.dravorio.mine.activity.LogoffAccountActivity;
import com.dravorio.mine.activity.MineCeShiReportActivity;
import com.dravorio.mine.activity.MineCoinYOActivity;
import com.dravorio.mine.activity.MineWalletYOActivity;
import com.dravorio.mine.activity.MsgSetupActivity;
import com.dravorio.mine.activity.MyProfileActivity;
import com.dravorio.mine.activity.MyVisitorActivity;
import com.dravorio.mine.activity.NameAuthActivity;
import com.dravorio.mine.activity.PersonAuthActivity;
import com.dravorio.mine.activity.PrivacySetupActivity;
import com.dravorio.mine.activity.PublicityVideoDetailActivity;
import com.dravorio.mine.activity.RealAuthenticationActivity;
import com.dravorio.mine.activity.RealFaceActivity;
import com.dravorio.mine.activity.RealPortraitActivity;
import com.dravorio.mine.activity.SetAccountActivity;
import com.dravorio.mine.activity.SetBeautyActivity;
import com.dravorio.mine.activity.SetCenterYOActivity;
import com.dravorio.mine.activity.TeenModeActivity;
import com.dravorio.mine.activity.TimbreEditActivity;
import com.dravorio.mine.activity.UploadIdCardActivity;
import com.dravorio.mine.activity.VideoAuthActivity;
import com.dravorio.mine.activity.VipCenterActivity;
import com.dravorio.mine.activity.ZLCeShiPayOrderActivity;
import com.dravorio.mine.dialog.TeenModelDf;
import com.dravorio.mine.dialog.TeenModelTipDf;
import com.dravorio.mine.dialog.VersionUpdateDf;
import com.dravorio.mine.dialog.VersionUpdateProgressDf;
import com.dravorio.mine.risk.RiskVideoAndVoiceAnswerActivity;
import com.syrolio.commanager.degrade.ARouterDegradeHandle;
import com.syrolio.discover.activity.MediaBrowserActivity;
import com.syrolio.discover.activity.MomentNoticeYOActivity;
import com.syrolio.discover.activity.MomentsDetailYOActivity;
import com.syrolio.discover.activity.MomentsReleaseYOActivity;
import com.syrolio.match.activity.QuickMatchYOActivity;
import com.syrolio.redpacket.activity.RedPacketActivity;
import com.syrolio.user.activity.ReportUserYOActivity;
import com.syrolio.user.activity.UserInfoDetailYOActivity2;
import com.syrolio.user.activity.ai.AiUserDetailYOActivity;

import java.util.Map;

/**
 * Implements the router's group contract. All the work happens in loadInto, and the class has no
 * fields, so any instance behaves the same as any other.
 */
public class ARouter$$Group$$yohome implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing. Each key is the path exactly as written here, mixed
   * case included, while the third argument to RouteMeta.build is its lowercased form. Map lookups
   * compare strings exactly, so a get with "/yohome/mediabrowser" would not find the entry stored
   * under "/yohome/MediaBrowser". If atlas already holds one of these keys, put replaces the old
   * value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap lists the named extras this route declares, each with an integer type
    // code. Names that share a code are declared alike: browser_list_data, browser_video_data and
    // browser_list_video_data are all 9, and browser_is_video and screenshots are both 0. The
    // trailing -1 and Integer.MIN_VALUE are passed unchanged on every route in this file.
    atlas.put("/yohome/MediaBrowser", RouteMeta.build(RouteType.ACTIVITY, MediaBrowserActivity.class, "/yohome/mediabrowser", "yohome", new java.util.HashMap<String, Integer>(){{put("browser_list_data", 9); put("browser_position", 3); put("browser_video_data", 9); put("browser_userId", 8); put("browser_is_video", 0); put("browser_list_video_data", 9); put("screenshots", 0); }}, -1, Integer.MIN_VALUE));
    // FRAGMENT entries point at dialog classes rather than activities. This entry and the next sit
    // under a call/ segment, yet the group recorded for them is still the fourth argument, yohome.
    // Deeper path segments never change the group here.
    atlas.put("/yohome/call/new_video_auth", RouteMeta.build(RouteType.FRAGMENT, YONewVideoPlayTipDialog.class, "/yohome/call/new_video_auth", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/call/new_video_tip", RouteMeta.build(RouteType.FRAGMENT, YONewVideoTipDialog.class, "/yohome/call/new_video_tip", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/call_call", RouteMeta.build(RouteType.ACTIVITY, CallDemoActivity.class, "/yohome/call_call", "yohome", null, -1, Integer.MIN_VALUE));
    // A PROVIDER entry names a service implementation rather than a screen. CallServiceImpl is
    // also registered in the app provider table with this same path. Editing the path here alone
    // would leave the two tables describing one class with two different paths.
    atlas.put("/yohome/call_fs", RouteMeta.build(RouteType.PROVIDER, CallServiceImpl.class, "/yohome/call_fs", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/call_page_fs", RouteMeta.build(RouteType.ACTIVITY, CallYOActivity.class, "/yohome/call_page_fs", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/fly_screen", RouteMeta.build(RouteType.PROVIDER, FlyScreenServiceImpl.class, "/yohome/fly_screen", "yohome", null, -1, Integer.MIN_VALUE));
    // Passing null in the parameter slot means the route declares no typed extras. Most entries in
    // this file pass null.
    atlas.put("/yohome/main", RouteMeta.build(RouteType.ACTIVITY, HomeMainYOActivity.class, "/yohome/main", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/PublicityVideo", RouteMeta.build(RouteType.ACTIVITY, PublicityVideoDetailActivity.class, "/yohome/main/publicityvideo", "yohome", null, -1, Integer.MIN_VALUE));
    // Declares a single extra, detail_userId, with code 8. The same name and code appear on
    // /yohome/main/userInfoOneselfFs, so both user detail routes declare an identical key.
    atlas.put("/yohome/main/ai_userInfoFs", RouteMeta.build(RouteType.ACTIVITY, AiUserDetailYOActivity.class, "/yohome/main/ai_userinfofs", "yohome", new java.util.HashMap<String, Integer>(){{put("detail_userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/chatHost", RouteMeta.build(RouteType.ACTIVITY, YOChatHostActivity.class, "/yohome/main/chathost", "yohome", null, -1, Integer.MIN_VALUE));
    // ARouterDegradeHandle is registered here as an ordinary provider path, and again in the app
    // provider table under the library's DegradeService interface name. Both entries carry
    // /yohome/main/degradepath and have to stay equal.
    atlas.put("/yohome/main/degradepath", RouteMeta.build(RouteType.PROVIDER, ARouterDegradeHandle.class, "/yohome/main/degradepath", "yohome", null, -1, Integer.MIN_VALUE));
    // momenetsId is a map key used as spelled, so any code that matches on it must use this exact
    // spelling. It carries code 4 while showComment carries 0, so the two extras are declared as
    // different kinds of value.
    atlas.put("/yohome/main/dynamicDetail", RouteMeta.build(RouteType.ACTIVITY, MomentsDetailYOActivity.class, "/yohome/main/dynamicdetail", "yohome", new java.util.HashMap<String, Integer>(){{put("momenetsId", 4); put("showComment", 0); }}, -1, Integer.MIN_VALUE));
    // topicId and topicName carry different codes, 3 and 8, so the topic's id and its name are
    // declared as different kinds of value.
    atlas.put("/yohome/main/dynamicRelease", RouteMeta.build(RouteType.ACTIVITY, MomentsReleaseYOActivity.class, "/yohome/main/dynamicrelease", "yohome", new java.util.HashMap<String, Integer>(){{put("topicId", 3); put("topicName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/interactionMsg", RouteMeta.build(RouteType.ACTIVITY, MomentNoticeYOActivity.class, "/yohome/main/interactionmsg", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineAboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/yohome/main/mineaboutus", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineAccountSetting", RouteMeta.build(RouteType.ACTIVITY, SetAccountActivity.class, "/yohome/main/mineaccountsetting", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineAuthentication", RouteMeta.build(RouteType.ACTIVITY, AuthCenterActivity.class, "/yohome/main/mineauthentication", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineBackList", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/yohome/main/minebacklist", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineBeautySetting", RouteMeta.build(RouteType.ACTIVITY, SetBeautyActivity.class, "/yohome/main/minebeautysetting", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineCallCustom", RouteMeta.build(RouteType.ACTIVITY, CallCustomActivity.class, "/yohome/main/minecallcustom", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineCallSetting", RouteMeta.build(RouteType.ACTIVITY, CallSetupActivity.class, "/yohome/main/minecallsetting", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineCeShiCenter", RouteMeta.build(RouteType.ACTIVITY, MineCeShiReportActivity.class, "/yohome/main/mineceshicenter", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineChargeSetting", RouteMeta.build(RouteType.ACTIVITY, ChargeSetupActivity.class, "/yohome/main/minechargesetting", "yohome", null, -1, Integer.MIN_VALUE));
    // payload and source both carry code 8 and are therefore declared as the same kind of value.
    atlas.put("/yohome/main/mineCoin", RouteMeta.build(RouteType.ACTIVITY, MineCoinYOActivity.class, "/yohome/main/minecoin", "yohome", new java.util.HashMap<String, Integer>(){{put("payload", 8); put("source", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineCoinRecord", RouteMeta.build(RouteType.ACTIVITY, CoinRecordActivity.class, "/yohome/main/minecoinrecord", "yohome", null, -1, Integer.MIN_VALUE));
    // ai_info_data uses code 9, the same code as the media browser's list extras. The success
    // route on the next line instead declares ai_avatar_data with code 8.
    atlas.put("/yohome/main/mineCreatPerson", RouteMeta.build(RouteType.ACTIVITY, CreatPersonActivity.class, "/yohome/main/minecreatperson", "yohome", new java.util.HashMap<String, Integer>(){{put("ai_info_data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineCreatSuccess", RouteMeta.build(RouteType.ACTIVITY, CreatSuccessActivity.class, "/yohome/main/minecreatsuccess", "yohome", new java.util.HashMap<String, Integer>(){{put("ai_avatar_data", 8); }}, -1, Integer.MIN_VALUE));
    // mine_type with code 3 is declared on three routes: this one, mineTopUpRecords and
    // mineWallet. Each route builds its own map, so changing the code on one leaves the other two
    // as they are.
    atlas.put("/yohome/main/mineCreations", RouteMeta.build(RouteType.ACTIVITY, CreationsListActivity.class, "/yohome/main/minecreations", "yohome", new java.util.HashMap<String, Integer>(){{put("mine_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineFeedBack", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/yohome/main/minefeedback", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineFeedBackRecord", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordActivity.class, "/yohome/main/minefeedbackrecord", "yohome", null, -1, Integer.MIN_VALUE));
    // Paths are not derived from class names. mineImmortal maps to PersonAuthActivity and
    // mineImmortalNew maps to RealPortraitActivity, so the string key, not the class, identifies
    // the route.
    atlas.put("/yohome/main/mineImmortal", RouteMeta.build(RouteType.ACTIVITY, PersonAuthActivity.class, "/yohome/main/mineimmortal", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineImmortalNew", RouteMeta.build(RouteType.ACTIVITY, RealPortraitActivity.class, "/yohome/main/mineimmortalnew", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineInviteCode", RouteMeta.build(RouteType.ACTIVITY, InviteCodeActivity.class, "/yohome/main/mineinvitecode", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineMsgSetting", RouteMeta.build(RouteType.ACTIVITY, MsgSetupActivity.class, "/yohome/main/minemsgsetting", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/minePrivacySetting", RouteMeta.build(RouteType.ACTIVITY, PrivacySetupActivity.class, "/yohome/main/mineprivacysetting", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineRealAuthentication", RouteMeta.build(RouteType.ACTIVITY, RealAuthenticationActivity.class, "/yohome/main/minerealauthentication", "yohome", null, -1, Integer.MIN_VALUE));
    // img_path, with code 8, is the only extra declared for this route.
    atlas.put("/yohome/main/mineRealFace", RouteMeta.build(RouteType.ACTIVITY, RealFaceActivity.class, "/yohome/main/minerealface", "yohome", new java.util.HashMap<String, Integer>(){{put("img_path", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineRename", RouteMeta.build(RouteType.ACTIVITY, NameAuthActivity.class, "/yohome/main/minerename", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineRiskVideoVoiceAnswer", RouteMeta.build(RouteType.ACTIVITY, RiskVideoAndVoiceAnswerActivity.class, "/yohome/main/mineriskvideovoiceanswer", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineSetting", RouteMeta.build(RouteType.ACTIVITY, SetCenterYOActivity.class, "/yohome/main/minesetting", "yohome", null, -1, Integer.MIN_VALUE));
    // ai_timbre_data carries code 9, matching ai_info_data on the creation route.
    atlas.put("/yohome/main/mineTimbreEdit", RouteMeta.build(RouteType.ACTIVITY, TimbreEditActivity.class, "/yohome/main/minetimbreedit", "yohome", new java.util.HashMap<String, Integer>(){{put("ai_timbre_data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineTopUpRecords", RouteMeta.build(RouteType.ACTIVITY, BillListYOActivity.class, "/yohome/main/minetopuprecords", "yohome", new java.util.HashMap<String, Integer>(){{put("mine_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineUploadIdCard", RouteMeta.build(RouteType.ACTIVITY, UploadIdCardActivity.class, "/yohome/main/mineuploadidcard", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineWallet", RouteMeta.build(RouteType.ACTIVITY, MineWalletYOActivity.class, "/yohome/main/minewallet", "yohome", new java.util.HashMap<String, Integer>(){{put("mine_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/mineWriteOff", RouteMeta.build(RouteType.ACTIVITY, LogoffAccountActivity.class, "/yohome/main/minewriteoff", "yohome", null, -1, Integer.MIN_VALUE));
    // The key keeps "lis" as written. Its lowercased copy is identical because the path has no
    // capital letters.
    atlas.put("/yohome/main/my_visitor_lis", RouteMeta.build(RouteType.ACTIVITY, MyVisitorActivity.class, "/yohome/main/my_visitor_lis", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/red_packet", RouteMeta.build(RouteType.ACTIVITY, RedPacketActivity.class, "/yohome/main/red_packet", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/userInfoEdit", RouteMeta.build(RouteType.ACTIVITY, MyProfileActivity.class, "/yohome/main/userinfoedit", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/userInfoOneselfFs", RouteMeta.build(RouteType.ACTIVITY, UserInfoDetailYOActivity2.class, "/yohome/main/userinfooneselffs", "yohome", new java.util.HashMap<String, Integer>(){{put("detail_userId", 8); }}, -1, Integer.MIN_VALUE));
    // user_Edit_Data keeps its mixed case. Only the path argument appears lowercased in this file;
    // parameter names never do.
    atlas.put("/yohome/main/userInfoTagEdit", RouteMeta.build(RouteType.ACTIVITY, EditTagActivity.class, "/yohome/main/userinfotagedit", "yohome", new java.util.HashMap<String, Integer>(){{put("user_Edit_Data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/videoAuth", RouteMeta.build(RouteType.ACTIVITY, VideoAuthActivity.class, "/yohome/main/videoauth", "yohome", null, -1, Integer.MIN_VALUE));
    // youthModeDf and youthModeTipDf are FRAGMENT entries, while youthModePage between them is an
    // ACTIVITY. The RouteType argument, not the path wording, decides which kind of target an
    // entry records.
    atlas.put("/yohome/main/youthModeDf", RouteMeta.build(RouteType.FRAGMENT, TeenModelDf.class, "/yohome/main/youthmodedf", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/youthModePage", RouteMeta.build(RouteType.ACTIVITY, TeenModeActivity.class, "/yohome/main/youthmodepage", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/youthModeTipDf", RouteMeta.build(RouteType.FRAGMENT, TeenModelTipDf.class, "/yohome/main/youthmodetipdf", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/main/zlOrderPayPage", RouteMeta.build(RouteType.ACTIVITY, ZLCeShiPayOrderActivity.class, "/yohome/main/zlorderpaypage", "yohome", null, -1, Integer.MIN_VALUE));
    // newVersion and newVersionProgress sit under mine/ and are both fragments. Their lowercased
    // paths become /yohome/mine/newversion and /yohome/mine/newversionprogress.
    atlas.put("/yohome/mine/newVersion", RouteMeta.build(RouteType.FRAGMENT, VersionUpdateDf.class, "/yohome/mine/newversion", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/mine/newVersionProgress", RouteMeta.build(RouteType.FRAGMENT, VersionUpdateProgressDf.class, "/yohome/mine/newversionprogress", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/mine/vip_center", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/yohome/mine/vip_center", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/msg/search", RouteMeta.build(RouteType.ACTIVITY, YOSearchUserActivity.class, "/yohome/msg/search", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/msg/topList", RouteMeta.build(RouteType.ACTIVITY, YOMsgTopListActivity.class, "/yohome/msg/toplist", "yohome", null, -1, Integer.MIN_VALUE));
    // quickMatch is an activity and quick_match_fs on the next line is a provider. The two are
    // distinct keys, so neither replaces the other.
    atlas.put("/yohome/quickMatch", RouteMeta.build(RouteType.ACTIVITY, QuickMatchYOActivity.class, "/yohome/quickmatch", "yohome", null, -1, Integer.MIN_VALUE));
    // MatchServiceImpl is also registered in the app provider table under the same path and group,
    // so the two entries must change together.
    atlas.put("/yohome/quick_match_fs", RouteMeta.build(RouteType.PROVIDER, MatchServiceImpl.class, "/yohome/quick_match_fs", "yohome", null, -1, Integer.MIN_VALUE));
    atlas.put("/yohome/user/chatSet", RouteMeta.build(RouteType.ACTIVITY, ChatSetActivity.class, "/yohome/user/chatset", "yohome", null, -1, Integer.MIN_VALUE));
    // Every key in this method is distinct, so an empty atlas holds 65 entries once this last put
    // runs.
    atlas.put("/yohome/user/report", RouteMeta.build(RouteType.ACTIVITY, ReportUserYOActivity.class, "/yohome/user/report", "yohome", null, -1, Integer.MIN_VALUE));
  }
}
