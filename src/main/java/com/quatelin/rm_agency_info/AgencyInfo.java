/*
 * Fetches agency records from the REST service built by RetrofitManager, in blocking forms that
 * return results or throw and in asynchronous forms that report through the callback interfaces. A
 * single agency's record holds data-centre URLs keyed by configuration name, such as
 * Config.CONFIG_PROD, and the URL methods pick one of them by the config argument. The list
 * methods fetch every agency and keep only those offered to the given app, dropping demo agencies
 * unless demo mode is on; some then reduce the list to abbreviations. Blocking methods call
 * Call.execute on the calling thread, so they must not run on Android's main thread.
 */
package com.quatelin.rm_agency_info;

import com.quatelin.rm_agency_info.model.AgencyInfoModel;
import com.quatelin.rm_agency_info.model.AllAgencyModel;
import com.quatelin.rm_agency_info.rest.RetrofitManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Handles getting a single or all agency infos.
 */
public class AgencyInfo {

    /**
     * Looks up the agency and reports the URL stored under the config key. A missing body, which
     * Retrofit gives for error status codes, or an absent key both end in failed with the same
     * message.
     */
    public static void getAgencyUrlAsync(final String agencyAbrv,
                                         final String config,
                                         final GotAgencyUrlCallback gotAgencyCallback) {

        Call<AgencyInfoModel> call = RetrofitManager.getRestService().getAgencyInfo(agencyAbrv);

        Timber.i("Retrieving agency url for agency : %s", agencyAbrv);
        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread.
        call.enqueue(new Callback<AgencyInfoModel>() {
            @Override
            public void onResponse(Call<AgencyInfoModel> call, Response<AgencyInfoModel> response) {
                Timber.i("Got agency url for agency : %s", agencyAbrv);
                AgencyInfoModel agencyInfoModel = response.body();
                if (agencyInfoModel != null &&
                        agencyInfoModel.getAgency().getDataCentreURL().has(config)) {
                    gotAgencyCallback.gotAgencyURL(agencyInfoModel.getAgency().getDataCentreURL().get(config).getAsString());
                } else {
                    Timber.e("Failed to get agency url for agency : %s", agencyAbrv);
                    gotAgencyCallback.failed("Could not load agency information.");
                }
            }

            @Override
            public void onFailure(Call<AgencyInfoModel> call, Throwable t) {
                Timber.e("Failed to get agency url for agency : %s", agencyAbrv);
                Timber.e(t);
                gotAgencyCallback.failed("Could not load agency information.");
            }
        });
    }

    /**
     * Blocking version; a missing config key throws IOException.
     */
    public static String getAgencyUrl(final String agencyAbbr,
                                      final String config) throws IOException, AgencyNotFoundException {
        // getAgency has already thrown AgencyNotFoundException if the body was missing, so only
        // the config key needs checking here.
        AgencyInfoModel agencyInfoModel = getAgency(agencyAbbr);
        if (!agencyInfoModel.getAgency().getDataCentreURL().has(config)) {
            Timber.e("Failed to get agency url for agency : %s", agencyAbbr);
            throw new IOException("Could not find agency url for agency : " + agencyAbbr);
        }
        return agencyInfoModel.getAgency().getDataCentreURL().get(config).getAsString();
    }

    /**
     * Runs the request synchronously. Network errors propagate from execute as IOException, while
     * an empty body, e.g. from a 404 response, becomes AgencyNotFoundException.
     */
    public static AgencyInfoModel getAgency(final String agencyAbrv)
            throws IOException, AgencyNotFoundException {

        Call<AgencyInfoModel> call = RetrofitManager.getRestService().getAgencyInfo(agencyAbrv);

        Timber.i("Retrieving agency info for agency : %s", agencyAbrv);
        Response<AgencyInfoModel> response = call.execute();
                if (response != null && response.body() != null) {
                    return response.body();
                } else {
                    Timber.e("Failed to get agency info for agency : %s", agencyAbrv);
                    throw new AgencyNotFoundException("Could not find Agency : " + agencyAbrv);
                }
    }

    /**
     * Request errors and empty bodies after enqueue reach the caller only through
     * gotAgencyCallback.failed, with the same text used by getAgencyUrlAsync.
     */
    public static void getAgency(final String agencyAbrv,
                                 final GotAgencyCallback gotAgencyCallback)
            throws IOException, AgencyNotFoundException {

        Call<AgencyInfoModel> call = RetrofitManager.getRestService().getAgencyInfo(agencyAbrv);

        Timber.i("Retrieving agency info for agency : %s", agencyAbrv);
        call.enqueue(new Callback<AgencyInfoModel>() {
            @Override
            public void onResponse(Call<AgencyInfoModel> call, Response<AgencyInfoModel> response) {
                Timber.i("Got agency info for agency : %s", agencyAbrv);
                AgencyInfoModel agencyInfoModel = response.body();
                if (agencyInfoModel != null) {
                    gotAgencyCallback.gotAgency(agencyInfoModel);
                } else {
                    Timber.e("Failed to get agency info for agency : %s", agencyAbrv);
                    gotAgencyCallback.failed("Could not load agency information.");
                }
            }

            @Override
            public void onFailure(Call<AgencyInfoModel> call, Throwable t) {
                Timber.e("Failed to get agency url for agency : %s", agencyAbrv);
                Timber.e(t);
                gotAgencyCallback.failed("Could not load agency information.");
            }
        });
    }

