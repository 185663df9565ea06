/*
 * Runs commands sent as intents on a background worker. Each intent is handled in order: check the
 * sender's model version, set the pay mode from the intent action, then dispatch on the "command"
 * extra to sync riders for trip manifests, load fares for a route, log a driver off, or log one
 * in. Most of the work is asynchronous REST calls through the injected DataManager, whose
 * callbacks store results in the local database or shared preferences. Login chains
 * authenticateDriver and then onLoginSuccess, which fetches the timezone and either coupons and
 * reasons or an encryption key, depending on pay mode. Results go back through an optional
 * ResultReceiver or, for manifest sync, a broadcast.
 */
package com.quatelin.payment.util;

import android.app.IntentService;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.quatelin.data.controller.RmData;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.RmLogger;
import com.quatelin.logger.model.UserDetails;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.models.PayModeOptions;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Coupon;
import com.quatelin.paymodels.models.Driver;
import com.quatelin.paymodels.models.Payment;
import com.quatelin.paymodels.models.Reason;
import com.quatelin.paymodels.models.Transaction;
import com.quatelin.paymodels.models.TripManifest;
import com.quatelin.paymodels.models.fixedroute.FareTicker;
import com.quatelin.paymodels.models.fixedroute.Product;
import com.quatelin.paymodels.models.fixedroute.ProductList;
import com.quatelin.paymodels.models.hhv.Rider;
import com.quatelin.paymodels.models.hhv.VirtualPass;
import com.quatelin.utils.GuidUtil;
import com.quatelin.utils.security.RmJwtHandler;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerService extends IntentService {

	public static final String SHARED_PREF_KEY_ROUTE_NAME = "routeName";
	public static final String SHARED_PREF_KEY_DRIVER_ID = "driverID";

	/**
	 * Maximum number of manifests per rider request, so the trip parameter keys in one batch are
	 * formatted with positions 0 to 9.
	 */
	private static final int RIDERVIEW_PARAM_LIMIT = 10;

	private static final String PARAM_PER_PAGE = "per_page";
	private static final String PARAM_STATE = "state";
	private static final String PARAM_SORT_ORDER = "sort_order";
	private static final String PARAM_SORT_FIELD = "sort_field";
	private static final String PARAM_PAGE = "page";
	private static final String PARAM_PAYMENT_STATE = "payment_state";

	private static final String VIRTUAL_PASS_STATE = "ACTIVE";
	private static final String VIRTUAL_PASS_SORT_ORDER = "ASC";
	private static final String VIRTUAL_PASS_SORT_FIELD = "id";
	private static final String VIRTUAL_PASS_PER_PAGE = "100";
	private static final String VIRTUAL_PASS_PAGE = "1";
	private static final String VIRTUAL_PASS_PAYMENT_STATE = "APPROVED";
	/**
	 * Query for every passes request: the first page of up to 100 active, approved passes, sorted
	 * by id ascending. The static block below fills it once, and every getPasses call shares the
	 * same map.
	 */
	public static HashMap<String, String> VIRTUAL_PASS_PARAMS = new HashMap<>();

	private static final String ENCRYPTION_JSON_KEY = "key";

	public static final String AGENCY_TIMEZONE_PREFS_KEY = "AGENCY_TIMEZONE_PREFS_KEY";
	private static final String KEY_AGENCY_TIMEZONE = "name";

	private SettingUtil mSettings;

	static {
		VIRTUAL_PASS_PARAMS.put(PARAM_PER_PAGE, VIRTUAL_PASS_PER_PAGE);
		VIRTUAL_PASS_PARAMS.put(PARAM_STATE, VIRTUAL_PASS_STATE);
		VIRTUAL_PASS_PARAMS.put(PARAM_SORT_ORDER, VIRTUAL_PASS_SORT_ORDER);
		VIRTUAL_PASS_PARAMS.put(PARAM_SORT_FIELD, VIRTUAL_PASS_SORT_FIELD);
		VIRTUAL_PASS_PARAMS.put(PARAM_PAGE, VIRTUAL_PASS_PAGE);
		VIRTUAL_PASS_PARAMS.put(PARAM_PAYMENT_STATE, VIRTUAL_PASS_PAYMENT_STATE);
	}

	/**
	 * Simple class name, used as the prefix of the fare log messages in commandRoute.
	 */
	private final String CLASS = this.getClass().getSimpleName();

	/**
	 * Set by CustomerService_MembersInjector during onCreate and null before then; every command
	 * reads it.
	 */
	@Inject
	DataManager mDataManager;

	public CustomerService() {
		// IntentService uses this name for its worker thread.
		super(CustomerService.class.getName());
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Read at login for the agency designator.
		this.mSettings = SettingUtil.getInstance(this);

		//inject
		MainApplication.getMainApplication().getComponent().inject(this);

		// The injection above has to run before any intent is handled. From Android 8.0 on, the
		// service posts a "Syncing..." notification and runs in the foreground with notification
		// id 1.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			final String CHANNEL_ID = "DriverPayChannel";
			Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
					.setContentTitle("Driver Pay")
					.setContentText("Syncing...")
					.build();
			startForeground(1, notification);
		}
	}

	/**
	 * Runs one intent at a time on the worker thread. The REST calls it enqueues can complete
	 * after it returns, so their results may arrive while a later intent is already being handled.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {

		// if we have a version in this intent..
		if(intent.hasExtra("version")) {
			// The version extra is optional, and an intent without one skips the compatibility
			// check.
			String version = intent.getStringExtra("version");
			// check if this is ok
			if(!PayModelsUtil.isVersionOk(version,PayModelsUtil.FROM_RMMOBILE)) {
				//not compatible, notifying failure
				ResultReceiver resultReceiver = intent.getParcelableExtra("receiver");
				// On an incompatible version, the receiver, if one was given, gets code 0 with the
				// text under "Failure Message", and the command is not run.
				Bundle data = new Bundle();

				String message = "CustomerService::onHandleIntent: Incompatible version of the models from rmmobile: "
						+ version
						+ "\n Expected at least version 1.5.2";

				data.putString("Failure Message", message);
				if(null != resultReceiver) {
					resultReceiver.send(0,data);
				}
				return;
			}
		}

		String command = intent.getStringExtra("command");

		// Set the pay mode before handling the command
		RmLogger.getInstance(this).info("Setting pay mode to: "+intent.getAction());
		// The pay mode is set even for an intent with no command, so later PayModeOptions checks
		// such as isHhvMode see the mode of the most recent intent.
		PayModeOptions.setRmData(intent.getAction());

		if (null == command) {
			return;
		}

		switch (command) {

			case "manifest sync":

				// A JSON array of TripManifest. getRiders echoes this same string in each
				// broadcast it sends.
				String manifestData = intent.getStringExtra("MUW Data");
				ArrayList<TripManifest> manifests = GsonProvider.getGson().fromJson(manifestData, new TypeToken<ArrayList<TripManifest>>() {
				}.getType());

				// Trip info is requested only when KEY_TARGET_ACTION equals "KEY_HHV_ACTION".
				boolean includeTripInfo = intent.getStringExtra("KEY_TARGET_ACTION").equals("KEY_HHV_ACTION");

				HashMap<String, String> riderParams = new HashMap<>();
				RmLogger.getInstance(this).info("Calling Rider View for TripManifests: " + manifests.toString());

				int i = 0;
				int j = 0;

				// Riders are requested in batches of RIDERVIEW_PARAM_LIMIT manifests
				while (i < manifests.size()) {

					// j counts the batches already sent, so i - j*10 is a manifest's position
					// within the current batch. For 23 manifests: at i = 10, positions 0–9 go out
					// and j becomes 1; at i = 20, manifests 10–19 go out; at i = 22, manifests
					// 20–22 at positions 0–2 are sent by the last-item check below. An empty list
					// sends nothing.
					if (i % RIDERVIEW_PARAM_LIMIT == 0 && i != 0) {

						riderParams.put(getString(R.string.const_param_include_trip_info), Boolean.toString(includeTripInfo));
						getRiders(riderParams, intent);
						j++;
						riderParams = new HashMap<>();
					}

					TripManifest manifest = manifests.get(i);

					// A manifest missing its trip id, trip date or customer id is left out, but it
					// still uses up its position, so a batch can have gaps in its numbering.
					if (null != manifest.getTripId()
							&& !manifest.getTripId().isEmpty()
							&& null != manifest.getTripDate()
							&& !manifest.getTripDate().isEmpty()
							&& null != manifest.getCustomerId()
							&& !manifest.getCustomerId().isEmpty()) {

						riderParams.put(getString(R.string.const_param_trip_id, i - (j * RIDERVIEW_PARAM_LIMIT)), manifest.getTripId());
						riderParams.put(getString(R.string.const_param_trip_date, i - (j * RIDERVIEW_PARAM_LIMIT)), manifest.getTripDate());
						riderParams.put(getString(R.string.const_param_cust_id, i - (j * RIDERVIEW_PARAM_LIMIT)), manifest.getCustomerId());
					}

					// The final batch is sent here, whether it holds one manifest or ten.
					if (i == manifests.size() - 1) {
						riderParams.put(getString(R.string.const_param_include_trip_info), Boolean.toString(includeTripInfo));
						getRiders(riderParams, intent);
					}
					i++;
				}

				break;

			case "manifest route":
				commandRoute(intent);
				break;

			case "logoff":

				Driver driver = mDataManager.getDatabaseHelper().findFirst(Driver.class);
				// -1 marks that no driver was stored; logoff still clears the data.
				long id = (null != driver) ? driver.getId() : -1l;

				long numberBefore = mDataManager.getDatabaseHelper().count(Rider.class);

				if (id == -1l) {
					RmDebugger.w("CustomerService::logOff: Driver null");
				}

				// Clears drivers, riders, manifests, transactions, payments and virtual passes.
				// Products, coupons, reasons and shared preferences are not cleared here.
				mDataManager.getDatabaseHelper().deleteAllDataByClass(Driver.class, Rider.class, TripManifest.class, Transaction.class, Payment.class, VirtualPass.class);
				RmLogger.getInstance(MainApplication.getAppContext()).info("CustomerService::logOff: Driver " + id + " logged off. Removed " + numberBefore + " Rider objects from Realm.");

				try {
					// teardown throws IllegalStateException when RmData was never set up; that is
					// logged and logoff carries on.
					RmData.instance().teardown();
					// The next command sets RmData up again.
					PayModeOptions.setPayMode(null);
				} catch (IllegalStateException e) {
					RmLogger.getInstance(this).error(e, "Calling RmData teardown when RmData was not initialised.");
				}
				break;

			case "login":

				String loginData = intent.getStringExtra("Login Data");

				Driver driver_login = GsonProvider.getGson().fromJson(loginData, Driver.class);
				ResultReceiver resultReceiver = intent.getParcelableExtra("receiver");

				Bundle data = new Bundle();

				// The agency designator must be set in settings. Without it, login fails with the
				// agency-not-configured status before the login data is checked.
				String agencyDesignator = this.mSettings.getSetting(this.getString(R.string.key_agency_designator), null);
				boolean error = TextUtils.isEmpty(agencyDesignator);

				if (error) {
					RmLogger.getInstance(MainApplication.getAppContext()).error("Failed to log the driver in, Message=No agency configured for driver login.");
					data.putString(STATUS_CODE, this.getString(R.string.status_code_agency_not_configured));
				} else {

					// error is reused: reaching this point means the designator was found, and
					// error now records whether the login data is missing.
					error = (null == loginData);

					if (error) {
						RmLogger.getInstance(MainApplication.getAppContext()).error("Failed to log the driver in, Error:%s, Data:The login data from RMMobile does not include the driverId or driverPassword. loginData == null");
						data.putString(STATUS_CODE, this.getString(R.string.status_code_missing_driver_credentials));
					} else {

						// The driver id goes to preferences before authentication. Any earlier
						// Driver row is deleted so that only this driver is stored.
						mDataManager.getPreferencesHelper().setSharedPreferenceLong(SHARED_PREF_KEY_DRIVER_ID, driver_login.getId());

						driver_login.setAgencyDesignator(agencyDesignator);

						mDataManager.getDatabaseHelper().deleteAllDataByClass(Driver.class);
						mDataManager.getDatabaseHelper().saveOrUpdateSync(driver_login);

						RmDebugger.i("CustomerService::onHandleIntent::COMMAND_LOGIN Driver: " + driver_login.toString());
						RmLogger.getInstance(MainApplication.getAppContext()).info("COMMAND_LOGIN driver: " + driver_login.getId());

						GuidUtil.setGuid(mDataManager.getPreferencesHelper().getSharedPreferences());

						// Authentication runs asynchronously and reports its own success or
						// failure to the receiver. Business rules are requested right away,
						// without waiting for it.
						authenticateDriver(driver_login, resultReceiver);

						BusinessRulesUtil.getBusinessRules(mDataManager, agencyDesignator);

					}
				}

				// Only the two local checks above report failure here; authentication results are
				// sent from authenticateDriver.
				if (error && null != resultReceiver) {
					resultReceiver.send(RESPONSE_CODE_FAILURE, data);
				}

				break;
		}
	}

	/**
	 * These match Activity.RESULT_CANCELED (0) and Activity.RESULT_OK (-1).
	 */
	private static final int RESPONSE_CODE_FAILURE = 0;
	private static final int RESPONSE_CODE_SUCCESS = -1;

	/**
	 * Bundle key under which a status string resource is sent to the receiver.
	 */
	private static final String STATUS_CODE = "StatusCode";

	/**
	 * Gets the Rider data for riders on the manifest.
	 * @param params {@link HashMap} containing values that contain riderView request parameters.
	 * @param intent {@link Intent} Copy of the intent that contains the manifest.
	 */
	private void getRiders(HashMap<String, String> params, Intent intent) {

		// params holds the trip keys for up to ten manifests plus the include-trip-info flag.
		RmLogger.getInstance(MainApplication.getAppContext()).info("Getting Rider data: " + params);

		mDataManager.getRestService().getRiders(params).enqueue(new Callback<List<Rider>>() {
			@Override
			public void onResponse(@NonNull Call<List<Rider>> call, @NonNull Response<List<Rider>> response) {
				// A successful response with a body stores the riders, starts one passes request
				// per rider and broadcasts "manifest sync". Any other response is only logged, so
				// that batch sends no broadcast.
				if (response.isSuccessful() && null != response.body()) {

					List<Rider> mRiders = response.body();

					// Builds a compact "Riders [{ userId: ..., tripId: ...}, ...]" summary for the
					// log, with a comma between entries.
					StringBuilder sb = new StringBuilder();
					sb.append("Riders [");
					for (Rider rider : mRiders) {

						sb.append("{");
						sb.append(" userId: ");
						sb.append(rider.userId);
						sb.append(", tripId: ");
						sb.append(rider.tripId);
						sb.append("}");

						if (mRiders.indexOf(rider) < mRiders.size() - 1) {
							sb.append(", ");
						}
					}
					sb.append("]");

					RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService getRiders " + sb.toString());

					// Riders are saved before their passes are requested. The broadcast goes out
					// without waiting for those passes requests.
					mDataManager.getDatabaseHelper().saveOrUpdateAllSync(mRiders);

					for (Rider rider : mRiders) {
						getPasses(rider.userId);
					}

					// Each batch sends its own broadcast, so 23 manifests can produce up to three.
					Intent resultData = new Intent("manifest sync");
					resultData.putExtra("MUW Data", intent.getStringExtra("MUW Data"));
					sendBroadcast(resultData);

				} else {
					RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService getRiders");
				}
			}

			@Override
			public void onFailure(@NonNull Call<List<Rider>> call, @NonNull Throwable t) {
				RmLogger.getInstance(CustomerService.this.getApplicationContext()).error(t, "CustomerService::onHandleIntent: riderService.getRiders failure ");
			}
		});
	}

	/**
	 * Fetches one rider's virtual passes using VIRTUAL_PASS_PARAMS and converts the JSON body to a
	 * list of VirtualPass. An empty list is logged but not saved. Nothing is deleted first, so
	 * passes already stored stay.
	 */
	private void getPasses(final Integer userId) {

		mDataManager.getRestService().getPasses(userId, VIRTUAL_PASS_PARAMS)
				.enqueue(new Callback<JsonElement>() {
					@Override
					public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {

						if (response.isSuccessful() && null != response.body()) {

							List<VirtualPass> mVirtualPasses = GsonProvider.getGson().fromJson(response.body(), GsonProvider.VIRTUAL_PASS_LIST_TYPE);

							RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService getPasses. UserId: " + String.valueOf(userId) + ", Pass count:  " + mVirtualPasses.size());
							if (mVirtualPasses.size() > 0) {
								mDataManager.getDatabaseHelper().saveOrUpdateAllSync(mVirtualPasses);
							}
						} else {
							RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService getPasses");
						}
					}

					@Override
					public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
						RmLogger.getInstance(CustomerService.this.getApplicationContext()).error(t, "CustomerService::onHandleIntent: riderService.getPasses failure. UserId: " + String.valueOf(userId));
					}
				});
	}

	/**
	 * Stores the route name from the intent, then fetches "trip_fare" products and saves the ones
	 * that apply to this route as one new ProductList, asynchronously.
	 */
	private void commandRoute(final Intent intent) {

		final String routeName = intent.getStringExtra("RMMobile.routeName");
		mDataManager.getPreferencesHelper().setSharedPreferenceString(SHARED_PREF_KEY_ROUTE_NAME, routeName);

		String LOG_HEADER = CLASS + "::getProductFares(): ";

		Call<ProductList> call = mDataManager.getRestService().getAllFares("trip_fare", 100);

		//asynchronous call
		call.enqueue(new Callback<ProductList>() {
			@Override
			public void onResponse(@NonNull Call<ProductList> call, @NonNull Response<ProductList> response) {

				RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService getAllFares");

				if (response.isSuccessful() && null != response.body()) {

					//we have a response body

					RealmList<Product> products = new RealmList<>();

					Product product;
					FareTicker fareTicker;
					String sId;

					// Keeps every smart card product, and any other product whose fare ticker
					// route identifier equals the route name. For example, on route "12" a smart
					// card and a route "12" ticket are kept, and a route "7" ticket is dropped.
					for (int i = 0; i < response.body().getProducts().size(); i++) {

						// Each product is handled in its own try, so one that throws, for example
						// through a missing fare ticker, is logged and skipped while the rest are
						// still processed.
						try {
							product = response.body().getProducts().get(i);
							sId = product.getIdentifier();
							fareTicker = product.getFareTicker();

							// Store the product id as the fare ticker's SKU.
							fareTicker.setSku(sId);

							// Smart cards are added regardless of route
							if ( fareTicker.isSmartcard() ) {
								products.add(product);

							} else if ( fareTicker.getRouteIdentifier().equals( routeName ) ){
								RmDebugger.d("adding fareTicker: " + fareTicker.toString());
								products.add(product);

							}
						}
						catch (Exception e) {
							// Log exception
							RmLogger.getInstance(CustomerService.this).error(e, LOG_HEADER + "failed to parse json: ");
						}

					}

					// The list is saved even when no product matched.
					ProductList productList = new ProductList();
					productList.setProducts(products);

					mDataManager.getDatabaseHelper().saveOrUpdateAsync(productList);
				} else {
					//something went wrong
					String error = LOG_HEADER + "could not read response for trip_fare:\n"
							+ response.code();

					RmLogger.getInstance(CustomerService.this).error(error);
				}
			}

			@Override
			public void onFailure(@NonNull Call<ProductList> call, @NonNull Throwable t) {

				// Log exception
				String error = LOG_HEADER + "failed to obtain product fares";
				RmLogger.getInstance(CustomerService.this).error(t, error);
			}
		});
	}

	/**
	 * Sends the driver to the auth endpoint. A response with a body puts the token on the driver,
	 * marks it active, saves it, sets the logger user, calls onLoginSuccess and reports success. A
	 * null body or a network failure reports the failure status with code 0.
	 */
	private void authenticateDriver(final Driver driver, final ResultReceiver resultReceiver) {

		final Bundle data = new Bundle();

		mDataManager.getRestService().authenticateDriver(driver).enqueue(new Callback<Driver>() {
			@Override
			public void onResponse(@NonNull Call<Driver> call, @NonNull Response<Driver> response) {

				RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService auth");

				// Only a non-null body is checked here, not the HTTP status.
				if (null != response.body()) {

					String authToken = response.body().getAuthToken();

					// A driver with no id is stored with -1, so Long.toString below has a value to
					// format.
					if (driver.getId() == null) {
						driver.setId(-1l);

						RmDebugger.i("DriverUtils::authenticate: driver id is null, setting to " + driver.getId());
					}

					driver.setAuthToken(authToken);
					driver.setStatus(true);

					mDataManager.getDatabaseHelper().saveOrUpdateAsync(driver);

					RmDebugger.i("CustomerService::authenticateDriver Driver object stored: " + driver.toString());
					
					// GuidUtil.setGuid is called again, and its return value becomes the logger
					// user's id, paired with the driver id and the "Driver" role.
					RmLogger.getInstance(CustomerService.this).setUser(

							new UserDetails(GuidUtil.setGuid(mDataManager.getPreferencesHelper().getSharedPreferences()),
							Long.toString(driver.getId()), "Driver"));

					// The follow-up requests start before the receiver is told of success. They
					// are asynchronous, so their data may still be arriving when the receiver
					// handles the result.
					onLoginSuccess(authToken);

					if (null != resultReceiver) {
						data.putString(STATUS_CODE, getString(R.string.status_code_success));
						resultReceiver.send(RESPONSE_CODE_SUCCESS, data);
					}
				} else {

					RmLogger.getInstance(CustomerService.this).logRestResponse(response, "CustomerService::authenticateDriver: Response body is null");

					if (null != resultReceiver) {
						data.putString(STATUS_CODE, getString(R.string.status_code_failure));
						resultReceiver.send(RESPONSE_CODE_FAILURE, data);
					}

				}
			}

			@Override
			public void onFailure(@NonNull Call call, @NonNull Throwable t) {
				RmLogger.getInstance(CustomerService.this).error("CustomerService::authenticateDriver::onFailure: " + t.getMessage());

				if (null != resultReceiver) {
					data.putString(STATUS_CODE, getString(R.string.status_code_failure));
					resultReceiver.send(RESPONSE_CODE_FAILURE, data);
				}
			}
		});
	}

	/**
	 * Called only after authentication returns a body, with the token from that body.
	 */
	private void onLoginSuccess(String authToken) {

		// The timezone is fetched in every pay mode. The two blocks below are exclusive, since
		// both test isHhvMode.
		getAgencyTimezone(authToken);

		if (!PayModeOptions.isHhvMode()) {

			int per_page = 100; // This value should always be greater than the number of expected tickets.

			Call<List<Coupon>> couponsCall = mDataManager.getRestService().getTickets(per_page);
			couponsCall.enqueue(new Callback<List<Coupon>>() {
				@Override
				public void onResponse(@NonNull Call<List<Coupon>> call, @NonNull Response<List<Coupon>> response) {

					RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService getTickets");

					if (response.isSuccessful() && null != response.body()) {
						// Old coupons are replaced only when the server returns at least one; an
						// empty list keeps the stored coupons.
						if (!response.body().isEmpty()) {

							// Remove old coupons
							mDataManager.getDatabaseHelper().deleteAllDataByClass(Coupon.class);
							mDataManager.getDatabaseHelper().saveOrUpdateAllSync(response.body());

						} else {
							RmLogger.getInstance(MainApplication.getAppContext()).error("CustomerService::onLoginSuccess: No coupons returned.");
						}
					} else {
						RmLogger.getInstance(MainApplication.getAppContext()).error("CustomerService::onLoginSuccess: Failed to get Coupons.", response.message());
					}
				}

				@Override
				public void onFailure(@NonNull Call<List<Coupon>> call, @NonNull Throwable t) {
					RmLogger.getInstance(MainApplication.getAppContext()).error(t, "CustomerService::onLoginSuccess: Failed to get Coupons.");
				}
			});

			Call<List<Reason>> reasonsCall = mDataManager.getRestService().getReasons();
			reasonsCall.enqueue(new Callback<List<Reason>>() {
				@Override
				public void onResponse(@NonNull Call<List<Reason>> call, @NonNull Response<List<Reason>> response) {

					RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService getReasons");

					// Reasons follow the same rule: stored ones are deleted and replaced only when
					// a non-empty list arrives.
					if (response.isSuccessful() && null != response.body() && response.body().size() > 0) {
						mDataManager.getDatabaseHelper().deleteAllDataByClass(Reason.class);
						mDataManager.getDatabaseHelper().saveOrUpdateAllSync(response.body());
					} else {
						RmLogger.getInstance(MainApplication.getAppContext()).error("CustomerService::onLoginSuccess: No No Pay Reasons returned.");
					}
				}

				@Override
				public void onFailure(@NonNull Call<List<Reason>> call, @NonNull Throwable t) {
					RmLogger.getInstance(MainApplication.getAppContext()).error(t, "CustomerService::onLoginSuccess: Failed to get No Pay Reasons.");
				}
			});
		}

		if (PayModeOptions.isHhvMode()) {
			getEncryptionKey();
		}

	}

	/**
	 * Fetches the key used in HHV mode and stores the string in the response's "key" field under
	 * the preference "ENCRYPTION_PREF_KEY". A failed response stores nothing.
	 */
	private void getEncryptionKey() {
		mDataManager.getRestService().getEncryptionKey().enqueue(new Callback<JsonElement>() {
			@Override
			public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {

				// The response is logged twice, once through the application context and once
				// through the service.
				RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService getEncryptionKey");
				RmLogger.getInstance(CustomerService.this).logRestResponse(response, "CustomerService::getEncryptionKey");

				if (response.isSuccessful() && null != response.body()) {
					JsonElement jsonElement = response.body();
					String encryptionKey = jsonElement.getAsJsonObject().get(ENCRYPTION_JSON_KEY).getAsString();
					mDataManager.getPreferencesHelper().setSharedPreferenceString("ENCRYPTION_PREF_KEY", encryptionKey);
				}
			}

			@Override
			public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
				RmLogger.getInstance(CustomerService.this).error(t, "CustomerService::getEncryptionKey");
			}
		});
	}

	/**
	 * Reads the agency id from the auth token, requests that agency's timezone, and stores the
	 * response's "name" field under AGENCY_TIMEZONE_PREFS_KEY.
	 */
	private void getAgencyTimezone(String authToken) {

		try {
			// If RmJwtHandler.getAgencyId throws JSONException, no request is sent and the error
			// is only logged below.
			mDataManager.getRestService().getTimeZone(RmJwtHandler.getAgencyId(authToken)).enqueue(new Callback<JsonElement>() {
				@Override
				public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {

					RmLogger.getInstance(MainApplication.getAppContext()).logRestResponse(response, "CustomerService getTimezone");

					if (response.isSuccessful() && null != response.body()) {

						// Read the agency timezone
						String timezone = response.body().getAsJsonObject().get(KEY_AGENCY_TIMEZONE).getAsString();

						//store this
						mDataManager.getPreferencesHelper().setSharedPreferenceString(AGENCY_TIMEZONE_PREFS_KEY,timezone);
						RmDebugger.i("CustomerService::getAgencyTimezone Timezone: " + timezone);
					}
				}

				@Override
				public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
					RmDebugger.e(t, "CustomerService::getAgencyTimezone: Error");
				}
			});

		} catch (JSONException e) {
			RmDebugger.e(e, "CustomerService::getAgencyTimezone: JSONException thrown");
		}
	}
}
