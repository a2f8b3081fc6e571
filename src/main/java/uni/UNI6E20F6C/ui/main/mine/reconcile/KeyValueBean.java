/*
 * Holds a key/value pair that can nest child pairs of the same type, forming a tree, along with a
 * show flag and a key percent text. The value and key percent getters turn null or empty into an
 * empty string; the key getter returns it as stored.
 */
package uni.UNI6E20F6C.ui.main.mine.reconcile;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class KeyValueBean {
    private String key;
    private String value;
    private boolean isShow;

    public String getKeyPercent() {
        return TextUtils.isEmpty(keyPercent)?"":keyPercent;
    }

    private String keyPercent;

    /**
     * Starts as an empty list for the no-argument constructor, but the three-argument constructor
     * and setChildren store whatever they are given, null included.
     */
    private List<KeyValueBean> children=new ArrayList<>();

    public KeyValueBean() {
    }

    public KeyValueBean(String key, String value, List<KeyValueBean> children) {
        this.key = key;
        this.value = value;
        this.children = children;
    }

    public List<KeyValueBean> getChildren() {
        return children;
    }

    public void setChildren(List<KeyValueBean> children) {
        this.children = children;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return TextUtils.isEmpty(value)?"":value;
    }
}
