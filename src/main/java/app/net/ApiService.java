package app.net;

import com.obdelia.literature.bean.AdDataBean;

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
}
