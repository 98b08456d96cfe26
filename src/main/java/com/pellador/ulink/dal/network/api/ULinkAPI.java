/*
 * Declares the app's backend endpoints as a Retrofit interface, so each method only describes a
 * request and returns an unsent Call. Every result is wrapped in one of three envelopes: plain,
 * object or list. Each envelope pairs with the callback of the same shape, such as a Call of a
 * DateEntity list handled by ListResultCallback of DateEntity. All but the version check are
 * form-encoded or multipart POSTs that carry user_token. Photo wall, icon and video uploads each
 * have two overloads on one path: a string form field and a multipart file part. postDate and
 * rePostDate share a path and differ only by old_activity_id.
 */
package com.pellador.ulink.dal.network.api;

import com.pellador.ulink.entity.BannerEntity;
import com.pellador.ulink.entity.CheckVersionEntity;
import com.pellador.ulink.entity.ClickBtnAcceptOrRefuseNWData;
import com.pellador.ulink.entity.DateInvitePostNWData;
import com.pellador.ulink.entity.DateInviteReceiveNWData;
import com.pellador.ulink.entity.DateUserEntity;
import com.pellador.ulink.entity.IntegerEntity;
import com.pellador.ulink.entity.LoginUserEntity;
import com.pellador.ulink.entity.MyDatePassEntity;
import com.pellador.ulink.entity.RatingsEntity;
import com.pellador.ulink.entity.SplashADEntity;
import com.pellador.ulink.entity.WhoSeeMeNWData;
import com.pellador.ulink.entity.db.BlackListEntity;
import com.pellador.ulink.entity.db.DateCommentEntity;
import com.pellador.ulink.entity.db.DateEntity;
import com.pellador.ulink.entity.db.FavoritePeopleEntity;
import com.pellador.ulink.entity.db.ImageEntity;
import com.pellador.ulink.entity.db.MyDateCommentEntity;
import com.pellador.ulink.entity.db.MyFansEntity;
import com.pellador.ulink.entity.db.NearUserEntity;
import com.pellador.ulink.entity.db.RandomUserEntity;
import com.pellador.ulink.entity.db.RankUserEntity;
import com.pellador.ulink.entity.db.SystemMessageEntity;
import com.pellador.ulink.entity.db.ZoneUserEntity;

import java.util.List;

import net.pellador.common.entity.base.BaseListResponseEntity;
import net.pellador.common.entity.base.BaseObjResponseEntity;
import net.pellador.common.entity.base.BaseResponseEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime. Paths have no leading slash, so they resolve
 * against the base URL the Retrofit instance was built with. Most list endpoints page by a cursor
 * field such as last_id, tail_id or last_record_id, while getNearUser pages by page_index.
 * Retrofit leaves out a null form field, so a null filter_sexual is not sent at all, and boolean
 * fields are sent as the text true or false. Each returned Call can run only once, so a retry
 * needs a fresh call or clone().
 */
public interface ULinkAPI {

    //获取短信验证码
    @FormUrlEncoded
    @POST("Register/reqMsg")
    Call<BaseResponseEntity> sendCode(@Field("phone") String phone);

    //校验短信验证码
    @FormUrlEncoded
    @POST("Register/verifyMsg")
    Call<BaseObjResponseEntity<LoginUserEntity>> verifyCode(@Field("phone") String phone, @Field("auth_code") String authCode);

    //完善用户资料
    @FormUrlEncoded
    @POST("Register/inputInfo")
    Call<BaseObjResponseEntity<LoginUserEntity>> completeData(@Field("user_token") String token,
                                                              @Field("icon") String icon,
                                                              @Field("nick_name") String nick_name,
                                                              @Field("gender") String gender,
                                                              @Field("school") String school,
                                                              @Field("major") String major,
                                                              @Field("year") String year);

    //获取启动广告
    @FormUrlEncoded
    @POST("AppBanner/getStart")
    Call<BaseObjResponseEntity<SplashADEntity>> getSplashAD(@Field("user_token") String token);

    //获取首页Banner
    @FormUrlEncoded
    @POST("AppBanner/get")
    Call<BaseObjResponseEntity<BannerEntity>> getBanner(@Field("user_token") String token);

    //获取推荐好友
    @FormUrlEncoded
    @POST("AlongWithReason/freshOrLoad")
    Call<BaseListResponseEntity<RandomUserEntity>> listRandomUser(@Field("user_token") String token,
                                                              @Field("filter_school") String filter_school,
                                                              @Field("filter_sexual") Integer filter_sexual,
                                                              @Field("tail_id") String tail_id,
                                                              @Field("page_size") int page_size);

    //点赞推荐好友
    @FormUrlEncoded
    @POST("AlongWithReason/likeIt")
    Call<BaseResponseEntity> likeIt(@Field("user_token") String token,
                                    @Field("user_id") String user_id,
                                    @Field("likeit") boolean likeIt);

    //获取附近的人
    @FormUrlEncoded
    @POST("Meet/nearbyPeople")
    Call<BaseObjResponseEntity<NearUserEntity>> getNearUser(@Field("user_token") String token,
                                                            @Field("lat") String lat,
                                                            @Field("lon") String lon,
                                                            @Field("page_index") int page_index);

