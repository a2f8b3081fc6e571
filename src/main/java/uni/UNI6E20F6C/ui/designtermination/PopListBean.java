/*
 * Holds one entry of a list with a selection state: a title, plus an optional type, body text and
 * int image value. Each constructor fills a different set of fields, and fields it skips keep
 * their defaults (null strings, image 0). Only the selection flag can change after construction.
 */
package uni.UNI6E20F6C.ui.designtermination;

import android.text.TextUtils;

public class PopListBean {
    private String title;
    private String type;
    private String body;
    private int imgPath;
    private boolean isSelect;

    public PopListBean(String title, int imgPath, boolean isSelect) {
        this.title = title;
        this.imgPath = imgPath;
        this.isSelect = isSelect;
    }

    public int getImgPath() {
        return imgPath;
    }
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getTitle() {
        return title;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public String getType() {
        return type;
    }

    /**
     * Null and empty body are both returned as an empty string, so a caller can put it straight
     * into a text view without a null check.
     */
    public String getBody() {
        return TextUtils.isEmpty(body)?"":body;
    }

    public PopListBean(String title,boolean isSelect) {
        this.title = title;
        this.isSelect = isSelect;
    }

    public PopListBean(String title, String type,String body, boolean isSelect) {
        this.title = title;
        this.type = type;
        this.body = body;
        this.isSelect = isSelect;
    }

    public PopListBean(String title, String type, boolean isSelect) {
        this.title = title;
        this.type = type;
        this.isSelect = isSelect;
    }
}
