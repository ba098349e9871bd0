/*
 * Sends every API call as a form POST through OkGo and turns the reply into callback events. The
 * public post pairs up keys and values, and the private post drops nulls, adds the stored session
 * and fires the request. The StringCallback forwards start and finish and decodes the body against
 * the type the ApiCallback reports.
 */
package com.jalrelor.turtlenew.http.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jalrelor.turtlenew.api.callback.ApiCallback;
import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.api.response.ApiResponse;
import com.jalrelor.turtlenew.entity.MyIPBean;
import com.jalrelor.turtlenew.manager.AppSettings;
import com.jalrelor.turtlenew.manager.UserManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ApiHelper {

    private static final Gson GSON = new Gson();
    /**
     * Every reply is read as this envelope first, so code and msg are known whatever the
     * callback's type.
     */
    private static final Type ENVELOPE = new TypeToken<ApiResponse<JsonElement>>() {}.getType();

    public static void reportMyIp(ApiCallback<MyIPBean> callback, Map<String, String> params, Object tag) {
        post("/api/ip/report", params, callback, tag);
    }

    /**
     * keyValues must alternate key and value: an odd count makes keyValues[i + 1] throw, and a
     * repeated key keeps its last value.
     */
    public static <T> void post(String path, ApiCallback<T> callback, Object tag, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        post(path, params, callback, tag);
    }

    private static <T> void post(String path, Map<String, String> params, final ApiCallback<T> callback, Object tag) {
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.put(entry.getKey(), entry.getValue());
            }
        }
        // Added after the caller's fields, so a session from UserManager overrides any
        // caller-supplied session key.
        String session = UserManager.getInstance().getSession();
        if (session != null) {
            form.put("session", session);
        }
        // The tag is set on the OkGo request so related requests can be cancelled together by tag.
        OkGo.<String>post(AppSettings.getInstance().getServerUrl() + path).tag(tag).params(form).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                callback.onStart();
            }

            @Override
            public void onSuccess(Response<String> response) {
                T result;
                ApiResponse<JsonElement> envelope;
                try {
                    envelope = GSON.fromJson(response.body(), ENVELOPE);
                    Type type = callback.getType();
                    // An ApiResponse type is decoded from the whole body, any other type from data
                    // alone; for reportMyIp, MyIPBean comes from data.
                    result = TypeToken.get(type).getRawType() == ApiResponse.class
                            ? GSON.<T>fromJson(response.body(), type) : GSON.<T>fromJson(envelope.data, type);
                } catch (JsonParseException e) {
                    callback.onError(new ApiError(-1, "数据解析失败"));
                    return;
                }
                // A non-zero code wins over a parsed result: the result is discarded and onError
                // gets the server's code and msg.
                if (envelope.code != 0) {
                    callback.onError(new ApiError(envelope.code, envelope.msg));
                } else {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failures use -1, the same code as parse failures, so callers can tell
                // them apart only by message.
                callback.onError(new ApiError(-1, "网络连接失败"));
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