    public interface GotAgencyCallback {
        void gotAgency(AgencyInfoModel agencyInfo);

        void failed(String text);
    }

    public interface GotAgencyUrlCallback {
        void gotAgencyURL(String url);

        void failed(String text);
    }

    public static void getAllAgenciesAsync(final boolean demoMode,
                                           final String app,
                                           final GotAgenciesCallback gotAgenciesCallback) {
        final Call<AllAgencyModel> call = RetrofitManager.getRestService().getAllAgencies();

        call.enqueue(new Callback<AllAgencyModel>() {

            @Override
            public void onResponse(Call<AllAgencyModel> call,
                                   Response<AllAgencyModel> response) {
                // Any exception here is logged and reported as failed, whether it comes from a
                // missing body, from filtering an agency, or from gotAgencies itself.
                try {
                    List<AgencyInfoModel> agencies = getAvailableAgencies(demoMode,
                            app,
                            response.body().getAllAgencies());
                    gotAgenciesCallback.gotAgencies(agencies);
                } catch (Exception e) {
                    Timber.e("Failed to get agency url for agencies");
                    Timber.e(e);
                    gotAgenciesCallback.failed("Could not load agency information.");
                }
            }

            @Override
            public void onFailure(Call<AllAgencyModel> call, Throwable t) {
                Timber.e("Failed to get agencies.");
                Timber.e(t);
                gotAgenciesCallback.failed("Could not load agency information.");
            }
        });
    }

    /**
     * Blocking form of getAllAgenciesAsync with the same app and demo filtering; an empty body
     * raises AgencyNotFoundException.
     */
    public static List<AgencyInfoModel> getAllAgencies(final boolean demoMode,
                                                       final String app)
            throws IOException, AgencyNotFoundException {
        final Call<AllAgencyModel> call = RetrofitManager.getRestService().getAllAgencies();

        final Response<AllAgencyModel> response = call.execute();
        if (response != null && response.body() != null) {
            return getAvailableAgencies(demoMode, app, response.body().getAllAgencies());
        } else {
            throw new AgencyNotFoundException("Could not find Agencies : " + response.toString());
        }
    }

    public static List<String> getAllAgencyAbbrs(final boolean demoMode,
                                                 final String app)
            throws IOException, AgencyNotFoundException {
        List<AgencyInfoModel> agencies = getAllAgencies(demoMode, app);

        return getAgencyUrls(agencies);
    }

    /**
     * Chains getAllAgenciesAsync and maps the filtered list to abbreviations before calling back;
     * failures pass through with their text unchanged.
     */
    public static void getAllAgencyAbbrsAsync(final boolean demoMode,
                                              final String app,
                                              final GotAgencyAbbrsCallback gotAgencyAbbrsCallback) {
        getAllAgenciesAsync(demoMode, app, new GotAgenciesCallback() {
            @Override
            public void gotAgencies(List<AgencyInfoModel> agencies) {
                List<String> agencyAbbrs = getAgencyUrls(agencies);
                gotAgencyAbbrsCallback.gotAgencyAbbrs(agencyAbbrs);
            }

            @Override
            public void failed(String text) {
                gotAgencyAbbrsCallback.failed(text);
            }
        });
    }

    /**
     * Collects each agency's abbreviation in list order; an empty list gives an empty result.
     */
    private static List<String> getAgencyUrls(final List<AgencyInfoModel> agencies) {
        List<String> agencyAbbrs = new ArrayList<>();
        for (AgencyInfoModel agencyInfo : agencies) {
            agencyAbbrs.add(agencyInfo.getAgency().getAgencyAbbreviation());
        }
        return agencyAbbrs;
    }

    /**
     * Keeps an agency only if its available apps include app and either demoMode is true or the
     * agency is not a demo one. For example, with demoMode false a demo agency for this app is
     * dropped and a regular one kept; with demoMode true both are kept. Input order is preserved.
     */
    private static List<AgencyInfoModel> getAvailableAgencies(final boolean demoMode,
                                                              final String app,
                                                              final AgencyInfoModel[] agencies) {
        ArrayList<AgencyInfoModel> available = new ArrayList<>();
        for (AgencyInfoModel agencyInfo : agencies) {
            if (agencyInfo.getAgency().getAvailableApps().contains(app)) {
                if (demoMode || !agencyInfo.getAgency().isDemoMode()) {
                    available.add(agencyInfo);
                }
            }
        }
        return available;
    }

    public interface GotAgenciesCallback {
        void gotAgencies(List<AgencyInfoModel> agencies);

        void failed(String text);
    }

    public interface GotAgencyAbbrsCallback {
        void gotAgencyAbbrs(List<String> agencyAbbrs);

        void failed(String text);
    }
}
