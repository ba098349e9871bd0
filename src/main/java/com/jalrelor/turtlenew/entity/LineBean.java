/*
 * One line entry from getLineList, also the type AppFilterManager returns as the selected line,
 * whose sn getProxyInfo sends.
 */
package com.jalrelor.turtlenew.entity;

import com.jalrelor.turtlenew.base.BaseBean;

public class LineBean extends BaseBean {

    private String sn;
    private String name;
    private String ip;
    private String port;
    private String protocol;
    /**
     * Stays -1 when the reply has no delayTime, because Gson uses the implicit constructor and
     * keeps the initializer.
     */
    private int delayTime = -1;
    /**
     * The only mutable field, changed through setSelect; false until set.
     */
    private boolean select;

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
