/*
 * Models a reconciliation bill as a tree of plain data holders that have no logic beyond null
 * defaults and one row layout choice. The top level carries status, confirmation, cancellation and
 * signature fields plus four sections: key/value rows, a per-model breakdown (ModelList to
 * DetailList to GroupNodeList to NodeList to NodeDetailList), a receivable summary
 * (ReceivableDetail with ReceivableSumList rows) and received rows (ReceivedDetail with RowList
 * rows). Amounts are strings, and most totals are paired with a ...Match string. Only some getters
 * replace null, so callers must still null-check the rest.
 */
package uni.UNI6E20F6C.ui.main.mine.reconcile;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class ReconciliationsBean {

    private String cancelReason;
    private String cancelTime;
    /**
     * Kept as a string rather than a boolean and returned as stored, null included.
     */
    private String cancelIsRead;
    private String cusManagerMobile;
    private CustomerNoticeBean customerNoticeReconciliation;
    /**
     * Key/value rows, each able to hold nested children through KeyValueBean; the list is null
     * until set.
     */
    private ArrayList<KeyValueBean> lossComps;
    /**
     * The status code and its display name are separate strings set independently, and nothing
     * here keeps them in step.
     */
    private String billStatus;
    private String billStatusName;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int confirmResult;
    private String confirmTime;
    /**
     * A primitive boolean that reads false until set, and it is reached through
     * getIsConfirmed/setIsConfirmed rather than isConfirmed().
     */
    private boolean isConfirmed;
    private String remark;
    private String signature;
    private String taskId;
    private String title;

    /**
     * These four body sections start null, and their getters return them as stored, so each can be
     * absent.
     */
    private ArrayList<KeyValueBean> list;
    private ArrayList<ModelList> modelList;
    private ReceivableDetail receivableDetail;
    private ReceivedDetail receivedDetail;

    /**
     * A total held as text, not a number; its getter and the getter of the ...Match field below
     * both turn null into "".
     */
    private String toReceivedSumAmt;
    private String toReceivedSumAmtMatch;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelIsRead() {
        return cancelIsRead;
    }

    public void setCancelIsRead(String cancelIsRead) {
        this.cancelIsRead = cancelIsRead;
    }

    public String getCusManagerMobile() {
        return cusManagerMobile;
    }

    public void setCusManagerMobile(String cusManagerMobile) {
        this.cusManagerMobile = cusManagerMobile;
    }

    public CustomerNoticeBean getCustomerNoticeReconciliation() {
        return customerNoticeReconciliation;
    }

    public void setCustomerNoticeReconciliation(CustomerNoticeBean customerNoticeReconciliation) {
        this.customerNoticeReconciliation = customerNoticeReconciliation;
    }

    public ArrayList<KeyValueBean> getLossComps() {
        return lossComps;
    }

    public void setLossComps(ArrayList<KeyValueBean> lossComps) {
        this.lossComps = lossComps;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getBillStatusName() {
        return billStatusName;
    }

    public void setBillStatusName(String billStatusName) {
        this.billStatusName = billStatusName;
    }

    public int getConfirmResult() {
        return confirmResult;
    }

    public void setConfirmResult(int confirmResult) {
        this.confirmResult = confirmResult;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public boolean getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(boolean confirmed) {
        isConfirmed = confirmed;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this bill's rows;
     * when unset it returns null.
     */
    public ArrayList<KeyValueBean> getList() {
        return list;
    }

    public void setList(ArrayList<KeyValueBean> list) {
        this.list = list;
    }

    public ArrayList<ModelList> getModelList() {
        return modelList;
    }

    public void setModelList(ArrayList<ModelList> modelList) {
        this.modelList = modelList;
    }

    public ReceivableDetail getReceivableDetail() {
        return receivableDetail;
    }

    public void setReceivableDetail(ReceivableDetail receivableDetail) {
        this.receivableDetail = receivableDetail;
    }

    public ReceivedDetail getReceivedDetail() {
        return receivedDetail;
    }

    public void setReceivedDetail(ReceivedDetail receivedDetail) {
        this.receivedDetail = receivedDetail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    /**
     * Only null is replaced by "", and any stored string, empty or not, comes back unchanged.
     */
    public String getToReceivedSumAmt() {
        return toReceivedSumAmt==null?"":toReceivedSumAmt;
    }

    public void setToReceivedSumAmt(String toReceivedSumAmt) {
        this.toReceivedSumAmt = toReceivedSumAmt;
    }

    public String getToReceivedSumAmtMatch() {
       return toReceivedSumAmtMatch==null?"":toReceivedSumAmtMatch;
    }

    public void setToReceivedSumAmtMatch(String toReceivedSumAmtMatch) {
        this.toReceivedSumAmtMatch = toReceivedSumAmtMatch;
    }

    /**
     * One titled section of the per-model breakdown; its detail list is null until set.
     */
    public static class ModelList {
        private ArrayList<DetailList> detailList;
        private String title;

        public ArrayList<DetailList> getDetailList() {
            return detailList;
        }

        public void setDetailList(ArrayList<DetailList> detailList) {
            this.detailList = detailList;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One detail block inside a ModelList: a current-period amount with its ...Match text
         * (null read as ""), tip text, summary key/value rows and groups of nodes. Both lists stay
         * null until set.
         */
        public static class DetailList {
            private String curPeriodReceivableAmt;
            private String curPeriodReceivableAmtMatch;
            private String nodeShowTips;
            private String title;
            private ArrayList<KeyValueBean> sumAmtList;
            private ArrayList<GroupNodeList> groupNodeList;

            public String getCurPeriodReceivableAmt() {
                return curPeriodReceivableAmt==null?"":curPeriodReceivableAmt;
            }

            public void setCurPeriodReceivableAmt(String curPeriodReceivableAmt) {
                this.curPeriodReceivableAmt = curPeriodReceivableAmt;
            }

            public String getCurPeriodReceivableAmtMatch() {
                return curPeriodReceivableAmtMatch==null?"":curPeriodReceivableAmtMatch;
            }

            public void setCurPeriodReceivableAmtMatch(String curPeriodReceivableAmtMatch) {
                this.curPeriodReceivableAmtMatch = curPeriodReceivableAmtMatch;
            }

            public ArrayList<GroupNodeList> getGroupNodeList() {
                return groupNodeList;
            }

            public void setGroupNodeList(ArrayList<GroupNodeList> groupNodeList) {
                this.groupNodeList = groupNodeList;
            }

            public String getNodeShowTips() {
                return nodeShowTips;
            }

            public void setNodeShowTips(String nodeShowTips) {
                this.nodeShowTips = nodeShowTips;
            }

            public ArrayList<KeyValueBean> getSumAmtList() {
                return sumAmtList;
            }

            public void setSumAmtList(ArrayList<KeyValueBean> sumAmtList) {
                this.sumAmtList = sumAmtList;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * A group of nodes inside a detail block. Unlike the amount getters of its parent and
             * child, getAmount and getAmountMatch return the stored value, null included. The same
             * holds for the code and data strings.
             */
            public static class GroupNodeList {
                private String amount;
                private String amountMatch;
                private String checkNode;
                private String nodeCode;
                private String nodeData;
                private String title;
                private ArrayList<NodeList> nodeList;

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getAmountMatch() {
                    return amountMatch;
                }

                public void setAmountMatch(String amountMatch) {
                    this.amountMatch = amountMatch;
                }

                public String getCheckNode() {
                    return checkNode;
                }

                public void setCheckNode(String checkNode) {
                    this.checkNode = checkNode;
                }

                public String getNodeCode() {
                    return nodeCode;
                }

                public void setNodeCode(String nodeCode) {
                    this.nodeCode = nodeCode;
                }

                public String getNodeData() {
                    return nodeData;
                }

                public void setNodeData(String nodeData) {
                    this.nodeData = nodeData;
                }

                public ArrayList<NodeList> getNodeList() {
                    return nodeList;
                }

                public void setNodeList(ArrayList<NodeList> nodeList) {
                    this.nodeList = nodeList;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * A single node in a group: a collection state, a real receivable amount with its
                 * ...Match text (both getters turn null into ""), an int reconcile state that
                 * reads 0 until set, and key/value detail rows.
                 */
                public static class NodeList {
                    private String collectionState;
                    private String title;
                    private String realReceivableAmt;
                    private String realReceivableAmtMatch;
                    private int reconcileState;
                    private ArrayList<NodeDetailList> nodeDetailList;

                    public String getCollectionState() {
                        return collectionState;
                    }

                    public void setCollectionState(String collectionState) {
                        this.collectionState = collectionState;
                    }

                    public ArrayList<NodeDetailList> getNodeDetailList() {
                        return nodeDetailList;
                    }

                    public void setNodeDetailList(ArrayList<NodeDetailList> nodeDetailList) {
                        this.nodeDetailList = nodeDetailList;
                    }

                    public String getRealReceivableAmt() {
                        return realReceivableAmt==null?"":realReceivableAmt;
                    }

                    public void setRealReceivableAmt(String realReceivableAmt) {
                        this.realReceivableAmt = realReceivableAmt;
                    }

                    public String getRealReceivableAmtMatch() {
                        return realReceivableAmtMatch==null?"":realReceivableAmtMatch;
                    }

                    public void setRealReceivableAmtMatch(String realReceivableAmtMatch) {
                        this.realReceivableAmtMatch = realReceivableAmtMatch;
                    }

                    public int getReconcileState() {
                        return reconcileState;
                    }

                    public void setReconcileState(int reconcileState) {
                        this.reconcileState = reconcileState;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }


                    /**
                     * A flat key/value row with no children or show flag. Key and value turn null
                     * into "", but getKeyPercent returns the stored value, null included, unlike
                     * KeyValueBean.getKeyPercent.
                     */
                    public static class NodeDetailList {
                        private String key;
                        private String value;
                        private String keyPercent;

                        public String getKey() {
                            return key==null?"":key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public String getKeyPercent() {
                            return keyPercent;
                        }

                        public void setKeyPercent(String keyPercent) {
                            this.keyPercent = keyPercent;
                        }

                        public String getValue() {
                            return value==null?"":value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }
                }
            }
        }

    }

    /**
     * The receivable summary section: a current-period total with its ...Match text and a list of
     * summary rows. All three getters return the stored value, null included.
     */
    public static class ReceivableDetail {
        private String curPeriodToReceivedSumAmt;
        private String curPeriodToReceivedSumAmtMatch;
        private ArrayList<ReceivableSumList> receivableSumList;

        public String getCurPeriodToReceivedSumAmt() {
            return curPeriodToReceivedSumAmt;
        }

        public void setCurPeriodToReceivedSumAmt(String curPeriodToReceivedSumAmt) {
            this.curPeriodToReceivedSumAmt = curPeriodToReceivedSumAmt;
        }

        public String getCurPeriodToReceivedSumAmtMatch() {
            return curPeriodToReceivedSumAmtMatch;
        }

        public void setCurPeriodToReceivedSumAmtMatch(String curPeriodToReceivedSumAmtMatch) {
            this.curPeriodToReceivedSumAmtMatch = curPeriodToReceivedSumAmtMatch;
        }

        public ArrayList<ReceivableSumList> getReceivableSumList() {
            return receivableSumList;
        }

        public void setReceivableSumList(ArrayList<ReceivableSumList> receivableSumList) {
            this.receivableSumList = receivableSumList;
        }

        /**
         * A summary row that a multi-type list adapter can draw in one of two layouts, chosen by
         * getItemType from the amount type.
         */
        public static class ReceivableSumList implements MultiItemEntity {
            /**
             * Public and created empty for every row, so it is not null unless reassigned, and no
             * accessor here reads or writes it.
             */
            public ArrayList<String> selectList = new ArrayList<>();
            private String key;
            private String value;
            private String tip;
            /**
             * A string rather than a boolean, returned as stored.
             */
            private String isShowButton;
            private String amountType;
            private String lossCompsSnsAdd;
            private String lossAmtAdd;

            public String getLossAmtAdd() {
                return lossAmtAdd;
            }

            public void setLossAmtAdd(String lossAmtAdd) {
                this.lossAmtAdd = lossAmtAdd;
            }

            public String getLossCompsSnsAdd() {
                return lossCompsSnsAdd;
            }

            public void setLossCompsSnsAdd(String lossCompsSnsAdd) {
                this.lossCompsSnsAdd = lossCompsSnsAdd;
            }

            /**
             * Null becomes "", which getItemType depends on, because a switch on a null String
             * throws NullPointerException.
             */
            public String getAmountType() {
                return amountType==null?"":amountType;
            }

            public void setAmountType(String amountType) {
                this.amountType = amountType;
            }

            public String getIsShowButton() {
                return isShowButton;
            }

            public void setIsShowButton(String isShowButton) {
                this.isShowButton = isShowButton;
            }

            /**
             * Returns the key as stored, null included, while getValue below turns a null value
             * into "".
             */
            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public String getValue() {
                return value==null?"":value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Layout type codes that getItemType returns.
             */
            public static final int Type_One=1;
            public static final int Type_Two=2;

            // Only "IntegrateReduce" uses the second layout; every other type, known or not, uses the first.
            @Override
            public int getItemType() {
                // Starts at the first layout because the switch has no default branch, so an
                // unlisted or empty amount type keeps this value.
                int type=Type_One;
                // Matching is exact and case-sensitive. For example, a null amountType is read as
                // "", matches no case and returns 1; "IntegrateReduce" returns 2;
                // "integrateReduce" returns 1.
                switch (getAmountType()){
                    case "IntegrateReduce":
                        type=Type_Two;
                        break;
                    // These three cases only repeat the starting value, so removing or reordering
                    // them leaves every result unchanged.
                    case "Zeroize":
                        type=Type_One;
                        break;
                    case "PreBalance":
                        type=Type_One;
                        break;
                    case "CurPeriodReceivable":
                        type=Type_One;
                        break;
                }
                return type;
            }
        }
    }

    /**
     * The received section: a total with its ...Match text (both getters turn null into "") and
     * one RowList per row.
     */
    public static class ReceivedDetail {
        private String receivedSumAmt;
        private String receivedSumAmtMatch;
        private ArrayList<RowList> rowList;

        public String getReceivedSumAmt() {
            return receivedSumAmt==null?"":receivedSumAmt;
        }

        public void setReceivedSumAmt(String receivedSumAmt) {
            this.receivedSumAmt = receivedSumAmt;
        }

        public String getReceivedSumAmtMatch() {
            return receivedSumAmtMatch==null?"":receivedSumAmtMatch;
        }

        public void setReceivedSumAmtMatch(String receivedSumAmtMatch) {
            this.receivedSumAmtMatch = receivedSumAmtMatch;
        }

        public ArrayList<RowList> getRowList() {
            // When no list is stored, a fresh empty list is returned without being stored, so
            // items a caller adds to it are lost. When a list is stored, that same instance is
            // returned and changes go into it.
            return rowList==null?new ArrayList<RowList>():rowList;
        }

        public void setRowList(ArrayList<RowList> rowList) {
            this.rowList = rowList;
        }

        /**
         * One received row, whose date, period and amount strings are returned as stored, null
         * included.
         */
        public static class RowList {
            private String checkDate;
            private String paymentPeriod;
            private String receivedAmt;

            public String getCheckDate() {
                return checkDate;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public String getPaymentPeriod() {
                return paymentPeriod;
            }

            public void setPaymentPeriod(String paymentPeriod) {
                this.paymentPeriod = paymentPeriod;
            }

            public String getReceivedAmt() {
                return receivedAmt;
            }

            public void setReceivedAmt(String receivedAmt) {
                this.receivedAmt = receivedAmt;
            }
        }
    }


}