    //排行榜
    @FormUrlEncoded
    @POST("Meet/rankingList")
    Call<BaseListResponseEntity<RankUserEntity>> getRankUser(@Field("user_token") String token);

    //获取最近活动
    @FormUrlEncoded
    @POST("ShowActivity/getAllActivity")
    Call<BaseListResponseEntity<DateEntity>> listDateMain(@Field("user_token") String token,
                                                          @Field("last_id") long last_id);

    //检索标签
    @FormUrlEncoded
    @POST("Homepage/tags")
    Call<BaseListResponseEntity<String>> listTags(@Field("user_token") String token,
                                                @Field("type") int type);

    //获取用户空间
    @FormUrlEncoded
    @POST("Homepage/show")
    Call<BaseObjResponseEntity<ZoneUserEntity>> getZoneUser(@Field("user_token") String token, @Field("user_id") String user_id);

    //修改用户照片墙
    @FormUrlEncoded
    @POST("Upload/setPhotoWall")
    Call<BaseListResponseEntity<ImageEntity>> updateUserPhoto(@Field("user_token") String token, @Field("image") String image);

    //修改用户照片墙
    @Multipart
    @POST("Upload/setPhotoWall")
    Call<BaseListResponseEntity<ImageEntity>> updateUserPhoto(@Part("user_token") RequestBody token, @Part List<MultipartBody.Part> images);

    //删除照片墙指定图片
    @FormUrlEncoded
    @POST("Upload/delPhotoWall")
    Call<BaseListResponseEntity<ImageEntity>> deleteUserImage(@Field("user_token") String token, @Field("image_id") long id);

    //修改用户头像
    @FormUrlEncoded
    @POST("Upload/updateIcon")
    Call<BaseObjResponseEntity<ImageEntity>> updateUserIcon(@Field("user_token") String token, @Field("icon") String icon);

    //修改用户头像
    @Multipart
    @POST("Upload/updateIcon")
    Call<BaseObjResponseEntity<ImageEntity>> updateUserIcon(@Part("user_token") RequestBody token, @Part MultipartBody.Part image);

    //修改用户自我介绍
    @FormUrlEncoded
    @POST("Homepage/setInfo")
    Call<BaseObjResponseEntity<ZoneUserEntity>> updateUserInfo(@Field("user_token") String token, @Field("content") String content);

    //上传用户视频
    @FormUrlEncoded
    @POST("Upload/setVideo")
    Call<BaseObjResponseEntity<ZoneUserEntity>> updateUserVideo(@Field("user_token") String token, @Field("video") String video);

    //上传用户视频
    @Multipart
    @POST("Upload/setVideo")
    Call<BaseObjResponseEntity<ZoneUserEntity>> updateUserVideo(@Part("user_token") RequestBody token, @Part MultipartBody.Part video);

    //删除视频
    @FormUrlEncoded
    @POST("Upload/delVideo")
    Call<BaseObjResponseEntity<ZoneUserEntity>> deleteUserVideo(@Field("user_token") String token);

    //加入黑名单
    @FormUrlEncoded
    @POST("Homepage/addBlack")
    Call<BaseResponseEntity> addToBlackList(@Field("user_token") String token, @Field("black_Id") String black_id, @Field("blackIt") boolean blackIt);

    //获取最新的版本信息
    @GET("software/update")
    Call<BaseObjResponseEntity<CheckVersionEntity>> checkVersion(@Query("version") String version);

    //获取我粉过的人（被我感兴趣的人）
    @FormUrlEncoded
    @POST("Homepage/favorites")
    Call<BaseListResponseEntity<FavoritePeopleEntity>> getFavoritePeople(@Field("user_token") String token, @Field("last_record_id") String last_record_id);

    //获取粉过我的人
    @FormUrlEncoded
    @POST("Homepage/fans")
    Call<BaseListResponseEntity<MyFansEntity>> getMyFans(@Field("user_token") String token, @Field("last_record_id") String last_record_id);

    //获取黑名单...
    @FormUrlEncoded
    @POST("Homepage/BlackList")
    Call<BaseListResponseEntity<BlackListEntity>> getBlackList(@Field("user_token") String token, @Field("last_record_id") String last_record_id);

    //获取最近来看过我的人...
    @FormUrlEncoded
    @POST("Homepage/record")
    Call<BaseObjResponseEntity<WhoSeeMeNWData>> getWhoSeeMe(@Field("user_token") String token, @Field("last_record_id") String last_record_id);

    //获取自己以往的约会...
    @FormUrlEncoded
    @POST("ShowActivity/showMyOlderActivity")
    Call<BaseListResponseEntity<MyDatePassEntity>> listMyDatePass(@Field("user_token") String token, @Field("last_id") long lastId);

    //获取自己当下活动——最近活动...
    @FormUrlEncoded
    @POST("ShowActivity/showMyNowActivity")
    Call<BaseListResponseEntity<DateEntity>> getMyDateNow(@Field("user_token") String token, @Field("last_id") long lastId);

