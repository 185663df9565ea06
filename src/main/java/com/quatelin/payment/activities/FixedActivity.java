/*
 * Shows the fare buttons for a fixed route, counts passengers as fares are ticked or smartcard
 * taps arrive, and hands the fare counts back as this activity's result. onCreate checks the
 * launch intent's versioning, reads route and location JSON from the intent into Realm, sets up
 * the fare grid and the card list, and then loads fares. Fares come from the REST service when the
 * route changed or no products are stored, and otherwise from Realm. After a successful REST load,
 * the route and location are sent to the validator as P2P messages through RmData. Incoming
 * card-tap messages then bump the matching fare. Every tick or tap rebuilds the result intent, so
 * a result is already set whenever the screen finishes.
 */
package com.quatelin.payment.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.quatelin.data.controller.RmData;
import com.quatelin.data.model.ConnectionInfo;
import com.quatelin.debugger.RmDebugger;
import com.quatelin.logger.RmLogger;
import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.adapters.FareRecyclerViewAdapter;
import com.quatelin.payment.adapters.ItemSpacingDecorator;
import com.quatelin.payment.adapters.SmartcardRecyclerViewAdapter;
import com.quatelin.payment.base.BaseReceiver;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.interfaces.FareTickListener;
import com.quatelin.payment.layouts.GridRecyclerView;
import com.quatelin.payment.layouts.MenuFactory;
import com.quatelin.payment.models.FareDummy;
import com.quatelin.payment.models.SmartCardDummy;
import com.quatelin.payment.util.MessageUtil;
import com.quatelin.payment.util.PayModelsUtil;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.payment.util.SmartCardReader;
import com.quatelin.payment.util.SmartCardReaderConnection;
import com.quatelin.payment.util.ToastFactory;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Driver;
import com.quatelin.paymodels.models.fixedroute.FareTicker;
import com.quatelin.paymodels.models.fixedroute.FareTickerList;
import com.quatelin.paymodels.models.fixedroute.LocationDTO;
import com.quatelin.paymodels.models.fixedroute.Product;
import com.quatelin.paymodels.models.fixedroute.ProductList;
import com.quatelin.paymodels.models.fixedroute.RouteDTO;
import com.quatelin.paymodels.models.fixedroute.SmartcardTapDTO;
import com.quatelin.paymodels.models.fixedroute.transfer.DataTransferModel;
import com.quatelin.paymodels.models.fixedroute.transfer.DataTransferModelGenerator;
import com.quatelin.paymodels.models.fixedroute.transfer.FixedRouteConstants;
import com.quatelin.paymodels.models.fixedroute.transfer.IFixedRouteTransferable;
import com.quatelin.utils.network.NetworkUtil;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.UpdateManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lifecycle pairs: the RmData connection, bus and receivers are set up in onResume and torn down
 * in onPause; the reader service is bound in onCreate and unbound in onDestroy.
 */
public class FixedActivity extends BaseNoNavBarActivity implements FareTickListener {
    private static final String CLASS = FixedActivity.class.getSimpleName();
    /**
     * Key of the result extra holding the fare list as a JSON array of FareDummy, written by
     * saveResponse.
     */
    private static final String FARE_EXTRA = "FareTicker";
    /**
     * Request code that onActivityResult checks; a RESULT_OK for it finishes this screen with the
     * fare result.
     */
    private static final int REQUEST_VERIFY_SUBMIT_PAYMENT = 1;
    @Inject
    DataManager mDataManager;
    /**
     * Fare snapshots keyed by fare name and created lazily; each tick or tap replaces the entry
     * for that name, so each fare appears once in the result.
     */
    private Map<String, FareDummy> mFareMap;
    private LocationDTO mLocation;
    private RouteDTO mRoute;

    /**
     * Sent as the device server port when pairing, and stamped as fromPort on the route and
     * location sent to the validator.
     */
    private static final int SERVER_PORT = 7777;
    /**
     * Sent as the device client port when pairing in onResume.
     */
    private static final int CLIENT_PORT = 6789;
    /**
     * Validator address, read from settings on each onResume; a built-in default is used when no
     * setting is stored.
     */
    public String mIpAddr;

    /**
     * Compared with incoming message content; an empty message is only logged, not parsed.
     */
    public static final String EMPTY_STRING = "";
    /**
     * Written by the thread started in setIp and read by connectToValidator; it stays null until
     * that thread finishes.
     */
    private String mClientIp;

