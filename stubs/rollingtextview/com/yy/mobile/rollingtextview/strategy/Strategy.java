// Stand-in for RollingTextView's Strategy (com.yy.mobile.rollingtextview.strategy): how characters roll to their new
// values; NormalAnimation rolls each character forward through the char order.
package com.yy.mobile.rollingtextview.strategy;

public abstract class Strategy {
    public static class NormalAnimation extends Strategy {
    }
}
