package app.net;

import com.obdelia.literature.bean.AdDataBean;
import com.obdelia.literature.bean.ChaptersBean;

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
}
