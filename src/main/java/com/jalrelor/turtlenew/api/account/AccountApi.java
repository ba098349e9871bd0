/*
 * Wraps each account, session and configuration endpoint in a static method that flattens its
 * arguments into key and value pairs for ApiHelper.post. Results never come back from the call
 * itself and arrive only through the supplied callback, decoded into the type that callback
 * declares. A null argument drops its field from the form, and the stored session is attached by
 * ApiHelper, so calls without parameters send only that. getNotice alone adapts the typed callback
 * into a plain code and message.
 */
package com.jalrelor.turtlenew.api.account;

import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.callback.ResultCallback;
import com.jalrelor.turtlenew.entity.ActivityBean;
import com.jalrelor.turtlenew.entity.ConfigBean;
import com.jalrelor.turtlenew.entity.ExpireBean;
import com.jalrelor.turtlenew.entity.HomeInitBean;
import com.jalrelor.turtlenew.entity.InitBean;
import com.jalrelor.turtlenew.entity.LineBean;
import com.jalrelor.turtlenew.entity.MemberShipBean;
import com.jalrelor.turtlenew.entity.ShareInfoBean;
import com.jalrelor.turtlenew.entity.UserBean;
import com.jalrelor.turtlenew.entity.VipTimeBean;
import com.jalrelor.turtlenew.entity.WechatSubscriptionBean;
import com.jalrelor.turtlenew.manager.AppFilterManager;

import java.util.ArrayList;

import static com.jalrelor.turtlenew.http.api.ApiHelper.post;

public class AccountApi {

    public static void getInitData(ApiCallback<ApiResponse<InitBean>> callback, Object tag) {
        post("/api/init", callback, tag);
    }

    public static void getHomeInit(ApiCallback<ApiResponse<HomeInitBean>> callback, Object tag) {
        post("/api/home/init", callback, tag);
    }

    public static void getConfig(ApiCallback<ApiResponse<ConfigBean>> callback, Object tag) {
        post("/api/config", callback, tag);
    }

    /**
     * The type string is sent unchanged, and the reply's data array is decoded into an ArrayList
     * of LineBean because the callback declares that list type.
     */
    public static void getLineList(String type, ApiCallback<ApiResponse<ArrayList<LineBean>>> callback, Object tag) {
        post("/api/line/list", callback, tag, "type", type);
    }

    /**
     * A reply with a non-zero code reaches onError, never onSuccess, even if its data parsed.
     */
    public static void login(String email, String password, ApiCallback<ApiResponse<UserBean>> callback, Object tag) {
        post("/api/user/login", callback, tag, "email", email, "password", password);
    }

    public static void deviceLogin(String deviceId, ApiCallback<ApiResponse<UserBean>> callback, Object tag) {
        post("/api/user/device_login", callback, tag, "device_id", deviceId);
    }

    public static void thirdLogin(String userId, String type, ApiCallback<ApiResponse<UserBean>> callback, Object tag) {
        post("/api/user/third_login", callback, tag, "user_id", userId, "type", type);
    }

    /**
     * inviteCode or code may be null, in which case that field is left out of the form entirely.
     */
    public static void register(String email, String password, String code, String inviteCode, ApiCallback<ApiResponse<UserBean>> callback, Object tag) {
        post("/api/user/register", callback, tag, "email", email, "password", password, "code", code, "invite_code", inviteCode);
    }

    public static void getUserInfo(ApiCallback<ApiResponse<UserBean>> callback, Object tag) {
        post("/api/user/info", callback, tag);
    }

    public static void logout(ApiCallback<ApiResponse<Void>> callback, Object tag) {
        post("/api/user/logout", callback, tag);
    }

    public static void bindEmail(String email, String password, String code, ApiCallback<ApiResponse<Void>> callback, Object tag) {
        post("/api/user/bind_email", callback, tag, "email", email, "password", password, "code", code);
    }

    public static void resetPassword(String email, String password, String code, ApiCallback<ApiResponse<Void>> callback, Object tag) {
        post("/api/user/reset_password", callback, tag, "email", email, "password", password, "code", code);
    }

    /**
     * Reads the selected line at call time; with none selected the value is null, so ApiHelper
     * omits the line field and the request goes out without it.
     */
    public static void getProxyInfo(ApiCallback<ApiResponse<VipTimeBean>> callback, Object tag) {
        LineBean line = AppFilterManager.getInstance().getSelectedLine();
        post("/api/proxy/info", callback, tag, "line", line == null ? null : line.getSn());
    }

    public static void getMembership(ApiCallback<ApiResponse<MemberShipBean>> callback, Object tag) {
        post("/api/user/membership", callback, tag);
    }

    public static void getRegion(ApiCallback<ApiResponse<WechatSubscriptionBean>> callback, Object tag) {
        post("/api/region", callback, tag);
    }

    public static void getTraffic(ApiCallback<ApiResponse<ActivityBean>> callback, Object tag) {
        post("/api/traffic", callback, tag);
    }

    public static void getAdConfig(ApiCallback<ApiResponse<ExpireBean>> callback, Object tag) {
        post("/api/ad/config", callback, tag);
    }

    public static void getAccountInfo(ApiCallback<ApiResponse<ExpireBean>> callback, Object tag) {
        post("/api/account/info", callback, tag);
    }

    /**
     * The anonymous subclass gives getType the argument ApiResponse<Object>, so ApiHelper decodes
     * the whole body as the envelope rather than just its data.
     */
    public static void getNotice(final ResultCallback callback, Object tag) {
        post("/api/notice", new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                // Runs only after ApiHelper saw code 0, so the listener always receives 0 here
                // together with the server's msg.
                callback.onResult(response.code, response.msg);
            }

            @Override
            public void onError(ApiError apiError) {
                // Receives the server's non-zero code and msg, or -1 for a parse or network
                // failure; overriding onError also skips the default toast.
                callback.onResult(apiError.getCode(), apiError.getMessage());
            }
        }, tag);
    }

    public static void requestShareInfo(ApiCallback<ApiResponse<ShareInfoBean>> callback, Object tag) {
        post("/api/share/info", callback, tag);
    }
}
