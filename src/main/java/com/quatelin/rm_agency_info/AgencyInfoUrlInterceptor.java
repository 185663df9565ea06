/*
 * Rewrites outgoing OkHttp requests so that the FILLER_URL base is replaced by the agency's real
 * URL, which is cached in shared preferences together with the agency abbreviation. When no URL is
 * cached, intercept fetches one synchronously through AgencyInfo, using the stored abbreviation
 * and mConfig, before sending the request. Changing the abbreviation clears the cached URL, so the
 * next request triggers a fresh lookup. The no-argument getInstance returns the instance most
 * recently made by the three-argument getInstance.
 */
package com.quatelin.rm_agency_info;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor class used to dynamically change the base Url. Changes the url before the request is
 * sent.
 * <p>
 * The REST interface must be set up with the FILLER_URL used.
 */
public class AgencyInfoUrlInterceptor implements Interceptor {
    private static final String AGENCY_URL_KEY = "AGENCY_URL_KEY";
    private static final String AGENCY_ABBR_KEY = "AGENCY_ABBR_KEY";
    public static final String FILLER_URL = "http://url.url";
    private PreferencesHelper mPreferencesHelper;
    private String mConfig;
    private static AgencyInfoUrlInterceptor sInstance;

    /**
     * A null or empty abbreviation leaves the stored one untouched, so the new instance keeps
     * using the previous agency.
     */
    private AgencyInfoUrlInterceptor(@Nullable String agencyAbbr,
                                     String config,
                                     Context context) {
        mPreferencesHelper = new PreferencesHelper(context);
        mConfig = config;
        if (agencyAbbr != null && !agencyAbbr.isEmpty()) {
            setAgencyAbbr(agencyAbbr);
        }
    }

    /**
     * Each call builds a new instance and replaces the stored one; the no-argument getInstance
     * returns null until this has run once.
     */
    public static AgencyInfoUrlInterceptor getInstance(@Nullable String agencyAbbr,
                                                        String config,
                                                        Context context) {
        sInstance = new AgencyInfoUrlInterceptor(agencyAbbr, config, context);
        return sInstance;
    }

    public static AgencyInfoUrlInterceptor getInstance() {
        return sInstance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        String urlString = url.url().toString();

        String agencyUrl = mPreferencesHelper.getSharedPreferenceString(AGENCY_URL_KEY, "");
        // A blocking lookup happens here on OkHttp's request thread; if it throws, the IOException
        // fails this request instead of sending it.
        if (agencyUrl.isEmpty()) {
            resetAgencyUrlSync();
            agencyUrl = mPreferencesHelper.getSharedPreferenceString(AGENCY_URL_KEY, "");
        }
        // Every occurrence of FILLER_URL is swapped, e.g. FILLER_URL followed by /api/items
        // becomes the agency URL followed by /api/items; a URL without the filler passes through
        // unchanged.
        String newUrl = urlString.replace(FILLER_URL, agencyUrl);

        Request newRequest = chain.request().newBuilder()
                .url(newUrl)
                .build();

        return chain.proceed(newRequest);
    }

    public void resetAgencyUrlAsync(final AgencyInfo.GotAgencyUrlCallback gotAgencyUrlCallback) {
        AgencyInfo.getAgencyUrlAsync(
                mPreferencesHelper.getSharedPreferenceString(AGENCY_ABBR_KEY, ""),
                mConfig,
                new AgencyInfo.GotAgencyUrlCallback() {
                    @Override
                    public void gotAgencyURL(String url) {
                        setAgencyUrl(url);
                        gotAgencyUrlCallback.gotAgencyURL(url);
                    }

                    @Override
                    public void failed(String text) {
                        gotAgencyUrlCallback.failed(text);
                    }
                });
    }

    /**
     * Wraps AgencyNotFoundException in IOException so that callers such as intercept need to
     * handle only IOException.
     */
    public String resetAgencyUrlSync() throws IOException {
        final String agencyAbbr = mPreferencesHelper.getSharedPreferenceString(AGENCY_ABBR_KEY, "");
        try {
            String newUrl = AgencyInfo.getAgencyUrl(agencyAbbr, mConfig);
            setAgencyUrl(newUrl);
            return newUrl;
        } catch (AgencyNotFoundException e) {
            throw new IOException("Could not load agency information", e);
        }
    }

    public void setAgencyAbbr(String agencyAbbr) {
        // The URL is cleared only when the abbreviation changes, so a valid cache is kept for the
        // same agency while a different agency forces a new lookup.
        if (!mPreferencesHelper.getSharedPreferenceString(AGENCY_ABBR_KEY, "").equals(agencyAbbr)) {
            setAgencyUrl("");
        }
        mPreferencesHelper.setSharedPreferenceString(AGENCY_ABBR_KEY, agencyAbbr);
    }

    public String getAgencyUrl() {
        return mPreferencesHelper.getSharedPreferenceString(AGENCY_URL_KEY, "");
    }

    public void setAgencyUrl(String newUrl) {
        mPreferencesHelper.setSharedPreferenceString(AGENCY_URL_KEY, newUrl);
    }
}
