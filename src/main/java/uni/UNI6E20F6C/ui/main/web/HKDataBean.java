/*
 * Data holder that the JS bridge parses with Gson. name selects a screen in goToOtherViews, and
 * type and subType feed turnToOrderList.
 */
package uni.UNI6E20F6C.ui.main.web;

public class HKDataBean {

    public DataBean data;
    public String imageUrl;
    public String name;
    public String path;
    public String title;

    public String type;
    public String subType;


    public class DataBean {

        public String id;
        public String from;
        public String status;
        public String type;

    }
}