    //获取发布的约会详情...
    @FormUrlEncoded
    @POST("ShowActivity/getActivityById")
    Call<BaseObjResponseEntity<DateEntity>> getDateDetail(@Field("user_token") String token, @Field("activity_id") long activityId);

    //获取活动评论...
    @FormUrlEncoded
    @POST("ShowActivity/getCommentByActivityId")
    Call<BaseListResponseEntity<DateCommentEntity>> listDateComment(@Field("user_token") String token, @Field("activity_id") long activityId, @Field("last_id") long last_id);

    //发表活动评论...
    @FormUrlEncoded
    @POST("InsertActivityInfo/addActivityComment")
    Call<BaseObjResponseEntity<DateCommentEntity>> postDateComment(@Field("user_token") String token, @Field("receive_user_id") String receive_user_id, @Field("activity_id") long activityId, @Field("content") String content);

    //获取所有发出去的评论...
    @FormUrlEncoded
    @POST("ShowActivity/getTempComment")
    Call<BaseListResponseEntity<MyDateCommentEntity>> listMyDateComment(@Field("user_token") String token);

    //找到我最近发起的活动邀约...
    @FormUrlEncoded
    @POST("ShowMeetDating/showMyNowSendMeetDating")
    Call<BaseObjResponseEntity<DateInvitePostNWData>> getDateInvitePost(@Field("user_token") String token, @Field("state") String state, @Field("last_activity_id") String last_activity_id);

    //所有收到约会_结果...
    @FormUrlEncoded
    @POST("ShowMeetDating/showMyNowActivityMeetDating")
    Call<BaseObjResponseEntity<DateInviteReceiveNWData>> getDateInviteReceive(@Field("user_token") String token, @Field("last_user_id") String last_user_id, @Field("last_activity_id") String last_activity_id, @Field("last_meetdateing_id") String last_meetdateing_id);

    //接受、拒绝别人的约会
    @FormUrlEncoded
    @POST("HandleMeetDating/handleRecevieMeetDating")
    Call<BaseObjResponseEntity<ClickBtnAcceptOrRefuseNWData>> clickBtnAcceptOrRefuse(@Field("user_token") String token, @Field("activity_id") String activity_id, @Field("user_id") String user_id, @Field("state") int state);

    //参加约会
    @FormUrlEncoded
    @POST("HandleMeetDating/sendMeetDating")
    Call<BaseResponseEntity> attendDate(@Field("user_token") String token, @Field("activity_id") String activity_id);

    //对感兴趣...
    @FormUrlEncoded
    @POST("ShowActivity/interest")
    Call<BaseObjResponseEntity<IntegerEntity>> interestDate(@Field("user_token") String token, @Field("activity_id") long activity_id);

    //获取尚未评价的约会用户
    @FormUrlEncoded
    @POST("AppraiseAction/showUserWhoNotAppraise")
    Call<BaseListResponseEntity<DateUserEntity>> listDateUser(@Field("user_token") String token, @Field("activity_id") long activity_id);

    //删除约会
    @FormUrlEncoded
    @POST("ShowActivity/delete")
    Call<BaseResponseEntity> deleteDate(@Field("user_token") String token, @Field("activity_id") long activity_id);

    //正式发起活动
    @FormUrlEncoded
    @POST("InsertActivityInfo/addActivity")
    Call<BaseObjResponseEntity<DateEntity>> postDate(
            @Field("user_token") String token,
            @Field("title") String activity_title,
            @Field("time") long activity_time,
            @Field("map_place") String map_place,
            @Field("longitude") double map_lon,
            @Field("latitude") double map_lat,
            @Field("detail_place") String detailPlace,
            @Field("description") String detailDes);

    //确认修改、重新发起活动
    @FormUrlEncoded
    @POST("InsertActivityInfo/addActivity")
    Call<BaseObjResponseEntity<DateEntity>> rePostDate(
            @Field("old_activity_id") long old_activity_id,
            @Field("user_token") String token,
            @Field("title") String activity_title,
            @Field("time") long activity_time,
            @Field("map_place") String map_place,
            @Field("longitude") double map_lon,
            @Field("latitude") double map_lat,
            @Field("detail_place") String detailPlace,
            @Field("description") String detailDes);

    //评分
    @FormUrlEncoded
    @POST("AppraiseAction/appraise")
    Call<BaseResponseEntity> score(@Field("user_token") String token, @Field("activity_id") long activityId, @Field("rating_content") String rating_content);

    //获取评分
    @FormUrlEncoded
    @POST("AppraiseAction/receivedAppraises")
    Call<BaseObjResponseEntity<RatingsEntity>> getRating(@Field("user_token") String token, @Field("activity_id") long activityId);

    //获取系统消息
    @FormUrlEncoded
    @POST("ShowSysInfo/all")
    Call<BaseListResponseEntity<SystemMessageEntity>> listSystemMessage(@Field("user_token") String token);

    //反馈
    @FormUrlEncoded
    @POST("FeedBack/input")
    Call<BaseResponseEntity> feedBack(@Field("user_token") String token, @Field("user_id") String user_id, @Field("content") String content);
}
