/*
 * Plain data holder: one nested data object with order-related string ids and tags plus an int
 * urlType; it has only public fields and no logic.
 */
package uni.UNI6E20F6C.ui.main.web;

public class HKCreateOrderBean {


    public DataDTO data;

    public class DataDTO {

        public String id;
        public String sysUserId;
        public String customerId;
        public String curingOrderId;
        public String productPackageParentId;
        public String jumpTag;
        public String type;
        public String subType;
        public int urlType;
        public String detailOrderNo;
        public String careContractId;

    }
}
