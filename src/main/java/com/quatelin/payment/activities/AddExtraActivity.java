/*
 * Lets the user review and change the extras on a customer's fare, then returns to HomeActivity
 * carrying the customer. The customer arrives as JSON under the "Customer" intent extra and is
 * parsed in onCreate. Its extras are copied into mExtraArrayList, which feeds both a selection
 * list and a read-only list of chosen extras. While the activity is between onResume and onPause,
 * FareExtraEvent posts on the application bus replace that list and redraw the extras total and
 * the fare. Next writes the list and total onto the customer before returning, while Cancel
 * returns the customer without them.
 */
package com.quatelin.payment.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatelin.payment.MainApplication;
import com.quatelin.payment.R;
import com.quatelin.payment.adapters.ExtraSelectionListViewAdapter;
import com.quatelin.payment.adapters.ExtrasListViewAdapter;
import com.quatelin.payment.util.CurrencyFormatter;
import com.quatelin.payment.util.FareExtraEvent;
import com.quatelin.paymodels.GsonProvider;
import com.quatelin.paymodels.models.Customer;
import com.quatelin.paymodels.models.Extra;
import com.quatelin.paymodels.models.ExtraSelection;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddExtraActivity extends Activity {

    @BindView(R.id.cancel)
    Button mCancel;
    @BindView(R.id.next)
    Button mNext;

    @BindView(R.id.fare_price)
    TextView mFarePriceTV;
    @BindView(R.id.fare_price_decimal)
    TextView mFarePriceDecimalTV;

    @BindView(R.id.fare_extra_selection_listView)
    ListView mExtraSelectionListView;
    @BindView(R.id.extras_list)
    ListView mExtraListView;

    @BindView(R.id.extras_total)
    TextView mExtraFareTotalCharge;
    @BindView(R.id.extras_total_decimal)
    TextView mExtraFareTotalChargeDecimal;

    /**
     * Fare shown when the screen opens; the event handler computes later fares locally and never
     * updates this field.
     */
    private BigDecimal mFarePrice;
    /**
     * Starts as the customer's stored extras total and is replaced by each event; only Next writes
     * it back to the customer.
     */
    private BigDecimal mTotalExtraCharge;
    private Customer mCustomer;

    private ArrayList<ExtraSelection> mExtraSelections;
    /**
     * A separate list from the customer's, so edits leave the customer's own list untouched until
     * Next hands this instance over; the extras adapter also holds this same instance.
     */
    private ArrayList<Extra> mExtraArrayList;

    private ExtraSelectionListViewAdapter mExtraSelectionAdapter;
    private ExtrasListViewAdapter mExtraAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_extra);
        ButterKnife.bind(this);

        // The key matches the one that returnToHomeWithCustomerUpdate writes, so the customer
        // passes back and forth as the same JSON form.
        mCustomer = GsonProvider.getGson().fromJson(getIntent().getStringExtra("Customer"), Customer.class);
        mExtraArrayList = new ArrayList<>(mCustomer.getExtrasList());
        mFarePrice = mCustomer.getSummarizedFarePrice();
        mTotalExtraCharge = mCustomer.getTotalExtraPrice();

        setFarePrice(mFarePrice);
        setFareExtraSelection();

        // Cancel skips copying the list and total, so the customer goes back with the extras list
        // and total it arrived with.
        mCancel.setOnClickListener(view -> returnToHomeWithCustomerUpdate());

        mNext.setOnClickListener(view -> {
            mCustomer.setExtrasList( mExtraArrayList );
            mCustomer.setTotalExtraPrice( mTotalExtraCharge );
            returnToHomeWithCustomerUpdate();
        });
        // This must run before any bus event, because updateExtrasList relies on mExtraAdapter;
        // registering only in onResume, which follows onCreate, keeps that order.
        initExtrasList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause pairs the calls, so events reach this
        // screen only while it is in the foreground.
        MainApplication.getBusInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MainApplication.getBusInstance().unregister(this);
    }

    /**
     * Runs for each FareExtraEvent posted while registered. The event's list replaces the shown
     * extras, its total becomes the extras charge, and the fare is recomputed from the customer's
     * fare price and paid total rather than from mFarePrice.
     */
    @Subscribe
    public void handleExtraListUpdated(FareExtraEvent event) {
        updateExtrasList(event.getExtraList());
        mTotalExtraCharge = event.getTotalCharge();
        String[] totalFare = CurrencyFormatter.convertToStringArr(mTotalExtraCharge);
        mExtraFareTotalCharge.setText(totalFare[0]);
        mExtraFareTotalChargeDecimal.setText(totalFare[1]);

        // Fare minus paid plus extras, rounded half-up to cents: fare 20.00, paid 5.00, extras
        // 2.50 gives 17.50; fare 10.00, paid 15.00, extras 1.00 gives -4.00, which the next line
        // shows as 0.00.
        BigDecimal farePrice = mCustomer.getFarePrice().subtract(mCustomer.getPaidTotal())
                .add(mTotalExtraCharge).setScale(2, BigDecimal.ROUND_HALF_UP);
        setFarePrice( farePrice.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : farePrice );
    }

    /**
     * CurrencyFormatter splits the amount into two strings; the first goes to the main view and
     * the second to the decimal view.
     */
    private void setFarePrice(BigDecimal price) {
        String[] fare = CurrencyFormatter.convertToStringArr(price);
        mFarePriceTV.setText(fare[0]);
        mFarePriceDecimalTV.setText(fare[1]);
    }

    private void setFareExtraSelection() {

        // With existing extras, each selection row starts at the customer's amount and the adapter
        // also receives the list; otherwise every row starts at zero.
        if( mExtraArrayList.size() > 0 ) {
            mExtraSelections = getExtraSelection(this, mExtraArrayList);
            mExtraSelectionAdapter = new ExtraSelectionListViewAdapter(this, mExtraSelections, mExtraArrayList);
        } else {
            mExtraSelections = getExtraSelection(this);
            mExtraSelectionAdapter = new ExtraSelectionListViewAdapter(this, mExtraSelections);
        }
        mExtraSelectionListView.setAdapter(mExtraSelectionAdapter);
    }

    private void initExtrasList() {
        mExtraAdapter = new ExtrasListViewAdapter(this, mExtraArrayList);
        mExtraListView.setAdapter(mExtraAdapter);
        // Disabled so the list only displays the chosen extras; choosing happens in the selection
        // list.
        mExtraListView.setEnabled(false);

        String[] extraFarePrice = CurrencyFormatter.convertToStringArr(mTotalExtraCharge);
        mExtraFareTotalCharge.setText(extraFarePrice[0]);
        mExtraFareTotalChargeDecimal.setText(extraFarePrice[1]);
    }

    private void updateExtrasList(ArrayList<Extra> list) {
        // Clearing and refilling in place keeps the instance the adapter holds, so
        // notifyDataSetChanged redraws the new contents.
        mExtraArrayList.clear();
        mExtraArrayList.addAll(list);

        mExtraAdapter.notifyDataSetChanged();
    }

    private void returnToHomeWithCustomerUpdate() {
        Bundle b = getIntent().getExtras();
        Intent i = new Intent(this, HomeActivity.class);

        // With CLEAR_TOP and SINGLE_TOP, an existing HomeActivity is reused and the activities
        // above it are finished, rather than a new copy being stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The original extras are passed on with the customer replaced by its current state; an
        // empty bundle is used when there were none.
        if (b == null) {
            b = new Bundle();
        }
        // Overwrites any earlier "Customer" value in the reused bundle with the current state.
        b.putString("Customer", GsonProvider.getGson().toJson(mCustomer));
        i.putExtras(b);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Back does nothing, so the screen can be left only through Cancel or Next.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Generates the list of Extra selections in a {@link ArrayList}, in the order of the
     * extra selection resources, with every amount set to zero
     *
     * @param context The {@link Context} that is provided to access the resources within
     * @return The {@link ArrayList} for the extra selection
     */
    private ArrayList<ExtraSelection> getExtraSelection(Context context) {

        ArrayList<ExtraSelection> extraSelections = new ArrayList<>();
        List<String> extraSelectionArray =
                Arrays.asList(context.getResources().getStringArray(R.array.extra_selections));
        List<String> extraSelectionPriceArray =
                Arrays.asList(context.getResources().getStringArray(R.array.extra_selections_price));

        // The price array must have at least as many entries as the name array, or get(i) throws
        // IndexOutOfBoundsException; any surplus prices are ignored.
        for (int i = 0; i < extraSelectionArray.size(); i++) {
            String name = extraSelectionArray.get(i);
            String price = extraSelectionPriceArray.get(i);
            ExtraSelection e = new ExtraSelection(name, price, 0);
            extraSelections.add(e);
        }
        return extraSelections;
    }

    /**
     * Generates the list of Extra selections in a {@link ArrayList}, in the order of the
     * extra selection resources; this method will populate the selection list with the amount
     * of Extras a {@link Customer} has in the argument
     *
     * @param context         The {@link Context} that is provided to access the resources within
     * @param currentExtraSet The current {@link Customer} Extra set from the argument
     * @return The {@link ArrayList} for the extra selection
     */

    private ArrayList<ExtraSelection> getExtraSelection(Context context, ArrayList<Extra> currentExtraSet) {
        ArrayList<ExtraSelection> extraSelections = new ArrayList<>();
        List<String> extraSelectionArray =
                Arrays.asList(context.getResources().getStringArray(R.array.extra_selections));
        List<String> extraSelectionPriceArray =
                Arrays.asList(context.getResources().getStringArray(R.array.extra_selections_price));
        int amount;
        for (int i = 0; i < extraSelectionArray.size(); i++) {
            String name = extraSelectionArray.get(i);
            String price = extraSelectionPriceArray.get(i);
            // Reset for each name so that a name with no match gets zero instead of the previous
            // row's amount.
            amount = 0;
            // Matching uses exact name equality and the first match wins. With resource names A
            // and B and a customer extra B with amount 2, the result is [A 0, B 2]; customer
            // extras whose names are not in the resource array get no row.
            for (Extra e : currentExtraSet) {
                if (e.getItemName().equals(name)) {
                    amount = e.getAmount();
                    break;
                }
            }
            ExtraSelection e = new ExtraSelection(name, price, amount);
            extraSelections.add(e);
        }
        return extraSelections;
    }
}
