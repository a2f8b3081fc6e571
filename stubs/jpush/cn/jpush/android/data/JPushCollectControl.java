// Stand-in for JPush's JPushCollectControl (cn.jpush.android.data): which device data the push SDK may collect.
package cn.jpush.android.data;

public class JPushCollectControl {
    private final boolean appList;

    private JPushCollectControl(Builder builder) {
        this.appList = builder.appList;
    }

    public static class Builder {
        private boolean appList = true;

        public Builder appList(boolean appList) {
            this.appList = appList;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(this);
        }
    }
}
