/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions. Each one returns the
 * server's reply wrapped in BaseResponse, and paged lists are further wrapped in PageListBean.
 * Retrofit builds the implementation: a call puts its @Query, @QueryMap, @Path and @Body values
 * into one request on the given relative path, suspends until the reply arrives and returns the
 * converted body, or throws when the status is not 2xx or the transport fails. Methods under
 * api/front send the static header domain:SPACE, methods under api/housekeep send
 * domain:HOUSEKEEP, and the two api/app methods send no domain header. @JvmSuppressWildcards keeps
 * the Map parameters as Map<String, Object> in the JVM signature, because Retrofit rejects
 * parameter types that contain wildcards.
 */
package uni.UNI6E20F6C.net

import com.pellefen.core.base.BaseResponse
import com.pellefen.core.base.PageListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import uni.UNI6E20F6C.bean.AllControlBean
import uni.UNI6E20F6C.bean.ArticleCaseBean
import uni.UNI6E20F6C.bean.BottomMenuBean
import uni.UNI6E20F6C.bean.CommentListBean
import uni.UNI6E20F6C.bean.CompilationDetailBean
import uni.UNI6E20F6C.bean.CompilationListBean
import uni.UNI6E20F6C.bean.DesignerRankBean
import uni.UNI6E20F6C.bean.FilterBean
import uni.UNI6E20F6C.bean.HomeModule3Bean
import uni.UNI6E20F6C.bean.HomeQuestionBean
import uni.UNI6E20F6C.bean.NewQuickEntryBean
import uni.UNI6E20F6C.bean.QuestionBean
import uni.UNI6E20F6C.ui.article.bean.ArticleDetailBean
import uni.UNI6E20F6C.ui.article.bean.ArticleListBean
import uni.UNI6E20F6C.ui.article.bean.ScreenItemBean
import uni.UNI6E20F6C.ui.article.bean.SectionDetailBean
import uni.UNI6E20F6C.ui.cases.CaseImgInfoBean
import uni.UNI6E20F6C.ui.cases.PicListBean
import uni.UNI6E20F6C.ui.cases.ScreenBean
import uni.UNI6E20F6C.ui.designer.ApprovedImgAllVo
import uni.UNI6E20F6C.ui.designer.DesignerAboutAlbumBean
import uni.UNI6E20F6C.ui.designer.DesignerArticleBean
import uni.UNI6E20F6C.ui.designer.DynamicBean
import uni.UNI6E20F6C.ui.designer.MyArticleListBean
import uni.UNI6E20F6C.ui.designer.UserAccountBean
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerCityBean
import uni.UNI6E20F6C.ui.designer.list.bean.DesignerListBean
import uni.UNI6E20F6C.ui.designer.list.bean.QuestionDesignerListBean
import uni.UNI6E20F6C.ui.housekeep.coupon.HKValuePackageBean
import uni.UNI6E20F6C.ui.housekeep.coupon.HKValuePackageDIYBean
import uni.UNI6E20F6C.ui.housekeep.order.HKAfterCuringBean
import uni.UNI6E20F6C.ui.housekeep.order.HKAllCareBean
import uni.UNI6E20F6C.ui.housekeep.order.HKAllCuringBean
import uni.UNI6E20F6C.ui.housekeep.order.HKDIYPackageBean
import uni.UNI6E20F6C.ui.housekeep.order.HKMenuBean
import uni.UNI6E20F6C.ui.housekeep.order.HKOrderNumBean
import uni.UNI6E20F6C.ui.housekeep.order.HKRegularPackageBean
import uni.UNI6E20F6C.ui.housekeep.order.HkPayBean
import uni.UNI6E20F6C.ui.housekeep.wallet.HKChargeListBean
import uni.UNI6E20F6C.ui.housekeep.wallet.HKWalletBean
import uni.UNI6E20F6C.ui.inspiration.InspirationDetailBean
import uni.UNI6E20F6C.ui.inspiration.InspirationListBean
import uni.UNI6E20F6C.ui.inspiration.InspirationListInfoBean
import uni.UNI6E20F6C.ui.inspiration.InspirationWorkBean
import uni.UNI6E20F6C.ui.main.designer.DataListBean
import uni.UNI6E20F6C.ui.main.designer.DesignerHomeBean
import uni.UNI6E20F6C.ui.moment.bean.FeedItemBean
import uni.UNI6E20F6C.ui.moment.bean.MomentArticleListBean
import uni.UNI6E20F6C.ui.newhome.BannerRecommendBean
import uni.UNI6E20F6C.ui.newhome.NewHomeBean
import uni.UNI6E20F6C.ui.newhome.main.HouseKeepMain3DataBean
import uni.UNI6E20F6C.ui.newhome.main.HouseKeepMainTabBean
import uni.UNI6E20F6C.ui.newhome.v3_5.ExploreInspirationBean
import uni.UNI6E20F6C.ui.other.editUser.UserInfoBean
import uni.UNI6E20F6C.ui.other.editUserBg.UserBgBean
import uni.UNI6E20F6C.ui.other.storeAddress.StoreAddressBean
import uni.UNI6E20F6C.ui.question.stylequestion.BeforeBean
import uni.UNI6E20F6C.ui.question.stylequestion.StyleResultBean
import uni.UNI6E20F6C.ui.rank.DesignerRankInfoBean
import uni.UNI6E20F6C.ui.rank.DesignerRankListBean
import uni.UNI6E20F6C.ui.search.HistorySearchBean
import uni.UNI6E20F6C.ui.search.RecommendSearchBean
import uni.UNI6E20F6C.ui.search.SearchDesignerBean
import uni.UNI6E20F6C.ui.search.SearchIdeaBean
import uni.UNI6E20F6C.ui.search.SearchResultBean
import uni.UNI6E20F6C.ui.search.SearchResultV3Bean
import uni.UNI6E20F6C.ui.topic.TopicDetailBean
import uni.UNI6E20F6C.ui.topic.TopicListBean
import uni.UNI6E20F6C.ui.upload.edit.FirstSpaceBean
import uni.UNI6E20F6C.ui.upload.edit.SecondSpaceBean
import uni.UNI6E20F6C.ui.upload.upArticle.TalkBean
import uni.UNI6E20F6C.ui.upload.upArticle.TopicSearchBean
import uni.UNI6E20F6C.ui.upload.upArticle.mapAddress.MapAddressListBean
import uni.UNI6E20F6C.ui.upload.upArticle.popup.TopicBean
import uni.UNI6E20F6C.ui.upload.upWorks.ArticleBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorkAttributeListBean
import uni.UNI6E20F6C.ui.upload.upWorks.WorksDraftBean
import uni.UNI6E20F6C.ui.works.MyWorkListBean
import uni.UNI6E20F6C.ui.works.WorkDetailBean
import uni.UNI6E20F6C.ui.works.WorkListBean
import uni.UNI6E20F6C.ui.works.v2_4.bean.NewWorkDetailBean
import uni.UNI6E20F6C.ui.works.v3_1.bean.CaseDetailV3Bean
import uni.UNI6E20F6C.ui.works.v3_5.HistoryWeekCaseBean
import uni.UNI6E20F6C.widget.pop.LocationBean
import uni.UNI6E20F6C.widget.pop.PopupListBean

