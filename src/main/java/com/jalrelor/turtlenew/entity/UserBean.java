/*
 * Account state decoded by the login, register and user info calls, read-only after Gson fills it.
 * Missing strings stay null, missing ints and longs 0, and newsRead false.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class UserBean extends BaseBean {

    private String userId;
    private String username;
    private String email;
    private String account;
    /**
     * session and token arrive in the reply, but ApiHelper takes the session it attaches from
     * UserManager, not from this object.
     */
    private String session;
    private String token;
    private String proxyToken;
    private String loginPlatform;
    private String wechatName;
    /**
     * wechatBinding and isCoupon are strings rather than booleans, so they are compared as text.
     */
    private String wechatBinding;
    private String loginTime;
    private String isCoupon;
    private int loginType;
    private int accountType;
    private int vipState;
    /**
     * vipTime and expireTime are longs, so they hold values beyond int range.
     */
    private long vipTime;
    private long expireTime;
    private boolean newsRead;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getAccount() {
        return account;
    }

    public String getSession() {
        return session;
    }

    public String getToken() {
        return token;
    }

    public String getProxyToken() {
        return proxyToken;
    }

    public String getLoginPlatform() {
        return loginPlatform;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getWechatBinding() {
        return wechatBinding;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getIsCoupon() {
        return isCoupon;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getVipState() {
        return vipState;
    }

    public long getVipTime() {
        return vipTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public boolean isNewsRead() {
        return newsRead;
    }
}
