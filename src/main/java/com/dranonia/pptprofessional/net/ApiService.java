/*
 * Retrofit turns each method into an HTTP call: HttpManager builds the implementation, and
 * BasePresenter.request enqueues the returned Call. POST bodies are the bean classes written as
 * JSON by Gson, GET methods carry either nothing or one query parameter, and each answer is parsed
 * by Gson into the named response class.
 */
package com.dranonia.pptprofessional.net;

import com.dranonia.pptprofessional.base.BaseResponse;
import com.dranonia.pptprofessional.bean.AddPayOrderBean;
import com.dranonia.pptprofessional.bean.CourseTreeBean;
import com.dranonia.pptprofessional.bean.EnshrineBean;
import com.dranonia.pptprofessional.bean.FeedBackBean;
import com.dranonia.pptprofessional.bean.GoodsListBean;
import com.dranonia.pptprofessional.bean.LearningTimeBean;
import com.dranonia.pptprofessional.bean.MbListBean;
import com.dranonia.pptprofessional.bean.NodeListBean;
import com.dranonia.pptprofessional.bean.ResListBean;
import com.dranonia.pptprofessional.bean.ShareBean;
import com.dranonia.pptprofessional.bean.TreeListBean;
import com.dranonia.pptprofessional.bean.UploadMbBean;
import com.dranonia.pptprofessional.bean.User;
import com.dranonia.pptprofessional.bean.VersionUpdataBean;
import com.dranonia.pptprofessional.response.AccountInformationResponse;
import com.dranonia.pptprofessional.response.AddPayOrderResponse;
import com.dranonia.pptprofessional.response.BannerListResponse;
import com.dranonia.pptprofessional.response.ChapterListResponse;
import com.dranonia.pptprofessional.response.ChapterResInformationResponse;
import com.dranonia.pptprofessional.response.EnshrineResponse;
import com.dranonia.pptprofessional.response.GoodsListResponse;
import com.dranonia.pptprofessional.response.LearningTimeResponse;
import com.dranonia.pptprofessional.response.LoginResponse;
import com.dranonia.pptprofessional.response.MbListResponse;
import com.dranonia.pptprofessional.response.NodeListResponse;
import com.dranonia.pptprofessional.response.QueryOrderResponse;
import com.dranonia.pptprofessional.response.ResInformationResponse;
import com.dranonia.pptprofessional.response.ResListBySubResponse;
import com.dranonia.pptprofessional.response.ResListResponse;
import com.dranonia.pptprofessional.response.ResVideoListResponse;
import com.dranonia.pptprofessional.response.TemplateResponse;
import com.dranonia.pptprofessional.response.TreeListResponse;
import com.dranonia.pptprofessional.response.VersionUpdataResponse;
import com.dranonia.pptprofessional.response.VideoCourseResponse;
import com.dranonia.pptprofessional.response.VideoYgCourseResponse;
import com.dranonia.pptprofessional.response.YhListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's requests, one method each. Paths are relative to the base_url setting.
 */
public interface ApiService {
    /**
     * The body is a User wrapping UserInfos, so the JSON has the login fields under param.
     */
    @POST("user/login")
    Call<LoginResponse> login(@Body User user);

    /**
     * Sends no body or query parameters; the token header added in HttpManager is still attached.
     */
    @GET("user/accountInfo")
    Call<AccountInformationResponse> getAccountInformation();

    /**
     * The answer is parsed only into code and msg; Gson ignores any other fields in it.
     */
    @POST("user/logout")
    Call<BaseResponse> logOut();

    @GET("banner/list")
    Call<BannerListResponse> getBannerList();

    @POST("course/tree")
    Call<VideoCourseResponse> getCourseTree(@Body CourseTreeBean bean);

    /**
     * Uses the same endpoint as goodsMeList but parses into a different response class; Gson fills
     * only the fields each class declares, so the two can read different parts of one answer.
     */
    @GET("goods/me")
    Call<VideoYgCourseResponse> goodsMeGmList();

    @GET("goods/me")
    Call<VideoCourseResponse> goodsMeList();

    @POST("version/check")
    Call<VersionUpdataResponse> settingVersion(@Body VersionUpdataBean bean);

    /**
     * The three res calls share ResListBean, so all send {"param":{"id":...}} and differ only in
     * path and answer type.
     */
    @POST("res/videoList")
    Call<ResVideoListResponse> getVideoList(@Body ResListBean bean);

    @POST("res/list")
    Call<ResListResponse> getResList(@Body ResListBean bean);

    @POST("res/listBySub")
    Call<ResListBySubResponse> getResListBySub(@Body ResListBean bean);

    /**
     * getMbList and getYxzMbList take the same paging body and answer shape; only the path
     * differs.
     */
    @POST("template/list")
    Call<MbListResponse> getMbList(@Body MbListBean bean);

    @POST("template/downloads")
    Call<MbListResponse> getYxzMbList(@Body MbListBean bean);

    /**
     * The id goes into the URL, so id "42" gives template/info?id=42; Retrofit leaves the
     * parameter out when id is null.
     */
    @GET("template/info")
    Call<TemplateResponse> getTemplate(@Query("id") String id);

    @POST("template/download")
    Call<BaseResponse> uploadMb(@Body UploadMbBean bean);

    @POST("course/catalogue")
    Call<TreeListResponse> treeList(@Body TreeListBean bean);

    /**
     * Nodes and chapters both send {"parentId"} but parse into different response classes.
     */
    @POST("course/nodes")
    Call<NodeListResponse> getNodeList(@Body NodeListBean bean);

    @POST("course/chapters")
    Call<ChapterListResponse> getChapterList(@Body NodeListBean bean);

    @GET("res/info")
    Call<ResInformationResponse> getResInformation(@Query("id") String id);

    @GET("chapter/info")
    Call<ChapterResInformationResponse> getChapterResInformation(@Query("id") String id);

    @POST("res/share")
    Call<BaseResponse> share(@Body ShareBean bean);

    @POST("res/enshrine")
    Call<EnshrineResponse> enshrine(@Body EnshrineBean bean);

    @POST("res/learningTime")
    Call<LearningTimeResponse> learningTime(@Body LearningTimeBean bean);

    @POST("feedback")
    Call<BaseResponse> feedBack(@Body FeedBackBean bean);

    @POST("goods/list")
    Call<GoodsListResponse> goodsList(@Body GoodsListBean bean);

    @GET("coupon/list")
    Call<YhListResponse> yhList();

    @POST("order/add")
    Call<AddPayOrderResponse> addPayOrder(@Body AddPayOrderBean bean);

    /**
     * Retrofit URL-encodes orderNo into the query string of order/query.
     */
    @GET("order/query")
    Call<QueryOrderResponse> queryOrder(@Query("orderNo") String orderNo);
}