    // Smartcard reader service
    private SmartCardReaderConnection mReaderServiceConnection;
    private SmartcardRecyclerViewAdapter mSmartcardRecyclerViewAdapter;
    private RmDataReceiver mRmDataReceiver;
    private FixedReceiver mFixedReceiver;
    @BindView(R.id.text_smart_card_list_label)
    TextView mSmartcardListLabelTextView;
    @BindView(R.id.view_smart_card_list_label)
    View mSmartcardListTitle;

    @BindView(R.id.recycler_list_smart_card)
    RecyclerView mSmartcardRecyclerView;

    private SimpleDateFormat mSimpleDateFormatClockTime;
    /**
     * Maps the key part of a smartcard fare's sku (see getSkuKey) to the fare name. It is filled
     * only for smartcard fares and is used to resolve the pass sku of a tap.
     */
    Map<String, String> skuFareMap = new HashMap<>();

    @BindView(R.id.image_menu)
    ImageView mMenu;

    // Main content variable
    @BindView(R.id.grid_fare_recycler)
    GridRecyclerView mFareRecyclerView;

    @BindView(R.id.relative_finish_page)
    View mFinishView;

    @BindView(R.id.relative_cancel_page)
    View mCancelView;

    @BindView(R.id.text_location)
    TextView mLocationTextView;

    @BindView(R.id.text_passenger_count)
    TextView mPassengerCount;

    @BindView(R.id.text_finish_page)
    TextView mFinishText;

    @BindView(R.id.text_fixed_time)
    TextView mTimeTextView; 

    @BindView(R.id.toolbar_status_layout)
    Toolbar mToolbar;
    private Context mCtx;

    private FareRecyclerViewAdapter mFareRecyclerViewAdapter;
    private MenuFactory.MenuPopup mPopupMenu;

    /**
     * Keeps the clock current and closes the screen when an arrival for the current stop is
     * broadcast.
     */
    public class FixedReceiver extends BaseReceiver {

        FixedReceiver(Context context) {
            super(context);
        }