/**
 * Endpoints of ModelClientVersion2. SPACE calls go to the market host, HOUSEKEEP ones to the
 * housekeeping host and calls without a domain header to the stored base host.
 */
@JvmSuppressWildcards
interface ApiServerVersion2 {

    /**
     * The search text travels in the URL path, not the body. Retrofit percent-encodes it as a
     * single path segment, so a slash or space in the text cannot split the path. A value of
     * exactly . or .. makes Retrofit throw IllegalArgumentException before anything is sent.
     */
    @POST("api/front/addSearchItem/{content}")
    @Headers("domain:SPACE")
    suspend fun addSearchItem(@Path("content") content: String): BaseResponse<Any>

    /**
     * Takes a ready-made okhttp RequestBody, so the caller picks the content type and the
     * serialization, and Retrofit sends the bytes unchanged. The reply's data is read as a
     * Boolean.
     */
    @POST("api/front/allFollow")
    @Headers("domain:SPACE")
    suspend fun allFollow(@Body body: RequestBody): BaseResponse<Boolean>

    /**
     * Unlike the RequestBody methods, this body is a Map that the configured converter serializes.
     * The converter's settings therefore decide whether null values in the map are written out.
     */
    @POST("api/front/articleDel")
    @Headers("domain:SPACE")
    suspend fun articleDel(@Body map: Map<String, Any?>): BaseResponse<Any>

    /**
     * Shares its query key and result type ArticleDetailBean.Data with noteDetail and differs only
     * in path. The articleId string goes out as the articleId query parameter.
     */
    @GET("api/front/articleDetail")
    @Headers("domain:SPACE")
    suspend fun articleDetail(@Query("articleId") articleId: String): BaseResponse<ArticleDetailBean.Data>

    @GET("api/front/associativeSearchV2")
    @Headers("domain:SPACE")
    suspend fun associativeSearchV2(@QueryMap map: Map<String, Any?>): BaseResponse<List<String>>

    /**
     * One of seven housekeeping payment calls that all return HkPayBean. The others are
     * payCuringOrder, payCuringOrderByBalanceForBCM, payPackageV2, payPackageV2diy,
     * paySupplementCuringOrder and paySupplementCuringOrderByBalance. The order or contract being
     * paid for must be carried inside the body, since there is no other parameter.
     */
    @POST("api/housekeep/careContractPay")
    @Headers("domain:HOUSEKEEP")
    suspend fun careContractPay(@Body body: RequestBody): BaseResponse<HkPayBean>

    /**
     * Not to be confused with replyComment. This path returns the reply list typed as
     * CommentListBean.Data.Children.ReplyResp, while replyComment posts to a different path and
     * returns only a Boolean.
     */
    @POST("api/front/commentReply")
    @Headers("domain:SPACE")
    suspend fun commentReply(@Body body: RequestBody): BaseResponse<List<CommentListBean.Data.Children.ReplyResp>>

    /**
     * The created topic comes back as a TopicBean, the same type used elsewhere for topic
     * selection, so a caller can use it without a second lookup.
     */
    @POST("api/front/createTopic")
    @Headers("domain:SPACE")
    suspend fun createTopic(@Body body: RequestBody): BaseResponse<TopicBean>

