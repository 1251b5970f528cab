/*
 * Declares the server endpoints as a Retrofit interface. Each method posts its map as the JSON
 * request body to a path relative to the base URL. It returns an Observable of the server's
 * wrapper, whose data has the type given in the angle brackets. Through the RxJava 2 call adapter
 * the Observable is cold: nothing is sent until it is subscribed, and each subscription sends the
 * request again. Callers choose the parameter names as map keys.
 */
package app.net;

import com.obdelia.literature.bean.AdDataBean;
import com.obdelia.literature.bean.AudioCoinBuyRecordBean;
import com.obdelia.literature.bean.BookShelfListBean;
import com.obdelia.literature.bean.BookDetialBean;
import com.obdelia.literature.bean.ChaptersBean;
import com.obdelia.literature.bean.SearchResultBean;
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

    /**
     * getAdData returns an AdDataBean, while uploadAdStat's reply data is left untyped as Object.
     */
    @POST("ad/data")
    Observable<BaseResponse<AdDataBean>> getAdData(@Body Map<String, Object> map);

    @POST("ad/stat")
    Observable<BaseResponse<Object>> uploadAdStat(@Body Map<String, Object> map);

    @POST("user/feedback")
    Observable<BaseResponse<String>> submitFeedback(@Body Map<String, Object> map);

    /**
     * The book and cartoon chapter lists share ChaptersBean as their element type, and the single
     * chapter uses the same bean.
     */
    @POST("book/chapters")
    Observable<BaseResponse<List<ChaptersBean>>> getChapters(@Body Map<String, Object> map);

    @POST("cartoon/chapters")
    Observable<BaseResponse<List<ChaptersBean>>> getCartoonChapters(@Body Map<String, Object> map);

    @POST("book/chapter")
    Observable<BaseResponse<ChaptersBean>> getChapter(@Body Map<String, Object> map);

    /**
     * The SMS code request answers with a String payload, login with a LoginBean.
     */
    @POST("user/sms_code")
    Observable<BaseResponse<String>> getSmsCode(@Body Map<String, Object> map);

    @POST("user/login")
    Observable<BaseResponse<LoginBean>> login(@Body Map<String, Object> map);

    @POST("user/info")
    Observable<BaseResponse<UserBean>> getUserInfo(@Body Map<String, Object> map);

    @POST("user/invite_code")
    Observable<BaseResponse<String>> submitInviteCode(@Body Map<String, Object> map);

    @POST("user/destroy")
    Observable<BaseResponse<String>> destroyAccount(@Body Map<String, Object> map);

    /**
     * Unlike most list endpoints here, reading history and purchase records come wrapped in a bean
     * rather than as a List.
     */
    @POST("user/read_history")
    Observable<BaseResponse<BookShelfListBean>> getReadHistory(@Body Map<String, Object> map);

    @POST("user/buy_record")
    Observable<BaseResponse<AudioCoinBuyRecordBean>> getBuyRecord(@Body Map<String, Object> map);
    /**
     * Audio book endpoints: the list comes wrapped in AudioBookListBean, while chapters and
     * similar books come as plain lists.
     */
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

    /**
     * Buying an audio chapter answers with an AudioChapterBean.
     */
    @POST("audio/buyChapter")
    Observable<BaseResponse<AudioChapterBean>> buyAudioChapter(@Body Map<String, Object> map);
    @POST("book/detail")
    Observable<BaseResponse<BookDetialBean>> getBookDetail(@Body Map<String, Object> map);

    @POST("book/similar")
    Observable<BaseResponse<List<BookDetialBean>>> getSimilarBooks(@Body Map<String, Object> map);

    @POST("book/shelf_add")
    Observable<BaseResponse<String>> addBookShelf(@Body Map<String, Object> map);

    /**
     * ReadRecordManager posts type and articleid here and ignores the reply data.
     */
    @POST("book/event")
    Observable<BaseResponse<Object>> recordEvent(@Body Map<String, Object> map);

    @POST("search/hot_words")
    Observable<BaseResponse<List<String>>> getHotWords(@Body Map<String, Object> map);

    @POST("search/books")
    Observable<BaseResponse<List<SearchResultBean>>> search(@Body Map<String, Object> map);
    /**
     * Wallet and coin endpoints name their bean types in full instead of importing them.
     */
    @POST("wallet/red_packet")
    Observable<BaseResponse<com.obdelia.literature.bean.RedPackageBean>> openRedPackage(@Body Map<String, Object> map);

    @POST("wallet/info")
    Observable<BaseResponse<com.obdelia.literature.bean.WalletBean>> getWalletInfo(@Body Map<String, Object> map);

    @POST("wallet/withdraw")
    Observable<BaseResponse<String>> commitWithdrawal(@Body Map<String, Object> map);

    @POST("wallet/records")
    Observable<BaseResponse<java.util.List<com.obdelia.literature.bean.WithdrawalRecordBean>>> getWithdrawalRecords(@Body Map<String, Object> map);

    @POST("coin/packages")
    Observable<BaseResponse<java.util.List<com.obdelia.literature.bean.CoinPackageBean>>> getCoinPackages(@Body Map<String, Object> map);

    @POST("coin/order")
    Observable<BaseResponse<String>> createCoinOrder(@Body Map<String, Object> map);
    /**
     * The ranking reuses BookDetialBean, the same element type as similar books.
     */
    @POST("book/ranking")
    Observable<BaseResponse<List<BookDetialBean>>> getRanking(@Body Map<String, Object> map);
}
