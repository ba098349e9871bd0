/*
 * Reply envelope; ApiHelper treats code 0 as success and any other code as an error.
 */
package com.jalrelor.turtlenew.api.response;

import com.jalrelor.turtlenew.base.BaseBean;

public class ApiResponse<T> extends BaseBean {

    public int code;
    public String msg;
    public T data;
}