    /**
     * The first of three delete calls (group, space, file) that share one shape: a Map body and a
     * Boolean result.
     */
    @POST("api/front/delWorksGroup")
    @Headers("domain:SPACE")
    suspend fun delWorksGroup(@Body map: Map<String, Any?>): BaseResponse<Boolean>

    @POST("api/front/delWorksSpace")
    @Headers("domain:SPACE")
    suspend fun delWorksSpace(@Body map: Map<String, Any?>): BaseResponse<Boolean>

    @POST("api/front/delWorksFile")
    @Headers("domain:SPACE")
    suspend fun delWorksFile(@Body map: Map<String, Any?>): BaseResponse<Boolean>

    /**
     * The declared types let both the list and each element be null. Callers must cope with a
     * missing list and with null entries; the same applies to every housekeeping order-list call
     * here.
     */
    @GET("api/housekeep/getAfterCuringOrderlist")
    @Headers("domain:HOUSEKEEP")
    suspend fun getAfterCuringOrderlist(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKAfterCuringBean?>?>

    /**
     * getAllCareOrderList, getCareOrderlist, getDemandCareOrderlist and getRefundCareOrderlist all
     * return HKAllCareBean elements. They differ only in path, so one list screen can be reused
     * across them.
     */
    @GET("api/housekeep/getAllCareOrderList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getAllCareOrderList(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKAllCareBean?>?>

    /**
     * A POST that reads state. Whatever selects the controls being queried has to be inside the
     * body.
     */
    @POST("api/front/getAllControlStatus")
    @Headers("domain:SPACE")
    suspend fun getAllControlStatus(@Body body: RequestBody): BaseResponse<AllControlBean.Data>

    /**
     * getAllCuringOrderList, getOrderCuringOrderlist, getPayCuringOrderlist and
     * getRefundCuringOrderlist all return HKAllCuringBean elements and differ only in path.
     */
    @GET("api/housekeep/getAllCuringOrderList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getAllCuringOrderList(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKAllCuringBean?>?>

    @GET("api/front/getArticleDraft")
    @Headers("domain:SPACE")
    suspend fun getArticleDraft(@QueryMap map: Map<String, Any?>): BaseResponse<ArticleBean>

    /**
     * Returns one page wrapped in PageListBean. There is no page argument, so any paging values
     * must be packed into the caller-built body.
     */
    @POST("api/front/getArticleListData")
    @Headers("domain:SPACE")
    suspend fun getArticleListData(@Body body: RequestBody): BaseResponse<PageListBean<ArticleListBean.Data.Children>>

    /**
     * No customer id appears in the signature, so the body the caller builds must identify whose
     * balance is read.
     */
    @POST("api/housekeep/getBalanceByCustomerId")
    @Headers("domain:HOUSEKEEP")
    suspend fun getBalanceByCustomerId(@Body body: RequestBody): BaseResponse<HKWalletBean>

    @POST("api/front/getBottomMenuInfo")
    @Headers("domain:SPACE")
    suspend fun getBottomMenuInfo(@Body body: RequestBody): BaseResponse<BottomMenuBean.Data>

    @GET("api/housekeep/getCareOrderlist")
    @Headers("domain:HOUSEKEEP")
    suspend fun getCareOrderlist(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKAllCareBean?>?>

    /**
     * Older detail call taking a single id. getCaseDetailDataV3 takes a free-form query map and
     * returns a different bean, CaseDetailV3Bean, so the two results are not interchangeable.
     */
    @GET("api/front/getCaseDetailData")
    @Headers("domain:SPACE")
    suspend fun getCaseDetailData(@Query("id") id: String): BaseResponse<NewWorkDetailBean>

    @GET("api/front/getCaseDetailDataV3")
    @Headers("domain:SPACE")
    suspend fun getCaseDetailDataV3(@QueryMap map: Map<String, Any?>): BaseResponse<CaseDetailV3Bean>

    @GET("api/front/getCaseSliceDetail")
    @Headers("domain:SPACE")
    suspend fun getCaseSliceDetail(@Query("sectionId") sectionId: String): BaseResponse<SectionDetailBean>

    /**
     * FeedItemBean is the element type of many feeds here, including case lists, browsing,
     * favorites, home tabs and several searches, so a change to that bean affects all of them.
     */
    @POST("api/front/getCasesList")
    @Headers("domain:SPACE")
    suspend fun getCasesList(@Body body: RequestBody): BaseResponse<PageListBean<FeedItemBean>>

    @POST("api/front/getCasesPicList")
    @Headers("domain:SPACE")
    suspend fun getCasesPicList(@Body body: RequestBody): BaseResponse<PageListBean<PicListBean>>

    @POST("api/front/getCommentList")
    @Headers("domain:SPACE")
    suspend fun getCommentList(@Body body: RequestBody): BaseResponse<PageListBean<CommentListBean.Data.Children>>

    @GET("api/front/getCompilationDetail")
    @Headers("domain:SPACE")
    suspend fun getCompilationDetail(@Query("id") id: String): BaseResponse<CompilationDetailBean>

    @GET("api/front/getCompilationList")
    @Headers("domain:SPACE")
    suspend fun getCompilationList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<CompilationListBean>>

    /**
     * Shares the body type and the MutableList<HKChargeListBean> result with
     * getCustomerBalanceChangeForCustomerCz. The two differ only in the path suffix.
     */
    @POST("api/housekeep/getCustomerBalanceChangeForCustomer")
    @Headers("domain:HOUSEKEEP")
    suspend fun getCustomerBalanceChangeForCustomer(@Body body: RequestBody): BaseResponse<MutableList<HKChargeListBean>>

    @POST("api/housekeep/getCustomerBalanceChangeForCustomerCz")
    @Headers("domain:HOUSEKEEP")
    suspend fun getCustomerBalanceChangeForCustomerCz(@Body body: RequestBody): BaseResponse<MutableList<HKChargeListBean>>

    @GET("api/front/getCustomerBrowsing")
    @Headers("domain:SPACE")
    suspend fun getCustomerBrowsing(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<FeedItemBean>>

    /**
     * Takes no arguments and returns a single HomeQuestionBean rather than a list.
     */
    @GET("api/front/getCustomerDemandList")
    @Headers("domain:SPACE")
    suspend fun getCustomerDemandList(): BaseResponse<HomeQuestionBean>

    @GET("api/front/getCustomerFavorites")
    @Headers("domain:SPACE")
    suspend fun getCustomerFavorites(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<FeedItemBean>>

    /**
     * Here only the list may be null; the elements are declared non-null, unlike the order-list
     * calls. getRegularPackageList follows the same rule.
     */
    @GET("api/housekeep/getDIYPackageList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getDIYPackageList(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKDIYPackageBean>?>

    /**
     * With getProductPackageForCustomerList, one of two parameterless package lookups. This one
     * returns HKValuePackageDIYBean, the other HKValuePackageBean.
     */
    @GET("api/housekeep/getDIYProductPackageForCustomerList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getDIYProductPackageForCustomerList(): BaseResponse<MutableList<HKValuePackageDIYBean>>

    @GET("api/front/getDecorationBanner")
    @Headers("domain:SPACE")
    suspend fun getDecorationBanner(): BaseResponse<HouseKeepMain3DataBean>

    /**
     * Returns the tab list, while getDecorationBanner returns a single HouseKeepMain3DataBean. The
     * two are separate requests that the caller combines.
     */
    @GET("api/front/getDecorationTab")
    @Headers("domain:SPACE")
    suspend fun getDecorationTab(): BaseResponse<List<HouseKeepMainTabBean>>

    @GET("api/housekeep/getDemandCareOrderlist")
    @Headers("domain:HOUSEKEEP")
    suspend fun getDemandCareOrderlist(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKAllCareBean?>?>

    @GET("api/front/getDesignerCityList")
    @Headers("domain:SPACE")
    suspend fun getDesignerCityList(): BaseResponse<List<DesignerCityBean>>

    @GET("api/front/getDesignerExperienceList")
    @Headers("domain:SPACE")
    suspend fun getDesignerExperienceList(): BaseResponse<List<String>>

    /**
     * getDesignerHome and getUserFavorites return an unpaged List<DesignerHomeBean>. Their More
     * counterparts return paged DataListBean results, so the two shapes must be handled
     * separately.
     */
    @GET("api/front/getDesignerHome")
    @Headers("domain:SPACE")
    suspend fun getDesignerHome(@QueryMap map: Map<String, Any?>): BaseResponse<List<DesignerHomeBean>>

    @GET("api/front/getDesignerHomeMore")
    @Headers("domain:SPACE")
    suspend fun getDesignerHomeMore(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<DataListBean>>

    @GET("api/front/getDesignerJobList")
    @Headers("domain:SPACE")
    suspend fun getDesignerJobList(): BaseResponse<List<String>>

    /**
     * getDesignerList2 posts a body, while getSearchDesignerData sends a query map. Both yield
     * PageListBean<DesignerListBean>.
     */
    @POST("api/front/getDesignerList2")
    @Headers("domain:SPACE")
    suspend fun getDesignerList2(@Body body: RequestBody): BaseResponse<PageListBean<DesignerListBean>>

    @GET("api/front/getDesignerDynamicList")
    @Headers("domain:SPACE")
    suspend fun getDesignerDynamicList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<DynamicBean>>

    @POST("api/front/getMyArticleList")
    @Headers("domain:SPACE")
    suspend fun getMyArticleList(@Body body: RequestBody): BaseResponse<PageListBean<MyArticleListBean>>

    @GET("api/front/getDesignerMyArticleList")
    @Headers("domain:SPACE")
    suspend fun getDesignerMyArticleList(@Query("accountId") accountId: String): BaseResponse<DesignerArticleBean>

    /**
     * This overload and the next one share a name and a path. Kotlin picks one by argument type: a
     * String sends only accountId, while a Map sends exactly the keys the caller supplies, for
     * example accountId plus any paging keys.
     */
    @GET("api/front/getDesignerMyWorkList")
    @Headers("domain:SPACE")
    suspend fun getDesignerMyWorkList(@Query("accountId") accountId: String): BaseResponse<PageListBean<MyWorkListBean>>

    @GET("api/front/getDesignerMyWorkList")
    @Headers("domain:SPACE")
    suspend fun getDesignerMyWorkList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<MyWorkListBean>>

    @GET("api/front/getDesignerPhotoAlbum")
    @Headers("domain:SPACE")
    suspend fun getDesignerPhotoAlbum(@Query("accountId") accountId: String): BaseResponse<DesignerAboutAlbumBean>

    @GET("api/front/getDesignerPhotoAlbumList")
    @Headers("domain:SPACE")
    suspend fun getDesignerPhotoAlbumList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<ApprovedImgAllVo>>

    @GET("api/front/getDesignerQuickEntryData")
    @Headers("domain:SPACE")
    suspend fun getDesignerQuickEntryData(): BaseResponse<List<NewQuickEntryBean>>

    @GET("api/front/getDesignerRankDetail")
    @Headers("domain:SPACE")
    suspend fun getDesignerRankDetail(@Query("id") id: String): BaseResponse<DesignerRankInfoBean>

    /**
     * Overloads that reach different endpoints. With no arguments this calls
     * api/front/getDesignerRankList and returns a plain List<DesignerRankBean>. With a map it
     * calls the /page path and returns PageListBean<DesignerRankListBean>. The arguments passed
     * therefore decide the endpoint and the result type.
     */
    @GET("api/front/getDesignerRankList")
    @Headers("domain:SPACE")
    suspend fun getDesignerRankList(): BaseResponse<List<DesignerRankBean>>

    @GET("api/front/getDesignerRankList/page")
    @Headers("domain:SPACE")
    suspend fun getDesignerRankList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<DesignerRankListBean>>

    /**
     * Returns the same paged DesignerRankListBean type as the /page overload of
     * getDesignerRankList, but from a separate path.
     */
    @GET("api/front/getDesignerRankListV35")
    @Headers("domain:SPACE")
    suspend fun getDesignerRankListV35(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<DesignerRankListBean>>

    @GET("api/front/getExploreInspirationData")
    @Headers("domain:SPACE")
    suspend fun getExploreInspirationData(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<ExploreInspirationBean>>

    @GET("api/front/getFTalk")
    @Headers("domain:SPACE")
    suspend fun getFTalk(@QueryMap map: Map<String, Any?>): BaseResponse<MutableList<TalkBean>>

    @GET("api/front/getFilterData")
    @Headers("domain:SPACE")
    suspend fun getFilterData(): BaseResponse<FilterBean>

    @GET("api/front/getFirstSpace")
    @Headers("domain:SPACE")
    suspend fun getFirstSpace(@QueryMap map: Map<String, Any?>): BaseResponse<List<FirstSpaceBean>>

    @GET("api/housekeep/getHKMenuList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getHKMenuList(): BaseResponse<MutableList<HKMenuBean>>

    @GET("api/housekeep/getHKOrderNum")
    @Headers("domain:HOUSEKEEP")
    suspend fun getHKOrderNum(): BaseResponse<HKOrderNumBean>

    /**
     * limitSize is an Int and goes out as its decimal text; for example, 10 produces limitSize=10.
     */
    @GET("api/front/getHistorySearchItem")
    @Headers("domain:SPACE")
    suspend fun getHistorySearchItem(@Query("limitSize") limitSize: Int): BaseResponse<List<HistorySearchBean.Data>>

    @GET("api/front/getHistoryWeekCaseData")
    @Headers("domain:SPACE")
    suspend fun getHistoryWeekCaseData(): BaseResponse<HistoryWeekCaseBean>

    @GET("api/front/getHomeModuleData3")
    @Headers("domain:SPACE")
    suspend fun getHomeModuleData3(): BaseResponse<HomeModule3Bean>

    @GET("api/front/getHomeNoteList")
    @Headers("domain:SPACE")
    suspend fun getHomeNoteList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<FeedItemBean>>

    /**
     * The method name does not match its path. It calls api/front/configuration/getPage.
     */
    @GET("api/front/configuration/getPage")
    @Headers("domain:SPACE")
    suspend fun getHomePage(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<NewHomeBean.Data.Children>>

    @GET("api/front/getHomeTabContentPage")
    @Headers("domain:SPACE")
    suspend fun getHomeTabContentPage(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<FeedItemBean>>

    @GET("api/front/getHomeTabContentPage3")
    @Headers("domain:SPACE")
    suspend fun getHomeTabContentPage3(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<FeedItemBean>>

    @GET("api/front/getImgInfo")
    @Headers("domain:SPACE")
    suspend fun getImgInfo(@Query("worksFileId") worksFileId: String): BaseResponse<CaseImgInfoBean>

    /**
     * Takes the same two query parameters as getInspirationDetailNew but returns
     * InspirationDetailBean instead of InspirationWorkBean. Pick the one whose result type the
     * screen expects.
     */
    @GET("api/front/getInspirationDetail")
    @Headers("domain:SPACE")
    suspend fun getInspirationDetail(@Query("inspirationId") inspirationId: String, @Query("worksId") worksId: String): BaseResponse<InspirationDetailBean>

    @GET("api/front/getInspirationDetailNew")
    @Headers("domain:SPACE")
    suspend fun getInspirationDetailNew(@Query("inspirationId") inspirationId: String, @Query("worksId") worksId: String): BaseResponse<InspirationWorkBean>

    @GET("api/front/getInspirationListInfo")
    @Headers("domain:SPACE")
    suspend fun getInspirationListInfo(@Query("inspirationId") inspirationId: String): BaseResponse<List<InspirationListInfoBean>>

    @POST("api/front/getInspirationList")
    @Headers("domain:SPACE")
    suspend fun getInspirationList(@Body body: RequestBody): BaseResponse<PageListBean<InspirationListBean>>

    @GET("api/front/getLocationData")
    @Headers("domain:SPACE")
    suspend fun getLocationData(): BaseResponse<List<LocationBean>>

    @GET("api/front/getMateDesignerList")
    @Headers("domain:SPACE")
    suspend fun getMateDesignerList(): BaseResponse<List<QuestionDesignerListBean>>

    @POST("api/front/getMomentArticleList")
    @Headers("domain:SPACE")
    suspend fun getMomentArticleList(@Body body: RequestBody): BaseResponse<PageListBean<MomentArticleListBean.Data.Children>>

    @GET("api/front/getNoteTypeList")
    @Headers("domain:SPACE")
    suspend fun getNoteTypeList(): BaseResponse<List<PopupListBean>>

    @GET("api/housekeep/getOrderCuringOrderlist")
    @Headers("domain:HOUSEKEEP")
    suspend fun getOrderCuringOrderlist(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKAllCuringBean?>?>

    @GET("api/housekeep/getPayCuringOrderlist")
    @Headers("domain:HOUSEKEEP")
    suspend fun getPayCuringOrderlist(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKAllCuringBean?>?>

    @GET("api/front/getPlaceInfo")
    @Headers("domain:SPACE")
    suspend fun getPlaceInfo(@QueryMap map: Map<String, Any?>): BaseResponse<List<MapAddressListBean>>

    @GET("api/housekeep/getProductPackageForCustomerList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getProductPackageForCustomerList(): BaseResponse<MutableList<HKValuePackageBean>>

    @GET("api/front/getQuestionList")
    @Headers("domain:SPACE")
    suspend fun getQuestionList(): BaseResponse<List<QuestionBean>>

    /**
     * Path and name differ. This reads questions/v2.2/is/matching/completed and yields only a
     * Boolean, while getTestInfo reads the v2.6 path and yields a BeforeBean.
     */
    @GET("api/front/questions/v2.2/is/matching/completed")
    @Headers("domain:SPACE")
    suspend fun getQuestionnaireStatus(): BaseResponse<Boolean>

    @GET("api/front/getRecommendWorksWeekList")
    @Headers("domain:SPACE")
    suspend fun getRecommendWorksWeekList(): BaseResponse<List<BannerRecommendBean>>

    @GET("api/housekeep/getRefundCareOrderlist")
    @Headers("domain:HOUSEKEEP")
    suspend fun getRefundCareOrderlist(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKAllCareBean?>?>

    @GET("api/housekeep/getRefundCuringOrderlist")
    @Headers("domain:HOUSEKEEP")
    suspend fun getRefundCuringOrderlist(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKAllCuringBean?>?>

    @GET("api/housekeep/getRegularPackageList")
    @Headers("domain:HOUSEKEEP")
    suspend fun getRegularPackageList(@QueryMap map: Map<String, Any?>): BaseResponse<List<HKRegularPackageBean>?>

    @GET("api/front/getScreen")
    @Headers("domain:SPACE")
    suspend fun getScreen(): BaseResponse<ScreenBean>

    /**
     * pageId is sent as decimal text, and the result is a MutableList that callers may change in
     * place.
     */
    @GET("api/front/getScreenItem")
    @Headers("domain:SPACE")
    suspend fun getScreenItem(@Query("pageId") pageId: Int): BaseResponse<MutableList<ScreenItemBean.Data>>

    @GET("api/front/getScreenList")
    @Headers("domain:SPACE")
    suspend fun getScreenList(): BaseResponse<WorkAttributeListBean>

    @GET("api/front/getSearchButlerV1")
    @Headers("domain:SPACE")
    suspend fun getSearchButlerV1(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<FeedItemBean>>

    @GET("api/front/getSearchCaseData")
    @Headers("domain:SPACE")
    suspend fun getSearchCaseData(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<ArticleCaseBean>>

    @GET("api/front/getSearchCaseData2")
    @Headers("domain:SPACE")
    suspend fun getSearchCaseData2(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<FeedItemBean>>

    @GET("api/front/getSearchCaseSliceV3")
    @Headers("domain:SPACE")
    suspend fun getSearchCaseSliceV3(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<FeedItemBean>>

    @GET("api/front/getSearchDesignerData")
    @Headers("domain:SPACE")
    suspend fun getSearchDesignerData(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<DesignerListBean>>

    @GET("api/front/getSearchNoteV3")
    @Headers("domain:SPACE")
    suspend fun getSearchNoteV3(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<SearchResultV3Bean.Note>>

    @GET("api/front/getSearchPictureData")
    @Headers("domain:SPACE")
    suspend fun getSearchPictureData(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<SearchResultV3Bean.Image>>

    /**
     * Returns a SearchResultV3Bean. Its nested Note and Image types are also the page items of
     * getSearchNoteV3 and getSearchPictureData, so changes to those nested types affect all three
     * calls.
     */
    @GET("api/front/getSearchResultAndSC")
    @Headers("domain:SPACE")
    suspend fun getSearchResultAndSC(@Query("keyWord") keyWord: String): BaseResponse<SearchResultV3Bean>

    @GET("api/front/getSecondSpace")
    @Headers("domain:SPACE")
    suspend fun getSecondSpace(@QueryMap map: Map<String, Any?>): BaseResponse<List<SecondSpaceBean>>

    @GET("api/front/getSpecialSubjectList")
    @Headers("domain:SPACE")
    suspend fun getSpecialSubjectList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<MomentArticleListBean.Data.Children>>

    /**
     * The declared result is a concrete ArrayList, not List, so the converter builds that class.
     */
    @GET("api/front/getStoreAddressList")
    @Headers("domain:SPACE")
    suspend fun getStoreAddressList(@QueryMap map: Map<String, Any?>): BaseResponse<ArrayList<StoreAddressBean>>

    @GET("api/front/getStyleResult")
    @Headers("domain:SPACE")
    suspend fun getStyleResult(@Query("id") id: String): BaseResponse<StyleResultBean>

    /**
     * Same path pattern as getQuestionnaireStatus, but for version segment v2.6, with a BeforeBean
     * result.
     */
    @GET("api/front/questions/v2.6/is/matching/completed")
    @Headers("domain:SPACE")
    suspend fun getTestInfo(): BaseResponse<BeforeBean>

    @GET("api/front/getTopicDetail")
    @Headers("domain:SPACE")
    suspend fun getTopicDetail(@Query("id") id: String): BaseResponse<TopicDetailBean>

    /**
     * The keyword is percent-encoded into the query string, so spaces and non-ASCII text are sent
     * safely.
     */
    @GET("api/front/getTopicItemList")
    @Headers("domain:SPACE")
    suspend fun getTopicItemList(@Query("keyWord") keyWord: String): BaseResponse<List<TopicSearchBean>>

    @GET("api/front/getTopicList")
    @Headers("domain:SPACE")
    suspend fun getTopicList(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<TopicListBean>>

    @GET("api/front/getUserAccountEcho")
    @Headers("domain:SPACE")
    suspend fun getUserAccountEcho(@Query("accountId") accountId: String): BaseResponse<UserAccountBean>

    @GET("api/front/getUserAccountInfo32")
    @Headers("domain:SPACE")
    suspend fun getUserAccountInfo32(@QueryMap map: Map<String, Any?>): BaseResponse<UserInfoBean>

    @GET("api/front/getUserBg")
    @Headers("domain:SPACE")
    suspend fun getUserBg(): BaseResponse<List<UserBgBean>>

    @GET("api/front/getUserFavorites")
    @Headers("domain:SPACE")
    suspend fun getUserFavorites(@QueryMap map: Map<String, Any?>): BaseResponse<List<DesignerHomeBean>>

    @GET("api/front/getUserFavoritesMore")
    @Headers("domain:SPACE")
    suspend fun getUserFavoritesMore(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<DataListBean>>

    @GET("api/front/getUserInfo")
    @Headers("domain:SPACE")
    suspend fun getUserInfo(@QueryMap map: Map<String, Any?>): BaseResponse<UserInfoBean>

    /**
     * One of the two methods that send no domain header, so header-based host selection does not
     * apply to it. The data is typed Any, so no typed payload comes back.
     */
    @GET("api/app/getVerificationCode")
    suspend fun getVerificationCode(@QueryMap map: Map<String, Any?>): BaseResponse<Any>

    @GET("api/front/getWorkDetail")
    @Headers("domain:SPACE")
    suspend fun getWorkDetail(@Query("id") id: String): BaseResponse<WorkDetailBean>

    @POST("api/front/getWorkList")
    @Headers("domain:SPACE")
    suspend fun getWorkList(@Body body: RequestBody): BaseResponse<PageListBean<WorkListBean>>

    @GET("api/front/getWorksDraft")
    @Headers("domain:SPACE")
    suspend fun getWorksDraft(@QueryMap map: Map<String, Any?>): BaseResponse<WorksDraftBean>

    /**
     * Shares articleId and ArticleDetailBean.Data with articleDetail, but calls a different path.
     */
    @GET("api/front/noteDetail")
    @Headers("domain:SPACE")
    suspend fun noteDetail(@Query("articleId") articleId: String): BaseResponse<ArticleDetailBean.Data>

    @POST("api/housekeep/payCuringOrder")
    @Headers("domain:HOUSEKEEP")
    suspend fun payCuringOrder(@Body body: RequestBody): BaseResponse<HkPayBean>

    /**
     * Balance variant of payCuringOrder. It returns the same HkPayBean.
     */
    @POST("api/housekeep/payCuringOrderByBalanceForBCM")
    @Headers("domain:HOUSEKEEP")
    suspend fun payCuringOrderByBalanceForBCM(@Body body: RequestBody): BaseResponse<HkPayBean>

    @POST("api/housekeep/payPackageV2")
    @Headers("domain:HOUSEKEEP")
    suspend fun payPackageV2(@Body body: RequestBody): BaseResponse<HkPayBean>

    @POST("api/housekeep/payPackageV2diy")
    @Headers("domain:HOUSEKEEP")
    suspend fun payPackageV2diy(@Body body: RequestBody): BaseResponse<HkPayBean>

    @POST("api/housekeep/paySupplementCuringOrder")
    @Headers("domain:HOUSEKEEP")
    suspend fun paySupplementCuringOrder(@Body body: RequestBody): BaseResponse<HkPayBean>

    /**
     * Balance variant of paySupplementCuringOrder. It returns the same HkPayBean.
     */
    @POST("api/housekeep/paySupplementCuringOrderByBalance")
    @Headers("domain:HOUSEKEEP")
    suspend fun paySupplementCuringOrderByBalance(@Body body: RequestBody): BaseResponse<HkPayBean>

    /**
     * Counterpart to addSearchItem. The id is percent-encoded into the path the same way, and this
     * call returns a Boolean rather than Any.
     */
    @POST("api/front/removeSearchItem/{id}")
    @Headers("domain:SPACE")
    suspend fun removeSearchItem(@Path("id") id: String): BaseResponse<Boolean>

    /**
     * Returns only a Boolean. To get the created reply objects, use commentReply instead.
     */
    @POST("api/front/replyComment")
    @Headers("domain:SPACE")
    suspend fun replyComment(@Body body: RequestBody): BaseResponse<Boolean>

    /**
     * The result is typed Any?, so the data may be null and nothing typed is read from it.
     */
    @POST("api/front/saveGuideList")
    @Headers("domain:SPACE")
    suspend fun saveGuideList(@Body body: RequestBody): BaseResponse<Any?>

    /**
     * saveMateDesignerInfo, saveSharingRecords and saveTestStyleList each return their data as a
     * plain String.
     */
    @POST("api/front/saveMateDesignerInfo")
    @Headers("domain:SPACE")
    suspend fun saveMateDesignerInfo(@Body body: RequestBody): BaseResponse<String>

    @POST("api/front/saveSharingRecords")
    @Headers("domain:SPACE")
    suspend fun saveSharingRecords(@Body body: RequestBody): BaseResponse<String>

    @POST("api/front/saveTestStyleList")
    @Headers("domain:SPACE")
    suspend fun saveTestStyleList(@Body body: RequestBody): BaseResponse<String>

    /**
     * Older search entry point. It returns SearchResultBean.Data, while getSearchResultAndSC
     * returns SearchResultV3Bean.
     */
    @GET("api/front/searchAll")
    @Headers("domain:SPACE")
    suspend fun searchAll(@Query("keyWord") keyWord: String): BaseResponse<SearchResultBean.Data>

    @GET("api/front/searchDesigner")
    @Headers("domain:SPACE")
    suspend fun searchDesigner(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<SearchDesignerBean.Data.Children>>

    @GET("api/front/searchIdea")
    @Headers("domain:SPACE")
    suspend fun searchIdea(@QueryMap map: Map<String, Any?>): BaseResponse<PageListBean<SearchIdeaBean.Data.Children>>

    @GET("api/front/searchRecommend")
    @Headers("domain:SPACE")
    suspend fun searchRecommend(@Query("accountId") accountId: String): BaseResponse<List<RecommendSearchBean>>

    /**
     * Method names differ from paths: setFavoriteStatus posts to friendCircle/saveFavorite,
     * setFollowStatus to saveFans and setPraiseStatus to praise. Favorite and praise return an
     * Int, while follow returns a Boolean.
     */
    @POST("api/front/friendCircle/saveFavorite")
    @Headers("domain:SPACE")
    suspend fun setFavoriteStatus(@Body body: RequestBody): BaseResponse<Int>

    @POST("api/front/friendCircle/saveFans")
    @Headers("domain:SPACE")
    suspend fun setFollowStatus(@Body body: RequestBody): BaseResponse<Boolean>

    @POST("api/front/friendCircle/praise")
    @Headers("domain:SPACE")
    suspend fun setPraiseStatus(@Body body: RequestBody): BaseResponse<Int>

    /**
     * Unlike the other set...Status methods, this one is not under friendCircle and returns Any.
     */
    @POST("api/front/setSubscribeStatus")
    @Headers("domain:SPACE")
    suspend fun setSubscribeStatus(@Body body: RequestBody): BaseResponse<Any>

    @POST("api/front/updateCustomerDemand")
    @Headers("domain:SPACE")
    suspend fun updateCustomerDemand(@Body body: RequestBody): BaseResponse<Boolean>

    /**
     * The second method without a domain header. The new phone number and anything else needed
     * must be inside the body.
     */
    @POST("api/app/updateCustomerPhone")
    suspend fun updateCustomerPhone(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Takes no arguments and returns UserInfoBean, the same type as getUserInfo and
     * getUserAccountInfo32, which take query maps.
     */
    @GET("api/front/userAccountInfo3")
    @Headers("domain:SPACE")
    suspend fun userAccountInfo3(): BaseResponse<UserInfoBean>

    /**
     * userAppointmentDesigner posts the booking, and userIsAppointment checks it with a query map.
     * Both return a Boolean.
     */
    @POST("api/front/userAppointmentDesigner")
    @Headers("domain:SPACE")
    suspend fun userAppointmentDesigner(@Body body: RequestBody): BaseResponse<Boolean>

    @GET("api/front/userIsAppointment")
    @Headers("domain:SPACE")
    suspend fun userIsAppointment(@QueryMap map: Map<String, Any?>): BaseResponse<Boolean>

    /**
     * The id is percent-encoded into the path. Like articleDel, the result is typed Any.
     */
    @POST("api/front/workDel/{id}")
    @Headers("domain:SPACE")
    suspend fun workDel(@Path("id") id: String): BaseResponse<Any>
}
