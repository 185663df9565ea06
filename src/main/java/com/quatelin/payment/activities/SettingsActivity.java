/*
 * Loads six text settings from SettingUtil into the edit fields and builds a map of payment-type
 * flags that it shares with the list adapter. On save it writes the fields back trimmed and stores
 * each flag. It then copies the agency designator into shared preferences. If the designator is
 * non-empty, it starts an asynchronous URL lookup whose result is shown in a toast. One id-to-key
 * map drives both loading and saving, so a new text field needs a single put plus an EditText in
 * the layout.
 */
package com.quatelin.payment.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.quatelin.payment.R;
import com.quatelin.payment.adapters.RecyclerPaytypeSettingsAdapter;
import com.quatelin.payment.data.DataManager;
import com.quatelin.payment.util.SettingUtil;
import com.quatelin.payment.util.ToastFactory;
import com.quatelin.rm_agency_info.AgencyInfo;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Configures the tablet: the values read through SettingUtil and the payment types HomeActivity
 * offers. Saving the agency also resolves the agency's server URL.
 */
public class SettingsActivity extends BaseNoNavBarActivity {

    /**
     * Filled by activityComponent().inject in onCreate; only save reads it.
     */
    @Inject
    DataManager mDataManager;

    /**
     * Setting key of each text field, by field id.
     */
    private final Map<Integer, Integer> mFieldKeys = new HashMap<>();
    /**
     * The adapter receives this same map object, so save stores whatever values it holds when the
     * button is pressed.
     */
    private Map<String, Boolean> mPaytypesEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_settings);
        activityComponent().inject(this);

        // Each id must name an EditText in activity_settings; a null from findViewById would throw
        // in the load and save loops.
        mFieldKeys.put(R.id.edit_agency_designator, R.string.key_agency_designator);
        mFieldKeys.put(R.id.edit_tablet_name, R.string.key_tablet_name);
        mFieldKeys.put(R.id.edit_card_reader_ip_addr, R.string.key_card_reader_ip_addr);
        mFieldKeys.put(R.id.edit_card_reader_port, R.string.key_card_reader_port);
        mFieldKeys.put(R.id.edit_card_reader_timeout, R.string.key_card_reader_timeout);
        mFieldKeys.put(R.id.edit_validator_ip_addr, R.string.key_validator_ip_addr);

        SettingUtil settings = SettingUtil.getInstance(this);
        for (Map.Entry<Integer, Integer> field : mFieldKeys.entrySet()) {
            EditText editText = findViewById(field.getKey());
            // A setting that was never saved shows as an empty field.
            editText.setText(settings.getSetting(getString(field.getValue()), ""));
        }

        // Payment types are switched on and off under their display names, as HomeActivity reads them.
        List<String> paytypes = Arrays.asList(getResources().getStringArray(R.array.payment_types_menu));
        mPaytypesEnabled = new HashMap<>();
        for (String paytype : paytypes) {
            // A payment type with no stored flag counts as enabled, so newly added types start
            // switched on.
            mPaytypesEnabled.put(paytype, settings.getSettingBool(paytype, true));
        }
        ListView paytypeList = findViewById(R.id.list_paytype_settings);
        paytypeList.setAdapter(new RecyclerPaytypeSettingsAdapter(paytypes, this, mPaytypesEnabled));

        findViewById(R.id.btn_save_settings).setOnClickListener(v -> save());
    }

    private void save() {
        SettingUtil settings = SettingUtil.getInstance(this);
        for (Map.Entry<Integer, Integer> field : mFieldKeys.entrySet()) {
            EditText editText = findViewById(field.getKey());
            // Trimmed text is stored; a blank field is saved as an empty string, not removed.
            settings.updateSetting(getString(field.getValue()), editText.getText().toString().trim());
        }
        for (Map.Entry<String, Boolean> paytype : mPaytypesEnabled.entrySet()) {
            settings.updateSetting(paytype.getKey(), paytype.getValue());
        }

        // Read back from settings rather than from the field, so this is the trimmed value just
        // written.
        String agency = settings.getSetting(getString(R.string.key_agency_designator), "");
        mDataManager.getPreferencesHelper().setSharedPreferenceString(getString(R.string.shared_pref_agency_key), agency);
        ToastFactory.createToast(this, getString(R.string.msg_settings_saved));
        // An empty designator is still saved and copied above, but no URL lookup is started.
        if (agency.isEmpty()) {
            return;
        }

        // The REST service, built with DataManager, created the interceptor that resolves the URL.
        AgencyInfoUrlInterceptor interceptor = AgencyInfoUrlInterceptor.getInstance();
        // The new agency must be set before the reset so the lookup resolves that agency and not
        // the previous one.
        interceptor.setAgencyAbbr(agency);
        // Both callbacks only show a toast: the resolved URL on success, or the failure text.
        interceptor.resetAgencyUrlAsync(new AgencyInfo.GotAgencyUrlCallback() {
            @Override
            public void gotAgencyURL(String url) {
                ToastFactory.createToast(SettingsActivity.this, getString(R.string.msg_agency_url, url));
            }

            @Override
            public void failed(String text) {
                ToastFactory.createToast(SettingsActivity.this, text);
            }
        });
    }
}
