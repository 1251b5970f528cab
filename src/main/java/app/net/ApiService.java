package app.net;

import com.obdelia.literature.bean.AdDataBean;
import com.obdelia.literature.bean.ChaptersBean;
import com.obdelia.literature.bean.LoginBean;
import com.obdelia.literature.bean.UserBean;
import com.obdelia.literature.bean.AudioBookDetailBean;
import com.obdelia.literature.bean.AudioBookListBean;
import com.obdelia.literature.bean.AudioChapterBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server's endpoints. Every request posts its parameters as a JSON object.
 */
public interface ApiService {

    @POST("ad/data")
    Observable<BaseResponse<AdDataBean>> getAdData(@Body Map<String, Object> map);

    @POST("ad/stat")
    Observable<BaseResponse<Object>> uploadAdStat(@Body Map<String, Object> map);

    @POST("user/feedback")
    Observable<BaseResponse<String>> submitFeedback(@Body Map<String, Object> map);

    @POST("book/chapters")
    Observable<BaseResponse<List<ChaptersBean>>> getChapters(@Body Map<String, Object> map);

    @POST("cartoon/chapters")
    Observable<BaseResponse<List<ChaptersBean>>> getCartoonChapters(@Body Map<String, Object> map);

    @POST("book/chapter")
    Observable<BaseResponse<ChaptersBean>> getChapter(@Body Map<String, Object> map);
    @POST("user/sms_code")
    Observable<BaseResponse<String>> getSmsCode(@Body Map<String, Object> map);

    @POST("user/login")
    Observable<BaseResponse<LoginBean>> login(@Body Map<String, Object> map);

    @POST("user/info")
    Observable<BaseResponse<UserBean>> getUserInfo(@Body Map<String, Object> map);

    @POST("user/destroy")
    Observable<BaseResponse<String>> destroyAccount(@Body Map<String, Object> map);
    @POST("audio/list")
    Observable<BaseResponse<AudioBookListBean>> getAudioBookList(@Body Map<String, Object> map);

    @POST("audio/detail")
    Observable<BaseResponse<AudioBookDetailBean>> getAudioBookDetail(@Body Map<String, Object> map);

    @POST("audio/chapters")
    Observable<BaseResponse<List<AudioChapterBean>>> getAudioChapters(@Body Map<String, Object> map);

    @POST("audio/similar")
    Observable<BaseResponse<List<AudioBookDetailBean>>> getSimilarAudioBooks(@Body Map<String, Object> map);

    @POST("audio/addShelf")
    Observable<BaseResponse<String>> addAudioBookShelf(@Body Map<String, Object> map);

    @POST("audio/buyChapter")
    Observable<BaseResponse<AudioChapterBean>> buyAudioChapter(@Body Map<String, Object> map);
}
