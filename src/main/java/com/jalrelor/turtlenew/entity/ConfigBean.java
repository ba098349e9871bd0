/*
 * Client configuration decoded by getConfig: a pay-way string, a set of page and file URLs, and a
 * nested logoff setting, all read-only after Gson fills them.
 */
package com.jalrelor.turtlenew.entity;

import com.google.gson.annotations.SerializedName;
import com.jalrelor.turtlenew.base.BaseBean;

public class ConfigBean extends BaseBean {

    private String payWay;
    private String serviceAgreementUrl;
    private String privacyAgreementUrl;
    private String helpUrl;
    private String newsUrl;
    private String useRecordUrl;
    private String aboutUrl;
    private String qrCodeUrl;
    private String scanUrl;
    private String lineFileUrl;
    /**
     * Null when the reply has no logoff object, so check it before calling getSwitchX.
     */
    private LogoffBean logoff;

    public String getPayWay() {
        return payWay;
    }

    public String getServiceAgreementUrl() {
        return serviceAgreementUrl;
    }

    public String getPrivacyAgreementUrl() {
        return privacyAgreementUrl;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public String getUseRecordUrl() {
        return useRecordUrl;
    }

    public String getAboutUrl() {
        return aboutUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public String getScanUrl() {
        return scanUrl;
    }

    public String getLineFileUrl() {
        return lineFileUrl;
    }

    public LogoffBean getLogoff() {
        return logoff;
    }

    /**
     * Static so Gson can create it without an enclosing ConfigBean.
     */
    public static class LogoffBean extends BaseBean {

        /**
         * switch is a Java keyword, so the JSON key is mapped onto switchX; a missing key leaves
         * 0.
         */
        @SerializedName("switch")
        private int switchX;

        public int getSwitchX() {
            return switchX;
        }
    }
}
