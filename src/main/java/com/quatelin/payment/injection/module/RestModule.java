/*
 * Builds the REST layer: a shared Gson for JSON, a plain OkHttpClient, a converter factory, and a
 * RestService assembled from them. provideRestService first records network and SIM details in
 * static fields. It then derives a client from the injected one, with an authenticator, header,
 * agency, auth and logging interceptors and 30-second timeouts. It wraps that client in Retrofit
 * with Gson conversion and RxJava2 calls on the io scheduler. The authenticator is created before
 * the service exists and receives the service only after Retrofit creates it, which closes the
 * loop between the two.
 */
package com.quatelin.payment.injection.module;

import android.content.Context;
import android.os.Build;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatelin.logger.RmLogger;
import com.quatelin.logger.utils.Device;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.data.local.DatabaseHelper;
import com.quatelin.payment.data.remote.NullOnEmptyConverterFactory;
import com.quatelin.payment.data.remote.RestService;
import com.quatelin.payment.injection.ApplicationContext;
import com.quatelin.payment.interceptors.DriverAuthInterceptor;
import com.quatelin.payment.interceptors.RmAuthenticator;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;
import com.quatelin.utils.GuidUtil;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;
import io.realm.RealmObject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class RestModule {
    /**
     * The escaped quotes are part of the value, so this header is sent wrapped in quotation marks.
     */
    private static final String CLIENT_TYPE_VALUE = "\"Android Driver App\"";

    public static final String HEADER_AUTH = "Authorization";
    public static final String HEADER_CORRELATION_ID = "rm-correlation-id";
    public static final String HEADER_APP_SESSION_ID = "rm-app-session-id";
    public static final String HEADER_CLIENT_TYPE = "rm-client-type";
    public static final String HEADER_DEVICE_BRAND = "rm-device-brand";
    public static final String HEADER_DEVICE_MODEL = "rm-device-model";
    public static final String HEADER_NETWORK_OPERATOR = "rm-network-operator";
    public static final String HEADER_NETWORK_COUNTRY_CODE = "rm-network-country-code";
    public static final String HEADER_SIM_OPERATOR = "rm-sim-operator";
    public static final String HEADER_AGENCY_ABBREVIATION = "rm-agency-abbreviation";
    public static final String HEADER_OPERATING_SYSTEM = "rm-os";
    public static final String HEADER_OPERATING_SYSTEM_VERSION ="rm-os-version";

    /**
     * Built lazily by getGson on its first call and reused by every later call.
     */
    private static Gson sGson;

    private static String DEVICE_BRAND_VALUE = Build.BRAND;
    private static String DEVICE_MODEL_VALUE = Build.MODEL;
    private static int    DEVICE_BUILD_VERSION = Build.VERSION.SDK_INT;
    private static String OPERATING_SYSTEM = "Android";
    /**
     * Filled in by provideRestService and read by the header interceptor on each request, so these
     * hold the values read at the most recent provideRestService call.
     */
    private static String NETWORK_OPERATOR_VALUE;
    private static String NETWORK_COUNTRY_CODE_VALUE;
    private static String SIM_OPERATOR_VALUE;

    /**
     * Returns the single Gson, creating it on the first call. Dates are read and written as eight
     * digits for year, month and day, a literal T, then six digits for hour, minute and second.
     * Lenient mode tolerates malformed JSON.
     */
    public static Gson getGson() {
        if (sGson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            sGson = gsonBuilder.setDateFormat("yyyyMMdd'T'HHmmss")
                    .setExclusionStrategies(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            // Drops only the fields declared on RealmObject itself; fields
                            // declared in its subclasses are still serialized.
                            return f.getDeclaringClass().equals(RealmObject.class);
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> clazz) {
                            return false;
                        }
                    })
                    .setLenient()
                    .create();
        }
        return sGson;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // A bare client; provideRestService derives its configured client from this one through
        // newBuilder, which shares this client's connection pool and dispatcher.
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    NullOnEmptyConverterFactory provideNullOnEmptyConverterFactory() {
        return new NullOnEmptyConverterFactory();

    }

    @Provides
    @Named("paymentApi")
    @Singleton
    RestService provideRestService(OkHttpClient okHttpClient, DatabaseHelper databaseHelper,
                                   @ApplicationContext Context context) {

        // Read once per call here rather than once per request, so every request sends these same
        // values until the service is built again.
        NETWORK_OPERATOR_VALUE = Device.getNetworkOperator(MainApplication.getAppContext());
        NETWORK_COUNTRY_CODE_VALUE = Device.getNetworkCountryCodeIso(MainApplication.getAppContext());
        SIM_OPERATOR_VALUE = Device.getSimOperator(MainApplication.getAppContext());

        // Created before any service exists; setRestService at the end of this method gives it the
        // service that uses it.
        RmAuthenticator authenticator = new RmAuthenticator(databaseHelper);

        // add authenticator
        OkHttpClient.Builder httpClient = okHttpClient.newBuilder()
                .authenticator(authenticator);

        // add logging interceptor
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // add correlation interceptor
        Interceptor correlationInterceptor = chain -> {

            // A fresh uppercase UUID gives each request its own correlation id. The app session id
            // and the agency abbreviation are looked up again on every request, from preferences
            // and from settings, and the abbreviation defaults to an empty string.
            String correlationValue = UUID.randomUUID().toString().toUpperCase();
            String appSessionValue = GuidUtil.getGuid(MainApplication.getDataManager().getPreferencesHelper().getSharedPreferences());
            String agencyAbbreviationValue = SettingUtil.getInstance(context)
                    .getSetting(context.getString(R.string.key_agency_designator), "");

            Request original = chain.request();

            // addHeader appends rather than replaces, so a header already on the original request
            // would be sent twice; the SDK level goes out as text, e.g. 28 becomes "28".
            Request request = original.newBuilder()
                    .addHeader(HEADER_CORRELATION_ID, correlationValue)
                    .addHeader(HEADER_APP_SESSION_ID, appSessionValue)
                    .addHeader(HEADER_CLIENT_TYPE, CLIENT_TYPE_VALUE)
                    .addHeader(HEADER_DEVICE_BRAND, DEVICE_BRAND_VALUE)
                    .addHeader(HEADER_DEVICE_MODEL, DEVICE_MODEL_VALUE)
                    .addHeader(HEADER_NETWORK_OPERATOR, NETWORK_OPERATOR_VALUE)
                    .addHeader(HEADER_NETWORK_COUNTRY_CODE, NETWORK_COUNTRY_CODE_VALUE)
                    .addHeader(HEADER_SIM_OPERATOR, SIM_OPERATOR_VALUE)
                    .addHeader(HEADER_AGENCY_ABBREVIATION, agencyAbbreviationValue)
                    .addHeader(HEADER_OPERATING_SYSTEM, OPERATING_SYSTEM)
                    .addHeader(HEADER_OPERATING_SYSTEM_VERSION, String.valueOf(DEVICE_BUILD_VERSION))
                    .build();
            return chain.proceed(request);
        };

        // Add agency info (url) interceptor
        AgencyInfoUrlInterceptor agencyInterceptor = AgencyInfoUrlInterceptor.getInstance("", "demo", context);

      // Add logger interceptor
        Interceptor loggingInterceptor = chain -> {
          // OkHttp runs application interceptors in the order they are added, and this one is
          // added last, so the request it logs already carries every header the earlier
          // interceptors added.
          Request request = chain.request();
          RmLogger.getInstance(context).logRestRequest(request);
          return chain.proceed(request);
        };

        // Register the interceptors in order.
        httpClient.addInterceptor(correlationInterceptor);
        httpClient.addInterceptor(new DriverAuthInterceptor());
        httpClient.addInterceptor(agencyInterceptor);
        httpClient.addInterceptor(logging);
        httpClient.addInterceptor(loggingInterceptor);

        httpClient.build();

        // These timeouts still reach the client that Retrofit uses, because callFactory builds a
        // new client from this builder after they are set.
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        httpClient.connectTimeout(30, TimeUnit.SECONDS);

        // Responses are decoded with the shared Gson, and RxJava2 calls subscribe on the io
        // scheduler.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://url.url")
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .callFactory(httpClient.build())
                .build();
        RestService restService = retrofit.create(RestService.class);
        // Gives the authenticator the same service instance that is returned to callers, whose
        // client was built around that authenticator.
        authenticator.setRestService(restService);
        return restService;
    }
}
