/*
 * Splits Alipay's raw result on semicolons and keeps the resultStatus part with its braces
 * removed. parse must run before getResultStatus, which returns null until then.
 */
package com.jalrelor.turtlenew.module.pay.payment;

/**
 * Reads resultStatus out of Alipay's result string "resultStatus={..};result={..};memo={..}".
 */
class PayResult {
    private final String raw;
    private String resultStatus;

    PayResult(String raw) {
        this.raw = raw;
    }

    void parse() {
        // String.valueOf turns a null raw into "null", so parsing finds nothing instead of
        // throwing.
        for (String part : String.valueOf(raw).split(";")) {
            if (part.startsWith("resultStatus=")) {
                // For "resultStatus={123};memo={}" this gives "123"; a later resultStatus part
                // would overwrite it.
                resultStatus = part.substring("resultStatus=".length()).replace("{", "").replace("}", "");
            }
        }
    }

    String getResultStatus() {
        return resultStatus;
    }
}
