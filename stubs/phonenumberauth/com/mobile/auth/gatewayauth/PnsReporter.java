// Stand-in for the one-click login SDK's PnsReporter (com.mobile.auth.gatewayauth): its logging switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        this.loggerEnable = enable;
    }
}
