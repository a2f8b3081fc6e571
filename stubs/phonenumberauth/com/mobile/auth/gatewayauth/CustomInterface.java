// Stand-in for the one-click login SDK's CustomInterface (com.mobile.auth.gatewayauth): a tap on a view the app added.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
