/*
 * Declares the app's HTTP endpoints as a Retrofit interface, for which Retrofit builds the
 * implementation. Each suspend function performs one request and returns the decoded BaseResponse
 * envelope, with the payload type as its type argument. Data goes out as a prebuilt OkHttp
 * RequestBody, @Query values, a @QueryMap of extra parameters or a @Path segment. Functions under
 * api/housekeep/ each add a static domain:HOUSEKEEP header. @JvmSuppressWildcards stops Kotlin
 * from writing types such as Map<String, Any?> as wildcard types in JVM signatures, which Retrofit
 * rejects.
 */
package uni.UNI6E20F6C.net

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import com.pellefen.core.net.ApiConst
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import uni.UNI6E20F6C.bean.ChangeInfoBean
import uni.UNI6E20F6C.bean.ProjectTimeChangeInfoBean
import uni.UNI6E20F6C.bean.TestStyleListBean
import uni.UNI6E20F6C.ui.designtermination.bean.BankInfoBean
import uni.UNI6E20F6C.ui.designtermination.bean.DesignTerminationBean
import uni.UNI6E20F6C.ui.designtermination.bean.DesignTerminationReasonBean
import uni.UNI6E20F6C.ui.designtermination.bean.SubBankInfoBean
import uni.UNI6E20F6C.ui.designtermination.refund.bean.RefundInfoBean
import uni.UNI6E20F6C.ui.errorList.ErrorListBean
import uni.UNI6E20F6C.ui.guide.GuideBean
import uni.UNI6E20F6C.ui.housekeep.coupon.CouponListBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepMainBannerBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepMainBtnBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepMainCustomerBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepMainNurseBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepMainServiceListBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepSecondListBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepServiceItemByCateforyIdBean
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepServiceItemHotListBean
import uni.UNI6E20F6C.ui.housekeep.order.HkPayBean
import uni.UNI6E20F6C.ui.housekeep.recharge.HouseKeepRechargeBean
import uni.UNI6E20F6C.ui.invoice.bean.InvoiceDetailBean
import uni.UNI6E20F6C.ui.invoice.bean.InvoiceListBean
import uni.UNI6E20F6C.ui.invoice.bean.LookInvoiceBean
import uni.UNI6E20F6C.ui.invoice.bean.SearchCompanyBean
import uni.UNI6E20F6C.ui.main.customer.EvaluationBean
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed.AcceptanceConfirmedBean
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.confirmed.JumpData
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.detailList.bean.YsDetailBean
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateBean
import uni.UNI6E20F6C.ui.main.dashboard.acceptanceSheet.evaluate.EvaluateResultBean
import uni.UNI6E20F6C.ui.main.dashboard.waitDoList.DashboardBean
import uni.UNI6E20F6C.ui.main.home.CusHouseBean
import uni.UNI6E20F6C.ui.main.home.CusHouseIdBean
import uni.UNI6E20F6C.ui.main.home.CustomerLetterBean
import uni.UNI6E20F6C.ui.main.home.DynamicItemBean
import uni.UNI6E20F6C.ui.main.home.DynamicPageListBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.ing.ConstructionConfirmBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule.ProjectDelayBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.construction.schedule.SgScheduleBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.DesignConfirmBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.FeedbackBeanList
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.DesignIngBodyList
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.DesignIngList
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.GetisShowReturnStageButtonBean
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.ing.bean.Stage
import uni.UNI6E20F6C.ui.main.home.progressConfirmation.design.schedule.DesignDetail
import uni.UNI6E20F6C.ui.main.mine.advise.OssTokenBean
import uni.UNI6E20F6C.ui.main.mine.bean.ConstructDocBean
import uni.UNI6E20F6C.ui.main.mine.bean.ContractBean
import uni.UNI6E20F6C.ui.main.mine.bean.CreativeBean
import uni.UNI6E20F6C.ui.main.mine.bean.FamilyAccountTypeBean
import uni.UNI6E20F6C.ui.main.mine.bean.OrderListBean
import uni.UNI6E20F6C.ui.main.mine.bean.OrderTitleBean
import uni.UNI6E20F6C.ui.main.mine.bean.ProjectCollectionBean
import uni.UNI6E20F6C.ui.main.mine.bean.ProjectfileBean
import uni.UNI6E20F6C.ui.main.mine.bean.TeamMemberBean
import uni.UNI6E20F6C.ui.main.mine.contract.contractBean
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyListBean
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.FamilyPermissionBean
import uni.UNI6E20F6C.ui.main.mine.invitefamily.bean.InvitationAuthorizationInfoBean
import uni.UNI6E20F6C.ui.main.mine.order.OrderDetailBean
import uni.UNI6E20F6C.ui.main.mine.quotations.QuotationDetailBean
import uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsListBean
import uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsPageListBean
import uni.UNI6E20F6C.ui.main.mine.quotations.QuotationsTabBean
import uni.UNI6E20F6C.ui.main.mine.reconcile.CustomerNoticeBean
import uni.UNI6E20F6C.ui.main.mine.reconcile.ReconciliationsBean
import uni.UNI6E20F6C.ui.messageui.main.MessageContentListBean
import uni.UNI6E20F6C.ui.messageui.main.MessageNumBean
import uni.UNI6E20F6C.ui.messageui.praise.PraiseBean
import uni.UNI6E20F6C.ui.myhome.MineHouseFunctionBean
import uni.UNI6E20F6C.ui.myhome.MineHouseInfoBean
import uni.UNI6E20F6C.ui.other.appraise.AppraiseBean
import uni.UNI6E20F6C.ui.other.login.bean.BingAccountBean
import uni.UNI6E20F6C.ui.other.login.bean.CheckUserBean
import uni.UNI6E20F6C.ui.other.login.bean.ConfigurationBean
import uni.UNI6E20F6C.ui.other.login.bean.CusSignBean
import uni.UNI6E20F6C.ui.other.login.bean.LoginSuccessBean
import uni.UNI6E20F6C.ui.other.login.bean.UpdateLoginTimeBean
import uni.UNI6E20F6C.ui.other.login.bean.UpgradeBean
import uni.UNI6E20F6C.ui.paymentnotification.DesignProjectStageInfoBean
import uni.UNI6E20F6C.ui.upload.projectList.ProjectListBean
import uni.UNI6E20F6C.ui.upload.edit.UserFLBean
import uni.UNI6E20F6C.ui.upload.upWorks.SpaceListBean

