/*
 * Base callback that ApiHelper drives through start, then success or error, then finish hooks; by
 * default an error only toasts its message.
 */
package com.jalrelor.turtlenew.api.callback;

import com.jalrelor.turtlenew.api.error.ApiError;
import com.jalrelor.turtlenew.util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ApiCallback<T> {

    public abstract void onSuccess(T t);

    public void onError(ApiError apiError) {
        ToastUtil.show(apiError.getMessage());
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    /**
     * Climbs superclasses to the first parameterized one and returns its first argument, e.g. new
     * ApiCallback<ApiResponse<UserBean>>(){} gives ApiResponse<UserBean>; instances must come from
     * a parameterized subclass.
     */
    public Type getType() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
