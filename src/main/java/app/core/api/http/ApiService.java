/*
 * Builds the Retrofit proxy for HttpService once and caches it together with the base URL it was
 * built for. A later call rebuilds the proxy when App.getBaseUrl() has changed. The method is
 * synchronized so the cached proxy and its URL are always set together.
 */
package app.core.api.http;

import com.base.common.app.LoginUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivavik.ksjq.App;
import com.mivavik.ksjq.http.HttpService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's backend API (HttpService) at App.getBaseUrl(). Every request carries the user's token
 * in the "token" header. The beans name their JSON keys with Jackson's JsonProperty, so the Gson
 * converter reads those names too.
 */
public class ApiService {

    /**
     * Holds the cached proxy. It is valid only for the URL in instanceBaseUrl.
     */
    private static HttpService instance;
    private static String instanceBaseUrl;

    public static synchronized HttpService getInstance() {
        String baseUrl = App.getmContext().getBaseUrl() + "/";
        // Builds a new client on the first call or after the base URL changes. Otherwise the
        // cached proxy is returned.
        if (instance == null || !baseUrl.equals(instanceBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The interceptor runs on each request, so the token is read when the
                        // request is sent. A token saved after login is used without rebuilding
                        // the client.
                        Request request = chain.request().newBuilder()
                                .header("token", LoginUtils.getToken())
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            Gson gson = new GsonBuilder()
                    .setFieldNamingStrategy(field -> {
                        // A field without the annotation keeps its Java name as the JSON key.
                        JsonProperty property = field.getAnnotation(JsonProperty.class);
                        return property != null ? property.value() : field.getName();
                    })
                    .create();
            instance = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(HttpService.class);
            // Saved after the build, so the next call compares against the URL this proxy actually
            // uses.
            instanceBaseUrl = baseUrl;
        }
        return instance;
    }
}