        @Override
        public IntentFilter getIntentFilter() {
            IntentFilter intentFilter = new IntentFilter();
            // The system sends TIME_TICK once a minute, which is the only thing that refreshes
            // mTimeTextView after onCreate.
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction("RETURN_TO_RMMOBILE");
            return intentFilter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_TIME_TICK:
                    mTimeTextView.setText(getTime(mSimpleDateFormatClockTime));
                    break;
                case "RETURN_TO_RMMOBILE":
                    String arrivalId = intent.getStringExtra("RMMobile.rideReferenceID");
                    // Only an arrival matching the current stop name closes the screen; any other
                    // arrival ID is logged and ignored, as is any arrival while mRoute is not set.
                    if (mRoute != null && mRoute.getCurrentStopName().equals(arrivalId)) {
                        returnToRmmobile(false);
                    } else {
                        RmDebugger.w(FixedActivity.CLASS + "::OnReceivermmobile: arrived at " + arrivalId + "which doesn't match current trip in pay fixed");
                    }
                    break;
            }
        }
    }

    @Override
    public void onFareTicked(FareTicker fareTicker, int action) {
        FareTickerList.updateFare(fareTicker);
        if (mFareMap == null)
            mFareMap = new HashMap<>();
        mFareMap.put(fareTicker.getFareName(), new FareDummy(fareTicker));
        saveResponse(mFareMap);
        updatePassengerCount(action);
        RmDebugger.i(CLASS + "::onFareTicked(): " + fareTicker.getName() + " count: " + fareTicker.getCount());
    }

    /**
     * Vibrates for 100 ms, using VibrationEffect on API 26 and up and the long overload below
     * that. requireNonNull throws if the system gives no vibrator.
     */
    private void vibrate() {
        Vibrator vibrationService = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Objects.requireNonNull(vibrationService).vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            Objects.requireNonNull(vibrationService).vibrate(100);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Disconnects here as well as in onPause, so the link is dropped whichever of the two
        // runs.
        RmData.instance().disconnect();

        // Close the menu if it's showing to avoid errors.
        if (mPopupMenu != null)
            mPopupMenu.dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the inflated layout picks up this theme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_fixed_home);
        // Fills every @BindView field and must follow setContentView; any view access before this
        // would see null fields.
        ButterKnife.bind(this);

        // Injects mDataManager, which storeDataFromIntent and getProductFares both use, so it must
        // run before them.
        activityComponent().inject(this);

        mCtx = this;
        MainApplication.verifyStoragePermissions(this);

        // Starts the background lookup of this device's IP, which is later stamped on validator
        // messages.
        setIp();

        // Start the remote SmartCard reader service.
        mReaderServiceConnection = new SmartCardReaderConnection();
        Intent smartcardServiceIntent = new Intent(this, SmartCardReader.class);
        // BIND_AUTO_CREATE starts the reader service if needed; onDestroy does the matching
        // unbind.
        bindService(smartcardServiceIntent, mReaderServiceConnection, Context.BIND_AUTO_CREATE);

        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed the toolbar, so requireNonNull only throws if
        // that failed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);

        mSimpleDateFormatClockTime = get24HourFormat();
        mTimeTextView.setText(getTime(mSimpleDateFormatClockTime));

        // Receivers are created here but registered only in onResume.
        mFixedReceiver = new FixedReceiver(this);
        mRmDataReceiver = new RmDataReceiver(this);

        // A failed version check sets a cancel result, finishes and stops here.
        Intent_permission_check:
        {
            // A non-null intent means the check failed; it becomes the cancel result.
            Intent intent = PayModelsUtil.checkVersioning(getIntent(), this, PayModelsUtil.FROM_RMMOBILE);
            if (intent != null) {
                setResult(RESULT_CANCELED, intent);
                finish();
                return;
            }
        }

        // Must run before getProductFares(), which needs mRoute, and before any validator
        // connection, which needs mRoute (mLocation is sent only when set).
        storeDataFromIntent(getIntent());

        // Must precede getProductFares, because addFareToView writes into the adapters created
        // here.
        bindData();

        setButtonListeners();

        // With no route, no fares are loaded and the grid stays empty.
        if (mRoute != null) {
            getProductFares(mRoute.getRouteName());
        }
    }

    @NonNull
    public SimpleDateFormat get24HourFormat() {
        // Gives 24-hour time with a trailing space, in the default locale; 2:05 pm formats as
        // "14:05 ".
        return new SimpleDateFormat("HH:mm ");
    }

    public String getTime(@NonNull SimpleDateFormat simpleDateFormatClockTime){
        return simpleDateFormatClockTime.format(Calendar.getInstance().getTime());
    }

    // Save the data that was sent from MuW on the MuW app. It is on the intent string extra
    private void storeDataFromIntent(Intent intent) {

        // Both extras are JSON arrays. Every element is saved to the database, but only the first
        // is kept for this screen, and an empty array makes get(0) throw.
        final String LOG_TAG = CLASS + "::onCreate: ";
        String routeExtra = intent.getStringExtra("Pay Data");
        String locationExtra = intent.getStringExtra("MUW Data");

        // A missing or empty route extra leaves mRoute null, which skips fare loading and
        // validator messages.
        if ((routeExtra != null) && (!routeExtra.isEmpty())) {
            Type listType = new TypeToken<ArrayList<RouteDTO>>(){}.getType();
            ArrayList<RouteDTO> routes = GsonProvider.getGson().fromJson(routeExtra, listType);
            mDataManager.getDatabaseHelper().saveOrUpdateAllSync(routes);
            // TODO: see if there is better way to find the routes as this maybe one of many
            mRoute = routes.get(0);
            if (mRoute != null) {
                RmDebugger.i(LOG_TAG + "route is: " + mRoute.getRouteName());
                // The location label shows the route's current stop name; mLocation is not shown
                // on screen.
                mLocationTextView.setText(mRoute.getCurrentStopName());
            }
        }

        if ((locationExtra != null) && (!locationExtra.isEmpty())) {
            Type listType = new TypeToken<ArrayList<LocationDTO>>(){}.getType();
            ArrayList<LocationDTO> locations = GsonProvider.getGson().fromJson(locationExtra, listType);
            mDataManager.getDatabaseHelper().saveOrUpdateAllSync(locations);
            // TODO: see if there is better way to find the locations as this maybe one of many
            mLocation = locations.get(0);
            if (mLocation != null) {
                RmDebugger.i(LOG_TAG + "location is: " + mLocation.toString());
            }
        }
    }

    private void bindData() {
        // In a horizontal GridLayoutManager the span count is the row count, so fares fill three
        // rows and scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        mFareRecyclerView.setLayoutManager(layoutManager);
        mFareRecyclerView.addItemDecoration(new ItemSpacingDecorator(27));
        // Starts empty; addFareToView fills it after the fares are loaded.
        mFareRecyclerViewAdapter = new FareRecyclerViewAdapter(this, new ArrayList<>());
        mFareRecyclerViewAdapter.setFareTickListener(this);

        mFareRecyclerView.setAdapter(mFareRecyclerViewAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mSmartcardRecyclerView.setLayoutManager(linearLayoutManager);

        mSmartcardRecyclerViewAdapter = new SmartcardRecyclerViewAdapter(this, new ArrayList<>());
        // Gives the card adapter a reference to this activity.
        mSmartcardRecyclerViewAdapter.setActivity(this);
        mSmartcardRecyclerView.setAdapter(mSmartcardRecyclerViewAdapter);
    }

    private void setButtonListeners() {
        // Finish returns the fare counts with RESULT_OK; cancel returns RESULT_CANCELED with no
        // data.
        mFinishView.setOnClickListener((View v) -> returnToRmmobile(false));
        mCancelView.setOnClickListener((View v) -> returnToRmmobile(true));
        mMenu.setOnClickListener((View v) -> showDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();

        RmDebugger.i(CLASS + "::onResume");
        // The address falls back to the built-in default when no validator IP has been saved.
        mIpAddr = SettingUtil.getInstance(mCtx).getSetting(getString(R.string.key_validator_ip_addr), "10.7.1.231");

        // Should be set when the client is discovered instead of assuming that I can just put it in here.
        ConnectionInfo connectionInfo = new ConnectionInfo();
        connectionInfo.setDeviceAddress(mIpAddr);
        connectionInfo.setDeviceServerPort(Integer.toString(SERVER_PORT));
        connectionInfo.setDeviceClientPort(Integer.toString(CLIENT_PORT));
        // Pairing with the address and ports must come before connect, which uses them.
        RmData.instance().pair(connectionInfo);

        RmData.instance().connect();

        // Registered here and unregistered in onPause, so events and broadcasts arrive only while
        // the screen is in front.
        MainApplication.getBusInstance().register(this);
        mRmDataReceiver.register();
        mFixedReceiver.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        RmDebugger.i(CLASS + "::onPause");
        MainApplication.getBusInstance().unregister(this);
        // unregister
        mRmDataReceiver.unregister();
        mFixedReceiver.unregister();

        // TODO: determine if we should really do this here or when finished.
        RmData.instance().disconnect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a non-OK result, leaves the screen open.
        if ((REQUEST_VERIFY_SUBMIT_PAYMENT == requestCode)) {
            if (RESULT_OK == resultCode) {
                returnToRmmobile(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the bindService call in onCreate.
        unbindService(mReaderServiceConnection);
    }


    private void checkForCrashes() {
        CrashManager.register(this, "YOUR_HOCKEYAPP_APP_ID");
    }

    private void checkForUpdates() {
        UpdateManager.register(this, "YOUR_HOCKEYAPP_APP_ID");
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Builds the popup once and reuses it; each call toggles it. Done returns the fares, Refresh
     * replays the grid animation, the validator option resends route and location, and Cancel
     * returns a cancel result.
     */
    public void showDialog() {
        if(mPopupMenu == null) {
            mPopupMenu = new MenuFactory.MenuPopup(this);
            mPopupMenu
                    .addOption(getString(R.string.done_menu_option), (View v) -> {
                        mPopupMenu.dismiss();
                        returnToRmmobile(false);
                    })
                    .addOption(getString(R.string.refresh_menu_option), (View v) -> {
                        animatedRefresh();
                        mPopupMenu.dismiss();
                    })
                    .addOption(getString(R.string.update_validator_menu_option), (View v) -> connectToValidator())
                    .addOption(getString(R.string.cancel_validator_menu_option), (View v) -> returnToRmmobile(true));
        }

        if(mPopupMenu.isShowing()) {
            mPopupMenu.dismiss();
        } else {
            // The anchor's gravity is top-right with a y offset of the toolbar's height, so the
            // menu opens just below the toolbar, 20 px from the right edge.
            mPopupMenu.showAtLocation(mToolbar, Gravity.TOP|Gravity.RIGHT, 20,
                    mToolbar.getHeight());
        }
    }

    public void animatedRefresh() {
        // Setting a layout animation, scheduling it and then notifying the adapter makes every
        // fare cell re-lay out with the slide-in effect.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mCtx, R.anim.grid_layout_animation_from_right);
        mFareRecyclerView.setLayoutAnimation(controller);
        mFareRecyclerView.scheduleLayoutAnimation();
        Objects.requireNonNull(mFareRecyclerView.getAdapter()).notifyDataSetChanged();
    }

    public void refreshCardView() {
        Objects.requireNonNull(mSmartcardRecyclerView.getAdapter()).notifyDataSetChanged();
    }

    public void setIp() {
        // The address lookup runs off the UI thread; the result reaches the UI only through
        // mClientIp.
        new Thread(() -> {
            mClientIp = NetworkUtil.getFirstIpAddress();
            RmDebugger.i(CLASS + ": client IP is: " + mClientIp);

        }).start();
    }

    /**
     * Loads the route's fares into the grid from the REST service or from Realm, keeping smartcard
     * fares whatever their route, and records each smartcard sku in skuFareMap.
     */
    public void getProductFares(String routeName) {
        final String LOG_HEADER = CLASS + "::getProductFares(): ";
        boolean newRoute = false;
        
        RmDebugger.i(LOG_HEADER + "getting fares for route: " + routeName);
        String oldRouteName = mDataManager.getPreferencesHelper().getSharedPreferences().getString("routeName", null);

        // newRoute is true when the name equals the stored one. For example, stored "A" and
        // current "A" gives true; on first run the stored name is null, which gives false.
        newRoute = routeName.equals(oldRouteName);

        RmDebugger.i(LOG_HEADER + oldRouteName + " equals? " + routeName + "..." + newRoute + "; getting products from Realm.");
        
        final List<Product> products = mDataManager.getDatabaseHelper().findAll(Product.class);
        RmDebugger.i(LOG_HEADER + products.size() + " products found");

        // REST is used when Realm holds no products or newRoute is false. So stored "A" with
        // current "B" refetches, while "A" and "A" with products stored reads Realm.
        if ((products.size() <= 0) || !newRoute) {
            // Save it to the shared preferences
            mDataManager.getPreferencesHelper().setSharedPreferenceString("routeName", routeName);

            final String finalRouteName = routeName;
            // Fetched asynchronously: fareTickerSortAndSet() below runs before this callback fills
            // the adapter, so the callback sorts and shows the fares itself.
            mDataManager.getRestService().getAllFares("trip_fare", 100).enqueue(
                    new Callback<ProductList>() {
                @Override
                public void onResponse(@NonNull Call<ProductList> call, @NonNull Response<ProductList> response) {
                    RmLogger.getInstance(FixedActivity.this).logRestResponse(response, "Fixed getAllFares");
                    if (response.isSuccessful() && response.body() != null) {
                        // Collects only the products kept for this route, and those replace what
                        // is saved below.
                        RealmList<Product> products = new RealmList<>();
                        for (Product p: response.body().getProducts()) {
                            try {
                                String sku = p.getIdentifier();
                                FareTicker fare = p.getFareTicker();
                                // The product identifier is copied onto the fare so smartcard taps
                                // can be matched to it by sku.
                                fare.setSku(sku); // FIXME: get sku directly into fare ticker when parsed.
                                // Smartcard fares are kept on every route and registered in
                                // skuFareMap; other fares are kept only when their routeIdentifier
                                // equals the requested route.
                                if (fare.isSmartcard()) {
                                    skuFareMap.put(getSkuKey(sku), fare.getName());
                                    addFareToView(fare, true);
                                    products.add(p);
                                } else {
                                    // Ensure that you get the fares that are only on
                                    // the current route.
                                    if (fare.getRouteIdentifier().equals(finalRouteName)) {
                                        RmDebugger.d("adding fareTicker: " + fare.toString());
                                        addFareToView(fare, true);
                                        products.add(p);
                                    }
                                }
                            } catch (Exception e) {
                                RmDebugger.e(e, LOG_HEADER + "failed to parse json: ");
                            }
                        }
                        fareTickerSortAndSet();
                        // Now update the Realm database with the new data. Note, for now, we are
                        // refreshing the data.
                        ProductList productList = new ProductList();
                        productList.setProducts(products);
                        // Saved asynchronously, so the Realm branch of a later launch sees these
                        // products.
                        mDataManager.getDatabaseHelper().saveOrUpdateAsync(productList);

                        // Route and location go to the validator only after fares load
                        // successfully, and the menu's validator option can send them again.
                        runOnUiThread(() -> connectToValidator());
                        
                        // FIXME: have the toast take care of data transfer. It should be simple to 
                        //        tell whether the connection with the server and this device.
                        if (mFareRecyclerViewAdapter.getFareTickers().size() == 0) {
                            ToastFactory.createToast(FixedActivity.this, getString(R.string.toast_no_tickers_found));
                        }
                    } else {
                        // A missing driver record counts as a missing token.
                        Driver storedDriver = mDataManager.getDatabaseHelper().findFirst(Driver.class);
                        String authToken = (storedDriver != null) ? storedDriver.getAuthToken() : null;
                        RmLogger.getInstance(FixedActivity.this).error(LOG_HEADER
                                + "could not read response for trip_fare:\n" + response.code());
                        // A null token, or the literal text "null", is reported as an auth
                        // failure; any other failed response is only logged.
                        if ((authToken == null) || (authToken.equals("null"))) {
                            ToastFactory.createToast(FixedActivity.this, getString(R.string.toast_auth_failure));
                        }
                    }
                }

                @Override
                public void onFailure(Call<ProductList> call, Throwable t) {
                    RmDebugger.e(t, LOG_HEADER + "failed to obtain product fares: ");
                }
            });

        } else {
            // Same route as before, so use the fares stored in Realm.
            for (Product product : products) {
                FareTicker fareTicker = product.getFareTicker();
                if (fareTicker.isSmartcard()) {
                    skuFareMap.put(getSkuKey(product.getIdentifier()), fareTicker.getName());
                    addFareToView(fareTicker, false);
                } else if (fareTicker.getRouteIdentifier().equals(routeName)) {
                    addFareToView(fareTicker, false);
                }
            }
        }
        // Populate the fare view after getting all the fares or using Realm database.
        fareTickerSortAndSet();
    }

    /**
     * Resets the count to 0 and, when save is true, persists the fare. A fare counts as new when
     * FareTickerList.updateFare returns true, which addSmartCardTapToView also reads as not
     * already existing. New fares on the save path are added; otherwise any existing entry is
     * removed and the fare re-added, so the grid never holds the same fare twice. With save=false
     * this always takes the remove-and-add branch.
     */
    public void addFareToView(FareTicker fareTicker, boolean save) {
        fareTicker.setCount(0);
        if (save) {
            mDataManager.getDatabaseHelper().saveOrUpdateAsync(fareTicker);
        }
        if (FareTickerList.updateFare(fareTicker) && save) {
            mFareRecyclerViewAdapter.addFare(fareTicker);
        }
        else {
            mFareRecyclerViewAdapter.removeFare(FareTickerList.getFare(fareTicker));
            mFareRecyclerViewAdapter.addFare(fareTicker);
            RmDebugger.w(FixedActivity.CLASS + " ==> Fare ticker '" + fareTicker.getName() + "' already exist. Not adding.");
        }
    }

    public void fareTickerSortAndSet() {
        // Sorts first, then notifies the whole data set so the grid redraws in the new order.
        mFareRecyclerViewAdapter.sort();

        Objects.requireNonNull(mFareRecyclerView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Turns a validator tap into a fare tick. The pass sku is reduced by getSkuKey, looked up in
     * skuFareMap to get a fare name, and then looked up in FareTickerList. A matching fare is
     * incremented, snapshotted and counted as one passenger, and the card row always gets added.
     */
    public void addSmartCardTapToView(SmartcardTapDTO smartcardTapDTO) {
        final String LOG_TAG = CLASS + "::addSmartCardTapToView(): ";
        Boolean exist = Boolean.FALSE;
        SmartCardDummy smartCardDummy;

        // A sku that does not match getSkuKey's pattern throws here; the receiver's catch block
        // then logs it as a parse failure and no card row is added.
        String fareTickerName = skuFareMap.get(getSkuKey(smartcardTapDTO.getPassSku()));
        RmDebugger.i(LOG_TAG + "adding card to view with farename: " + fareTickerName);

        FareTicker fareTicker = FareTickerList.getFare(fareTickerName);
        if (fareTicker != null) {
           fareTicker.increment();
           // updateFare returning false means the fare was already in FareTickerList.
           exist =  !FareTickerList.updateFare(fareTicker);

           if (mFareMap == null) {
               mFareMap = new HashMap<>();
           }
           mFareMap.put(fareTicker.getName(), new FareDummy(fareTicker));
           // A tap counts as one boarding, so the passenger count is bumped with ACTION_ADD just as
           // a plus press would be.
           updatePassengerCount(ACTION_ADD);
           saveResponse(mFareMap);

           RmDebugger.i(LOG_TAG + "obtained pass: " + fareTickerName + ", exist? " + exist + ", count = " + fareTicker.getCount());

           smartCardDummy = new SmartCardDummy(smartcardTapDTO.getTapStatus(), smartcardTapDTO.getPassSku());
        } else {
            // An unknown pass is listed with FAILURE_STATUS, whatever status the tap reported.
            smartCardDummy = new SmartCardDummy(SmartcardTapDTO.FAILURE_STATUS, smartcardTapDTO.getPassSku());
            RmDebugger.w(LOG_TAG + "fare for smartcard tap does not exist");
        }

        // The card list is refreshed after each tap, found or not.
        mSmartcardRecyclerViewAdapter.addCard(smartCardDummy);
        refreshCardView();
    }


    /**
     * Handles RmData connection broadcasts; only MESSAGE_RECEIVED changes this screen, and the
     * send results are only logged.
     */
    private class RmDataReceiver extends BaseReceiver {

        RmDataReceiver(Context context) {
            super(context);
        }

        @Override
        public IntentFilter getIntentFilter() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("RMDATA_CONNECTION_INFO_UPDATED");
            intentFilter.addAction("RMDATA_CONNECTION_CHANGED");
            intentFilter.addAction("RMDATA_CONNECTION_FAILED");
            intentFilter.addAction("RMDATA_PEERS_UPDATED");
            intentFilter.addAction("RMDATA_MESSAGE_SENDING_SUCCESS");
            intentFilter.addAction("RMDATA_MESSAGE_SENDING_FAILED");
            intentFilter.addAction("MESSAGE_RECEIVED");

            return intentFilter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            final String LOG_SUB_HEADER = CLASS + "::onReceive: ";
            switch (intent.getAction()) {
                case "RMDATA_MESSAGE_SENDING_SUCCESS":
                    RmDebugger.i(LOG_SUB_HEADER + "SUCCESS: message sent successfully");
                    break;

                case "RMDATA_MESSAGE_SENDING_FAILED":
                    String errorMessage = intent.getStringExtra("RMDATA_CONTENT");
                    RmDebugger.e(LOG_SUB_HEADER + "SEND FAIL: " + errorMessage);
                    // Save to a local file.
                    RmLogger.getInstance(context).error(LOG_SUB_HEADER + "SEND FAIL: " + errorMessage);
                    break;

                case "MESSAGE_RECEIVED":
                    String message = intent.getStringExtra("RMDATA_CONTENT");
                    RmDebugger.i(LOG_SUB_HEADER + "MESSAGE: " + message);
                    // Save to a local file
                    RmLogger.getInstance(context).info(LOG_SUB_HEADER + "MESSAGE <==~ " + message);
                    // An ack is sent for every message before parsing, even empty or unparsable
                    // ones.
                    MessageUtil.sendAckMessage(message);
                    if (!EMPTY_STRING.equals(message)) {
                        try {
                            // Gson returns null for null input, so a null message falls through
                            // the null check below without effect.
                            DataTransferModel response = GsonProvider.getGson().fromJson(
                                    message,
                                    new TypeToken<DataTransferModel>(){}.getType());
                            if (null != response) {
                                RmDebugger.i(LOG_SUB_HEADER + "Message received from client is: " + message + " with request code: " + response.getRequestCode());
                                // Request code for a smartcard tap
                                if (response.getRequestCode() == FixedRouteConstants.CARD_TAP_CODE) {
                                    final SmartcardTapDTO dto = SmartcardTapDTO.fromJSON(response.getTransferableData());
                                    RmDebugger.i(LOG_SUB_HEADER + "adding tap to view: " + dto.getPassName());
                                    addSmartCardTapToView(dto);
                                }
                            }
                        } catch (Exception ee) {
                            RmDebugger.e(LOG_SUB_HEADER + "failed to parse message: " + message);
                            RmLogger.getInstance(context).error(LOG_SUB_HEADER + "RmDataReceiver: failed to parse: " + message);
                        }
                    }
                    else {
                        RmDebugger.w(LOG_SUB_HEADER + "MESSAGE <==~ Message return but it was NULL.");
                    }
                    break;
            }
        }
    }

    /**
     * Sends the route and then, if set, the location, each stamped with mClientIp and SERVER_PORT
     * so the validator can reply. mClientIp is null if setIp's thread has not finished.
     */
    public void connectToValidator() {
        final String LOG_TAG = CLASS + "::connectToValidator: ";
        if (mRoute != null) {

            // Send the first message, which is the route data to be saved on the other end
            mRoute.setFromIp(mClientIp);
            mRoute.setFromPort(SERVER_PORT);
            IFixedRouteTransferable route = DataTransferModelGenerator.generateRouteTransferModel(mRoute);
            MessageUtil.sendP2PMessage(route);
            RmDebugger.i(LOG_TAG + "sending route: " + GsonProvider.getGson().toJson(route));

            // Second message, which is the location data
            if (mLocation != null) {
                mLocation.setFromIp(mClientIp);
                mLocation.setFromPort(SERVER_PORT);
                IFixedRouteTransferable location = DataTransferModelGenerator.generateLocationTransfer(mLocation);
                MessageUtil.sendP2PMessage(location);
                RmDebugger.i(LOG_TAG + "sending location: " + GsonProvider.getGson().toJson(location));
            }
        }else {
            // When mRoute is null, nothing is sent; only this warning is logged.
            RmDebugger.w(LOG_TAG + "failed to find mRoute so sending a dummy that says: Send money");
        }
    }

    /**
     * A normal return rebuilds the result through saveResponse with RESULT_OK; a cancel replaces
     * it with RESULT_CANCELED and no data. finish goes through runOnUiThread because callers
     * include network callbacks and receivers.
     */
    public void returnToRmmobile(boolean isCancel) {
        final String LOG_HEADER_METHOD = CLASS + "::returnToRMMobile(): ";

        if (!isCancel) {
            // place values from mFareMap into intent and return to rmmobile.
            if (mFareMap == null) mFareMap = new HashMap<>();
            Intent intent = saveResponse(mFareMap);

            RmLogger.getInstance(FixedActivity.this).info(LOG_HEADER_METHOD + "Fares to be sent to rmmobile: " + intent.getStringExtra(FARE_EXTRA));

        } else {
            setResult(RESULT_CANCELED);
        }

        // Close the activity.
        runOnUiThread(this::finish);

    }

    private void updatePassengerCount(int action) {
        // The count comes from the label text, which must parse as an integer or this throws. It
        // has no lower bound, so a subtract from 0 shows -1.
        int passengerCount = Integer.parseInt(mPassengerCount.getText().toString());
        switch (action) {
            // ACTION_NONE only vibrates; the count is changed by ACTION_ADD and ACTION_SUBTRACT.
            case ACTION_NONE:
                // Vibrate once for ticket pressed.
                vibrate();
                break;
            case ACTION_ADD:
                // Increment before finish button was pressed.
                passengerCount++;
                break;
            case ACTION_SUBTRACT:
                // Decrement before the finish button was pressed.
                passengerCount--;
                break;
            default:
                // problem
                RmLogger.getInstance(this).error("action: " + action + ", is not recognized.");
                break;
        }

        String newPassengerCount = Integer.toString(passengerCount);
        // The label is written on the UI thread, since this also runs from broadcast handling.
        RmDebugger.i(CLASS + ": current passenger count: " + newPassengerCount);

        // Dynamically update passenger count while page is active.

        runOnUiThread(() -> mPassengerCount.setText(newPassengerCount));
    }

    /**
     * Each call builds a new intent with the success status code and the JSON list, and sets it as
     * RESULT_OK, so the latest call decides the result. The list order follows HashMap iteration,
     * which is not fixed.
     */
    private Intent saveResponse(final Map<String, FareDummy> fareMap) {
        final String LOG_TAG = CLASS + "::saveResponse: ";
        List<FareDummy> fareDummyList = new ArrayList<>(fareMap.values());

        RmDebugger.d(LOG_TAG + "saving for rmmobile");

        String statusCode = getString(R.string.status_code_success);
        Intent returnintent = new Intent();

        RmDebugger.i(LOG_TAG + "Returning value of " + statusCode + " to RMMobile...");

        returnintent.putExtra("RMMobile.statusCode", statusCode);

        try {
            returnintent.putExtra(FARE_EXTRA, GsonProvider.getGson().toJson(fareDummyList));
            RmDebugger.i(LOG_TAG + "Fares to be sent to rmmobile: " + returnintent.getStringExtra(FARE_EXTRA));
        } catch (Exception e) {
            RmDebugger.e(e, LOG_TAG + "failed to send fare ticker json: ");
            RmLogger.getInstance(FixedActivity.this).error(LOG_TAG
                    + "failed to send fare ticker json: " + e.getMessage());
        }
        setResult(RESULT_OK, returnintent);
        return returnintent;
    }

    /**
     * Returns what follows the first "::" of a lowercase sku. "rail::zone_a::adult" gives group 1
     * "rail" and key "zone_a::adult", because group 1 cannot contain colons.
     */
    public static String getSkuKey(String sku) {
        final String LOG_TAG = CLASS + "::getSkuKey: ";
        final Pattern skuPattern = Pattern.compile("^([a-z_]+)::([a-z_:]+)$");
        Matcher matcher = skuPattern.matcher(sku);
        // The match result is ignored; a sku with uppercase letters, digits or no "::" makes
        // group(2) throw IllegalStateException, and a null sku throws inside matcher().
        matcher.matches();
        String skuKey = matcher.group(2);
        RmDebugger.i(LOG_TAG + "sku key set to: " + skuKey);

        return skuKey;
    }

}