/**
 * Endpoints of ModelClient. Calls without a domain header go to the stored base host,
 * HOUSEKEEP ones to the housekeeping host (see SwitchUrlInterceptor).
 */
@JvmSuppressWildcards
interface ApiServer {

    /**
     * A RequestBody is passed through without a converter, so the caller fixes both the content
     * type and the bytes. A non-2xx response makes the suspend call throw HttpException instead of
     * returning a BaseResponse.
     */
    @POST("api/app/achieveConfirm")
    suspend fun achieveConfirm(@Body body: RequestBody): BaseResponse<String>

    /**
     * This takes the same RequestBody input and returns the same String payload type as
     * achieveConfirm; the two differ only in path, so the function a caller invokes decides the
     * route.
     */
    @POST("api/app/achieveConfirmNew")
    suspend fun achieveConfirmNew(@Body body: RequestBody): BaseResponse<String>

    /**
     * This path lies outside api/app. Because it has no leading slash, it is appended to the base
     * URL's path; for example, a base ending in /gw/ yields
     * /gw/dpm/v1/Statistics/AddAccessRecords.
     */
    @POST("dpm/v1/Statistics/AddAccessRecords")
    suspend fun addAccessRecords(@Body body: RequestBody): BaseResponse<Any>

    /**
     * BaseResponse<Any> leaves the payload untyped, so callers get the envelope with whatever
     * generic structure the converter produces for the data.
     */
    @POST("api/app/addCrash")
    suspend fun addCrash(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/addCustomerMessage")
    suspend fun addCustomerMessage(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/addCustomerMessageV2")
    suspend fun addCustomerMessageV2(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/addProjectCusNoticeTeam")
    suspend fun addProjectCusNoticeTeam(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/addTalk")
    suspend fun addTalk(@Body body: RequestBody): BaseResponse<String>

    /**
     * This call and updateFamilyPower both post a RequestBody to their own paths and return an
     * untyped payload.
     */
    @POST("api/app/cancelFamilyPower")
    suspend fun cancelFamilyPower(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/changeDoing/{sn}")
    suspend fun changeDoing(@Path("sn") sn: String): BaseResponse<Any>

    /**
     * Each map entry becomes a query parameter using its value's toString(). A null value makes
     * Retrofit throw IllegalArgumentException before sending, even though the map type allows
     * nulls. For example, mapOf("cusCode" to "A1", "type" to 2) gives ?cusCode=A1&type=2.
     */
    @GET("api/app/checkPeriodIsAdjustComplete")
    suspend fun checkPeriodIsAdjustComplete(@QueryMap map: Map<String, Any?>): BaseResponse<String>

    /**
     * This returns the same LoginSuccessBean payload type as login and refreshAccessToken.
     */
    @POST("api/app/checkPsw")
    suspend fun checkPsw(@Body body: RequestBody): BaseResponse<LoginSuccessBean>

    @POST("api/app/confirmAccountStatement")
    suspend fun confirmAccountStatement(@Body body: RequestBody): BaseResponse<String>

    @POST("api/app/confirmConstrPlan")
    suspend fun confirmConstrPlan(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/confirmQuotation")
    suspend fun confirmQuotation(@Body body: RequestBody): BaseResponse<String>

    @POST("api/app/createInvoice")
    suspend fun createInvoice(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/createReturnOrder")
    suspend fun createReturnOrder(@Body body: RequestBody): BaseResponse<Any>

    @GET("api/app/customerLetter")
    suspend fun customerLetter(@Query("cusCode") cusCode: String): BaseResponse<CustomerLetterBean>

    @GET("api/app/designDetail")
    suspend fun designDetail(@Query("planid") planid: String): BaseResponse<DesignDetail>

    @GET("api/app/designprogress")
    suspend fun designprogress(@Query("cusCode") cusCode: String): BaseResponse<DesignIngList>

    /**
     * Two overloads share this path. This one sends only cusCode and page and decodes into
     * DynamicPageListBean; the next adds pageSize and decodes into the shared PageListBean. Kotlin
     * picks the overload by argument count, and Retrofit parses each method separately.
     */
    @GET("api/app/dynamiclist")
    suspend fun dynamiclist(@Query("cusCode") cusCode: String, @Query("page") page: Int): BaseResponse<DynamicPageListBean<DynamicItemBean>>

    /**
     * pageSize is a String, so it goes out as given: page 3 with pageSize "20" yields
     * ?cusCode=...&page=3&pageSize=20.
     */
    @GET("api/app/dynamiclist")
    suspend fun dynamiclist(@Query("cusCode") cusCode: String, @Query("page") page: Int, @Query("pageSize") pageSize: String): BaseResponse<PageListBean<DynamicItemBean>>

    @POST("api/app/editUserBg")
    suspend fun editUserBg(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/editUserInfo")
    suspend fun editUserInfo(@Body body: RequestBody): BaseResponse<Any>

    /**
     * code fills the {code} segment, and the RequestBody is sent unchanged as the body.
     */
    @POST("api/app/feedback/{code}")
    suspend fun feedback(@Path("code") code: String, @Body body: RequestBody): BaseResponse<Any>

    @GET("api/app/getAccountType")
    suspend fun getAccountType(@QueryMap map: Map<String, Any?>): BaseResponse<FamilyAccountTypeBean>

    @GET("api/app/getAchieveConfirmCommentList")
    suspend fun getAchieveConfirmCommentList(@QueryMap map: Map<String, Any?>): BaseResponse<List<FeedbackBeanList>>

    /**
     * This call and getSubBankInfo both take a query map and return a PageListBean page, each of
     * its own bean type.
     */
    @GET("api/app/getBankInfo")
    suspend fun getBankInfo(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<BankInfoBean>>

    @GET("api/app/getBindAccount")
    suspend fun getBindAccount(): BaseResponse<BingAccountBean>

    @GET("api/app/getChangeInfo")
    suspend fun getChangeInfo(@Query("sn") sn: String): BaseResponse<ChangeInfoBean>

    @GET("api/app/getConfigurationList")
    suspend fun getConfigurationList(@QueryMap map: Map<String, Any?>): BaseResponse<List<ConfigurationBean>>

    /**
     * cusCode is added before the map's entries. A map key also named cusCode adds a second
     * cusCode parameter rather than replacing this one.
     */
    @GET("api/app/getContract")
    suspend fun getContract(@Query("cusCode") cusCode: String, @QueryMap map: Map<String, Any?>): BaseResponse<contractBean>

    @POST("api/housekeep/getCouponListByCustomerId")
    @Headers("domain:HOUSEKEEP")
    suspend fun getCouponListByCustomerId(@Body body: RequestBody): BaseResponse<List<CouponListBean>>

    @GET("api/app/getCrashList")
    suspend fun getCrashList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<ErrorListBean>>

    @GET("api/app/getCreative")
    suspend fun getCreative(@QueryMap map: Map<String, Any?>): BaseResponse<CreativeBean>

    /**
     * This is declared as ArrayList, so the converter must produce that concrete class.
     * getCusHouseV4 decodes the same bean type from another path into a MutableList.
     */
    @GET("api/app/getCusHouse")
    suspend fun getCusHouse(): BaseResponse<ArrayList<CusHouseBean>>

    @GET("api/app/getCusHouseV4")
    suspend fun getCusHouseV4(): BaseResponse<MutableList<CusHouseBean>>

    @GET("api/app/getCusSign")
    suspend fun getCusSign(@Query("contractId") contractId: String, @QueryMap map: Map<String, Any?>): BaseResponse<CusSignBean>

    @GET("api/app/getCustomerEvaluationList")
    suspend fun getCustomerEvaluationList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<EvaluationBean>>

    /**
     * Both values are non-null Strings and are written in parameter order, giving
     * ?taskId=...&cusCode=....
     */
    @GET("api/app/getCustomerNoticeReconciliation")
    suspend fun getCustomerNoticeReconciliation(@Query("taskId") taskId: String, @Query("cusCode") cusCode: String): BaseResponse<CustomerNoticeBean>

    @GET("api/app/getCustomerTelephone")
    suspend fun getCustomerTelephone(): BaseResponse<String>

    @GET("api/app/getDesignProjectStageInfo")
    suspend fun getDesignProjectStageInfo(@Query("cusCode") cusCode: String): BaseResponse<DesignProjectStageInfoBean>

    @GET("api/app/getDesignRefundInfo")
    suspend fun getDesignRefundInfo(@Query("cusCode") cusCode: String): BaseResponse<RefundInfoBean>

    @GET("api/app/getDesignStopInfo")
    suspend fun getDesignStopInfo(@Query("cusCode") cusCode: String): BaseResponse<DesignTerminationBean>

    /**
     * This returns a list of the same bean type as getDesignStopReasonList, but takes a reasonId
     * query value that the other call lacks.
     */
    @GET("api/app/getDesignStopReasonDetailList")
    suspend fun getDesignStopReasonDetailList(@Query("reasonId") reasonId: String): BaseResponse<List<DesignTerminationReasonBean>>

    @GET("api/app/getDesignStopReasonList")
    suspend fun getDesignStopReasonList(): BaseResponse<List<DesignTerminationReasonBean>>

    @GET("api/app/getEvaluates")
    suspend fun getEvaluates(@QueryMap map: Map<String, Any?>): BaseResponse<EvaluateBean>

    @GET("api/app/getEvaluatesState")
    suspend fun getEvaluatesState(@Query("checkId") checkId: String): BaseResponse<EvaluateResultBean>

    @GET("api/app/getFamilyList")
    suspend fun getFamilyList(@Query("cusCode") cusCode: String): BaseResponse<List<FamilyListBean>>

    @GET("api/app/getFamilyNamedMember")
    suspend fun getFamilyNamedMember(@QueryMap map: Map<String, Any?>): BaseResponse<FamilyListBean>

    /**
     * A GET with no parameters, so the fixed path and the domain header are all this declaration
     * puts on the request.
     */
    @GET("api/housekeep/getFirstListForCustomer")
    @Headers("domain:HOUSEKEEP")
    suspend fun getFirstListForCustomer(): BaseResponse<List<HouseKeepMainBtnBean>>

    @GET("api/housekeep/getFloorForCustomer")
    @Headers("domain:HOUSEKEEP")
    suspend fun getFloorForCustomer(): BaseResponse<List<HouseKeepMainServiceListBean>>

    @GET("api/app/getFunctionMenuInfo")
    suspend fun getFunctionMenuInfo(@Query("cusCode") cusCode: String): BaseResponse<MineHouseFunctionBean>

    @GET("api/app/getGuideList")
    suspend fun getGuideList(): BaseResponse<List<GuideBean>>

    @GET("api/app/getHouseKeepUser")
    suspend fun getHouseKeepUser(): BaseResponse<CusHouseIdBean>

    @GET("api/app/getHouseLayoutList")
    suspend fun getHouseLayoutList(): BaseResponse<List<UserFLBean>>

    @GET("api/app/getInvitationAuthorizationInfo")
    suspend fun getInvitationAuthorizationInfo(@QueryMap map: Map<String, Any?>): BaseResponse<InvitationAuthorizationInfoBean>

    @GET("api/app/getInvoiceList")
    suspend fun getInvoiceList(@Query("cusCode") cusCode: String): BaseResponse<InvoiceListBean>

    @GET("api/app/getIsShowReturnStageButton")
    suspend fun getIsShowReturnStageButton(@Query("cusCode") cusCode: String): BaseResponse<GetisShowReturnStageButtonBean>

    @POST("api/housekeep/getListByType")
    @Headers("domain:HOUSEKEEP")
    suspend fun getListByType(@Body body: RequestBody): BaseResponse<List<HouseKeepMainBannerBean>>

    @POST("api/app/getLoginCode")
    suspend fun getLoginCode(@Body body: RequestBody): BaseResponse<Any>

    /**
     * This decodes into the same OssTokenBean as getOssToken, from a separate path.
     */
    @GET("api/app/getMarketOssToken")
    suspend fun getMarketOssToken(): BaseResponse<OssTokenBean>

    @GET("api/app/getMarketAppProjectList")
    suspend fun getMarketAppProjectList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<ProjectListBean>>

    @GET("api/housekeep/getMemberRecharge")
    @Headers("domain:HOUSEKEEP")
    suspend fun getMemberRecharge(): BaseResponse<HouseKeepRechargeBean>

    @GET("api/app/getMessageList")
    suspend fun getMessageList(@QueryMap map: Map<String, Any?>): BaseResponse<DashboardBean>

    @GET("api/app/getMineHouseInfo")
    suspend fun getMineHouseInfo(@Query("cusCode") cusCode: String): BaseResponse<MutableList<MineHouseInfoBean>>

    @POST("api/app/getMyInvoiceList")
    suspend fun getMyInvoiceList(@Body body: RequestBody): BaseResponse<PageListBean<LookInvoiceBean>>

    @GET("api/app/getNewReportMessageInfo")
    suspend fun getNewReportMessageInfo(@Query("id") id: String): BaseResponse<ProjectTimeChangeInfoBean>

    @GET("api/housekeep/getNurseList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getNurseList(): BaseResponse<List<HouseKeepMainNurseBean>>

    @GET("api/app/getOssToken")
    suspend fun getOssToken(): BaseResponse<OssTokenBean>

    @GET("api/app/getPermissionList")
    suspend fun getPermissionList(@QueryMap map: Map<String, Any?>): BaseResponse<List<FamilyPermissionBean>>

    /**
     * The path comes from ApiConst rather than a literal. Annotation arguments must be
     * compile-time constants, so AUTH_GET_AUTH_RESULT has to stay a const val for this to compile.
     */
    @GET(ApiConst.AUTH_GET_AUTH_RESULT)
    suspend fun getPersonalAuthResult(@QueryMap map: Map<String, Any?>): BaseResponse<Any>

    /**
     * Together with getPersonalAuthResult and getSignaturePage, this is one of three declarations
     * whose path comes from ApiConst instead of being written here.
     */
    @POST(ApiConst.AUTH_GET_AUTH_URL)
    suspend fun getPersonalAuthUrl(@Body body: RequestBody): BaseResponse<Any>

    @GET("api/app/getPhone")
    suspend fun getPhone(): BaseResponse<String>

    @GET("api/app/getPmProgress")
    suspend fun getPmProgress(@Query("cusCode") cusCode: String): BaseResponse<ConstructionConfirmBean>

    @GET("api/housekeep/getProductPackageForCustomerIndex")
    @Headers("domain:HOUSEKEEP")
    suspend fun getProductPackageForCustomerIndex(): BaseResponse<List<HouseKeepMainCustomerBean>>

    @GET("api/app/getReconciliations")
    suspend fun getReconciliations(@Query("taskId") taskId: String, @Query("cusCode") cusCode: String): BaseResponse<ReconciliationsBean>

    @GET("api/app/getSearchCusNPS")
    suspend fun getSearchCusNPS(@QueryMap map: Map<String, Any?>): BaseResponse<AppraiseBean>

    /**
     * A housekeep POST with a body whose list payload is declared MutableList, so callers may
     * modify the returned list.
     */
    @POST("api/housekeep/getSecondList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getSecondList(@Body body: RequestBody): BaseResponse<MutableList<HouseKeepSecondListBean>>

    @POST("api/housekeep/getServiceItemByCateforyId")
    @Headers("domain:HOUSEKEEP")
    suspend fun getServiceItemByCateforyId(@Body body: RequestBody): BaseResponse<List<HouseKeepServiceItemByCateforyIdBean>>

    @POST("api/housekeep/getServiceItemHotList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getServiceItemHotList(@Body body: RequestBody): BaseResponse<MutableList<HouseKeepServiceItemHotListBean>>

    /**
     * This POST form takes a body and returns an untyped payload, while getSgdelaypostv3 is a GET
     * keyed by taskId with a typed ProjectDelayBean.
     */
    @POST("api/app/getSgdelaypost")
    suspend fun getSgdelaypost(@Body body: RequestBody): BaseResponse<Any>

    @GET("api/app/getSgdelaypostv3")
    suspend fun getSgdelaypostv3(@Query("taskId") taskId: String): BaseResponse<ProjectDelayBean>

    @GET("api/app/getSgdelays")
    suspend fun getSgdelays(@QueryMap map: Map<String, Any?>): BaseResponse<SgScheduleBean>

    @POST(ApiConst.AUTH_GET_SIGNATURE_PAGE)
    suspend fun getSignaturePage(@Body body: RequestBody): BaseResponse<Any>

    @GET("api/app/getSpaceList")
    suspend fun getSpaceList(): BaseResponse<List<SpaceListBean>>

    @GET("api/app/getStageAchieveConfirmDetails")
    suspend fun getStageAchieveConfirmDetails(@QueryMap map: Map<String, Any?>): BaseResponse<DesignConfirmBean>

    @GET("api/app/getStageReturnStageInfo")
    suspend fun getStageReturnStageInfo(@Query("cusCode") cusCode: String): BaseResponse<List<Stage>>

    @GET("api/app/getStyleList")
    suspend fun getStyleList(): BaseResponse<List<UserFLBean>>

    @GET("api/app/getSubBankInfo")
    suspend fun getSubBankInfo(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<SubBankInfoBean>>

    @POST("api/app/getTestStyleList")
    suspend fun getTestStyleList(@Body body: RequestBody): BaseResponse<TestStyleListBean>

    @GET("api/app/getToDoList")
    suspend fun getToDoList(@Query("cusCode") cusCode: String, @QueryMap map: Map<String, Any?>): BaseResponse<DashboardBean>

    /**
     * The map's values become query parameters, and the payload comes back as a plain String.
     */
    @GET("api/app/getTranscodingState")
    suspend fun getTranscodingState(@QueryMap map: Map<String, Any?>): BaseResponse<String>

    /**
     * The comment, follow, praise and subscribe list calls all post a body and decode pages of
     * PraiseBean. getUserMessageContentList uses MessageContentListBean instead.
     */
    @POST("api/app/getUserMessageCommentList")
    suspend fun getUserMessageCommentList(@Body body: RequestBody): BaseResponse<PageListBean<PraiseBean>>

    @POST("api/app/getUserMessageContentList")
    suspend fun getUserMessageContentList(@Body body: RequestBody): BaseResponse<PageListBean<MessageContentListBean>>

    @POST("api/app/getUserMessageFollowList")
    suspend fun getUserMessageFollowList(@Body body: RequestBody): BaseResponse<PageListBean<PraiseBean>>

    @GET("api/app/getUserMessageCountForApp")
    suspend fun getUserMessageCountForApp(): BaseResponse<MessageNumBean>

    @POST("api/app/getUserMessagePraiseList")
    suspend fun getUserMessagePraiseList(@Body body: RequestBody): BaseResponse<PageListBean<PraiseBean>>

    @POST("api/app/getUserMessageSubscribeList")
    suspend fun getUserMessageSubscribeList(@Body body: RequestBody): BaseResponse<PageListBean<PraiseBean>>

    @GET("api/app/getUserPersonalityLabelList")
    suspend fun getUserPersonalityLabelList(): BaseResponse<List<UserFLBean>>

    /**
     * Retrofit processes parameters in declaration order, so checkId comes first in the query
     * string, followed by the map's entries in the map's iteration order.
     */
    @GET("api/app/getYsdDetail")
    suspend fun getYsdDetail(@Query("checkId") checkId: String, @QueryMap map: Map<String, Any?>): BaseResponse<YsDetailBean>

    @GET("api/app/getYsdConfirmDetail")
    suspend fun getYsdConfirmDetail(@Query("checkId") checkId: String): BaseResponse<AcceptanceConfirmedBean>

    @POST("api/app/submitYsd")
    suspend fun submitYsd(@Body body: RequestBody): BaseResponse<JumpData>

    /**
     * A housekeep POST whose payload is HkPayBean; like the other housekeep calls, it carries the
     * static domain header.
     */
    @POST("api/housekeep/gotoRecharge")
    @Headers("domain:HOUSEKEEP")
    suspend fun gotoRecharge(@Body body: RequestBody): BaseResponse<HkPayBean>

    /**
     * cusCode fills a path segment here, unlike the calls that send it as a query value, and the
     * body carries the rest of the request.
     */
    @POST("api/app/identityIdnumber/{cusCode}")
    suspend fun identityIdnumber(@Path("cusCode") cusCode: String, @Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/inviteFamily")
    suspend fun inviteFamily(@Body body: RequestBody): BaseResponse<String>

    @GET("api/app/invoiceDetail")
    suspend fun invoiceDetail(@Query("sn") sn: String): BaseResponse<InvoiceDetailBean>

    @GET("api/app/isShowDesignStop")
    suspend fun isShowDesignStop(@Query("cusCode") cusCode: String): BaseResponse<Boolean>

    @POST("api/app/letterLookups")
    suspend fun letterLookups(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/login")
    suspend fun login(@Body body: RequestBody): BaseResponse<LoginSuccessBean>

    @GET("api/app/loginCheckUserAll")
    suspend fun loginCheckUserAll(): BaseResponse<CheckUserBean>

    @POST("api/app/modifyReadStatus")
    suspend fun modifyReadStatus(@Body body: RequestBody): BaseResponse<Any>

    /**
     * page is an Int written with toString(), so 2 gives ?cusCode=...&page=2.
     */
    @GET("api/app/myContract")
    suspend fun myContract(@Query("cusCode") cusCode: String, @Query("page") page: Int): BaseResponse<PageListBean<ContractBean>>

    @GET("api/app/myteam")
    suspend fun myteam(@Query("cusCode") cusCode: String): BaseResponse<ArrayList<TeamMemberBean>>

    @POST("api/app/postSubmitCusNPS")
    suspend fun postSubmitCusNPS(@Body body: RequestBody): BaseResponse<Any>

    @GET("api/app/projectCollection")
    suspend fun projectCollection(@Query("cusCode") cusCode: String): BaseResponse<ProjectCollectionBean>

    @GET("api/app/projectOrdersList")
    suspend fun projectOrdersList(@Query("cusCode") cusCode: String, @QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<OrderListBean>>

    @GET("api/app/projectOrderDetail")
    suspend fun projectOrderDetail(@Query("orderCode") orderCode: String): BaseResponse<OrderDetailBean>

    @GET("api/app/projectOrdersTitle")
    suspend fun projectOrdersTitle(@Query("cusCode") cusCode: String): BaseResponse<OrderTitleBean>

    /**
     * The same rule as getContract applies: cusCode comes first, and a cusCode key in the map adds
     * a duplicate parameter.
     */
    @GET("api/app/projectfilesList")
    suspend fun projectfilesList(@Query("cusCode") cusCode: String, @QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<ProjectfileBean>>

    @GET("api/app/projectfilesTitle")
    suspend fun projectfilesTitle(@Query("cusCode") cusCode: String): BaseResponse<ArrayList<ConstructDocBean>>

    /**
     * Both values are required and are written as quoteId then taskId.
     */
    @GET("api/app/quotationDetail")
    suspend fun quotationDetail(@Query("quoteId") quoteId: String, @Query("taskId") taskId: String): BaseResponse<QuotationDetailBean>

    /**
     * This decodes into QuotationsPageListBean rather than the shared PageListBean used by the
     * other paged lists.
     */
    @GET("api/app/quotationsList")
    suspend fun quotationsList(@QueryMap map: Map<String, Any?>): BaseResponse<QuotationsPageListBean<QuotationsListBean>>

    @GET("api/app/quotationsTab")
    suspend fun quotationsTab(@Query("cusCode") cusCode: String): BaseResponse<List<QuotationsTabBean>>

    @POST("api/app/readCancel")
    suspend fun readCancel(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/readMessage")
    suspend fun readMessage(@Body body: RequestBody): BaseResponse<BaseResponse<Any>>

    @POST("api/app/readNewReportMessage/{id}")
    suspend fun readNewReportMessage(@Path("id") id: String): BaseResponse<Any>

    @POST("api/app/refreshAccessToken")
    suspend fun refreshAccessToken(@Body body: RequestBody): BaseResponse<LoginSuccessBean>

    @POST("api/app/saveArticle")
    suspend fun saveArticle(@Body body: RequestBody): BaseResponse<String>

    @POST("api/housekeep/saveCustomerCoupon")
    @Headers("domain:HOUSEKEEP")
    suspend fun saveCustomerCoupon(@Body body: RequestBody): BaseResponse<Boolean>

    @POST("api/app/saveNewSpace")
    suspend fun saveNewSpace(@Body body: RequestBody): BaseResponse<String>

    @POST("api/app/saveWorks")
    suspend fun saveWorks(@Body body: RequestBody): BaseResponse<String>

    @GET("api/app/searchCompany")
    suspend fun searchCompany(@QueryMap map: Map<String, Any?>): BaseResponse<SearchCompanyBean>

    @POST("api/app/setCustomerNoticeReconciliationState")
    suspend fun setCustomerNoticeReconciliationState(@Body body: RequestBody): BaseResponse<Any>

    /**
     * registrationId is percent-encoded into the path. Retrofit rejects a value of "." or ".."
     * with IllegalArgumentException rather than letting it change the path.
     */
    @POST("api/app/setJpush/{registrationId}")
    suspend fun setJpush(@Path("registrationId") registrationId: String, @Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/stageAchieveConfirmPass")
    suspend fun stageAchieveConfirmPass(@Body map: Map<String, Any?>): BaseResponse<String>

    @POST("api/app/stageAchieveConfirmRectify")
    suspend fun stageAchieveConfirmRectify(@Body body: RequestBody): BaseResponse<String>

    /**
     * Written in declaration order: stageId first, then cusCode.
     */
    @GET("api/app/stagelist")
    suspend fun stagelist(@Query("stageId") stageId: String, @Query("cusCode") cusCode: String): BaseResponse<DesignIngBodyList>

    @POST("api/app/subEvaluates")
    suspend fun subEvaluates(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/submitDesignStop")
    suspend fun submitDesignStop(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Another body-less POST; Retrofit sends an empty body, and planId is percent-encoded into the
     * segment.
     */
    @POST("api/app/submitProject/{planId}")
    suspend fun submitProject(@Path("planId") planId: String): BaseResponse<Any>

    @POST("api/app/updateAccountData")
    suspend fun updateAccountData(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/updateFamilyPower")
    suspend fun updateFamilyPower(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/app/updateLoginTime")
    suspend fun updateLoginTime(@Body body: RequestBody): BaseResponse<UpdateLoginTimeBean>

    /**
     * versionRecord, versionRecordPre and versionRecordTest all take no parameters and decode the
     * same UpgradeBean; they differ only in path, so the function a caller invokes decides which
     * one is queried.
     */
    @GET("api/app/versionRecord")
    suspend fun versionRecord(): BaseResponse<UpgradeBean>

    @GET("api/app/versionRecordPre")
    suspend fun versionRecordPre(): BaseResponse<UpgradeBean>

    @GET("api/app/versionRecordTest")
    suspend fun versionRecordTest(): BaseResponse<UpgradeBean>
}
