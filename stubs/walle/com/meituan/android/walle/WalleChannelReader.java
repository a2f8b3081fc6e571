// Stand-in for Walle's WalleChannelReader (com.meituan.android.walle): the channel written into the installed APK's
// signing block. Nothing is installed from an APK here, so there is no channel (null).
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
