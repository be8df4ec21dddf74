/*
 * Keeps one Retrofit service for the shop server and sends GET, form POST and multipart upload
 * calls through it, each answering the raw body as a String Observable. The service is built
 * lazily and is rebuilt when the server setting has changed since the last build, so both static
 * fields change together under the class lock. An OkHttp interceptor adds the two saved login
 * tokens as headers on every request.
 */
package loot.inmall.common.network;

import java.util.Map;

import io.reactivex.Observable;
import loot.inmall.common.utils.SharedPreferencesUtils;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The shop server's address and the HTTP client. The server is a setting: the system property
 * {@code loot.inmall.server}, this machine's port 8080 when unset. Each request carries the tokens
 * saved at login.
 */
public class RetrofitConfig {

    /** Article pages: this base followed by the article id. */
    public static String newsUrl = "https://shop.example/article.html?id=";

    /**
     * The base address the current api was built with; it is compared against baseUrl() to notice
     * a changed setting.
     */
    private static String apiBase;
    private static Api api;

    interface Api {
        @GET
        Observable<String> get(@Url String url, @QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST
        Observable<String> post(@Url String url, @FieldMap Map<String, String> params);

        @POST
        Observable<String> upload(@Url String url, @Body MultipartBody body);
    }

    public static String baseUrl() {
        return System.getProperty("loot.inmall.server", "http://127.0.0.1:8080/");
    }

    public static Observable<String> get(String url, Map<String, String> params) {
        return api().get(url, params);
    }

    public static Observable<String> post(String url, Map<String, String> params) {
        return api().post(url, params);
    }

    public static Observable<String> upload(String url, MultipartBody body) {
        return api().upload(url, body);
    }

    private static synchronized Api api() {
        // The property's value must end in "/", because Retrofit's baseUrl rejects a base whose
        // path doesn't.
        if (api == null || !baseUrl().equals(apiBase)) {
            apiBase = baseUrl();
            // The tokens are read from the store on each request, not once here, so a new login or
            // a logout takes effect without rebuilding; a cleared token is sent as an empty
            // header.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("csrfToken", SharedPreferencesUtils.getInstance().getString("a_csrfToken", ""))
                    .header("loginSmsToken", SharedPreferencesUtils.getInstance().getString("a_login_sms_token", ""))
                    .build())).build();
            api = new Retrofit.Builder().baseUrl(apiBase).client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(Api.class);
        }
        return api;
    }
}
