/*
 * Stand-in of the app's API server: how it tells a user of a call, and the say-hi message it sends for a greeting. The real server sends the user's app a custom
 * notification through the IM service ({"type":600,"msg":...} for a call, 601 for a hang-up, CallMessageEvent).
 * Here that service is the IM stand-in of the program running in this process, if any: the notice reaches only
 * the user logged in to it, on the program's main thread. Otherwise (the server run by itself, or another user)
 * no program can be reached and the notice is printed on the console.
 */
package apiserver;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

final class ImNotice {
    private ImNotice() {}

    static void send(String fromUserId, String toUserId, int type, Object msg) {
        JsonObject content = new JsonObject();
        content.addProperty("type", type);
        content.addProperty("msg", ApiServer.GSON.toJson(msg));
        if (!toUserId.equals(NIMClient.getService(AuthService.class).getAccount())) {
            System.out.println("[api-server] IM notice to " + toUserId + " (not logged in to this program): " + content);
            return;
        }
        CustomNotification notice = new CustomNotification();
        notice.setSessionId(fromUserId);
        notice.setFromAccount(fromUserId);
        notice.setContent(content.toString());
        new Handler(Looper.getMainLooper()).post(() -> NIMClient.getService(MsgService.class).receiveCustomNotification(notice));
    }

    /** An account's IM profile (name, avatar, gender: 1 male, 0 female once set), which the real server keeps in step with the account; the session list shows the IM service's names. */
    static void userInfo(JsonObject account) {
        int gender = account.has("gender") ? account.get("gender").getAsInt() : -1;
        NIMClient.getService(UserService.class).saveUserInfo(new NimUserInfo(AccountRoutes.string(account, "id"), AccountRoutes.string(account, "nickname"),
                AccountRoutes.string(account, "avatar"), gender == 1 ? GenderEnum.MALE : gender == 0 ? GenderEnum.FEMALE : GenderEnum.UNKNOWN, null));
    }

    /** The greeting the server sends for the user who says hi (a say-hi message, 801): it shows in that user's chat with the person greeted, and (unread) in theirs at their next log-in. */
    static void greeting(String fromUserId, String toUserId, String text) {
        if (!fromUserId.equals(NIMClient.getService(AuthService.class).getAccount())) return;
        JsonObject msg = new JsonObject();
        msg.addProperty("content", text);
        msg.addProperty("textType", 0);
        JsonObject body = new JsonObject();
        body.addProperty("type", 801);
        body.add("msg", msg);
        new Handler(Looper.getMainLooper()).post(() -> {
            MsgService service = NIMClient.getService(MsgService.class);
            service.sendMessage(MessageBuilder.createCustomMessage(toUserId, SessionTypeEnum.P2P, text, service.parseAttachment(body.toString())), false);
        });
    }
}
