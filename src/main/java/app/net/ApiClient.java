/*
 * Builds the Retrofit service lazily and rebuilds it whenever AppConfig.baseUrl differs from the
 * URL it was built with. The method is synchronized, so concurrent callers share one build.
 */
package app.net;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import config.AppConfig;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app server's API. Every request carries the signed-in user's token in the "token" header.
 */
public class ApiClient {

    private static ApiService service;
    private static String serviceUrl;

    public static synchronized ApiService service() {
        if (service == null || !AppConfig.baseUrl.equals(serviceUrl)) {
            // The interceptor reads AppConfig.token on each request, so a new token applies
            // without a rebuild; a null token sends an empty header.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", AppConfig.token == null ? "" : AppConfig.token).build()))
                    .build();
            // Retrofit rejects a base URL whose path does not end in a slash.
            service = new Retrofit.Builder()
                    .baseUrl(AppConfig.baseUrl)
                    .client(client)
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceUrl = AppConfig.baseUrl;
        }
        return service;
    }
}
