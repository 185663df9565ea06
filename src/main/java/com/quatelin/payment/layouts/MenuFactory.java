/*
 * Builds small option menus in two forms, a PopupWindow and a Dialog, both filled by chained
 * addOption calls that pair a label with a click listener in a MenuAdapter. Both list forms use
 * the list_fixed_menu ListView of fixed_menu_dialog. The popup can instead show one smart card
 * summary through addView, which swaps in a layout filled from a SmartCardDummy.
 */
package com.quatelin.payment.layouts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatelin.debugger.RmDebugger;
import com.quatelin.payment.R;
import com.quatelin.payment.models.SmartCardDummy;

import java.util.ArrayList;
import java.util.List;

public class MenuFactory {

    public static final String GET_FARES = "Get Fares";
    public static final String ADD_FARE = "Add FareTicker";
    public static final String CONNECT = "Connect";

    public static class MenuPopup extends PopupWindow {
        /**
         * Self reference used by the builder methods, set to this in the constructor.
         */
        private MenuPopup menuPopup;
        /**
         * The activity this popup was created with.
         */
        private Activity mActivity;

        private LayoutInflater mInflater;
        private List<String> mMenuItems;
        private ListView listView;
        private MenuAdapter mMenuAdapter;
        private View mainLayout;

        public MenuPopup(Activity activity) {
            // A bare View fills the content slot until addOption or addView sets the real layout.
            super(new View(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mActivity = activity;

            // menuPopup is a new instance field and still null here, so this block runs for each
            // popup. It fixes the width at 300 pixels and gets the inflater that addOption and
            // addView depend on.
            if (menuPopup == null) {
                RmDebugger.i("creating new popup menu");
                menuPopup = this;
                menuPopup.setWidth(300);
                menuPopup.setBackgroundDrawable(activity.getDrawable(R.drawable.btn_background));
                mInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
        }

        public MenuPopup addOption(String name, View.OnClickListener listener) {
            // The first call inflates the menu layout and creates the list and adapter, and later
            // calls reuse them, so items build up in the order added.
            if (mMenuItems == null) {
                mainLayout = mInflater.inflate(R.layout.fixed_menu_dialog, null);

                mMenuItems = new ArrayList<>();
                mMenuAdapter = new MenuAdapter(mActivity, mMenuItems);
                listView = (ListView) mainLayout.findViewById(R.id.list_fixed_menu);

                menuPopup.setAnimationStyle(R.style.PopupMenuAnimation);
            }

            mMenuAdapter.add(name, listener);
            // The adapter and content view are set again after each add, so the popup shows the
            // full list whichever call came last.
            listView.setAdapter(mMenuAdapter);

            menuPopup.setContentView(mainLayout);

            return menuPopup;
        }

        /**
         * Replaces any earlier content with the given layout, and width and height set both the
         * view's layout params and the popup size.
         */
        public MenuPopup addView(@LayoutRes int layout, SmartCardDummy smartCardInfo, int width, int height) {
            mainLayout = mInflater.inflate(layout, null);

            ImageView circleImage = (ImageView) mainLayout.findViewById(R.id.image_card_circle);
            TextView custTypeText = (TextView) mainLayout.findViewById(R.id.text_card_cust_type),
                    cardStatusText = (TextView) mainLayout.findViewById(R.id.text_card);
            View cardBackground = mainLayout.findViewById(R.id.view_card_background);
            circleImage.setImageResource(smartCardInfo.getImageRes());
            cardStatusText.setText(smartCardInfo.getStatus());
            custTypeText.setText(smartCardInfo.getType());
            custTypeText.setTextColor(smartCardInfo.getTextColorRes(mActivity));
            cardStatusText.setTextColor(smartCardInfo.getTextStatusColorRes(mActivity));
            cardBackground.setBackgroundColor(smartCardInfo.getBackgroundColorRes(mActivity));

            // A tap on the card dismisses the popup, and so does the view losing focus.
            mainLayout.setOnClickListener((v) -> menuPopup.dismiss());

            mainLayout.setOnFocusChangeListener((v, direction) -> { if (!direction)dismiss(); });

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width,height);

            mainLayout.setLayoutParams(lp);

            menuPopup.setContentView(mainLayout);

            Log.i("MenuFactory", "setting width to " + mainLayout.getLayoutParams().width + " and height to " + mainLayout.getLayoutParams().height + " params are ("+lp.width+","+lp.height+")");

            menuPopup.setWidth(lp.width);
            menuPopup.setHeight(lp.height);

            // Elevation is applied only on API 21 and above, where setElevation exists.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                menuPopup.setElevation(10);

            return menuPopup;
        }
    }

    public static class MenuDialog extends Dialog {

        /**
         * Holder for this dialog, while inflater is taken from this dialog.
         */
        private MenuDialog menuDialog = null;
        private LayoutInflater inflater;
        private List<String> mMenuItems;
        private ListView listView;
        private MenuAdapter mMenuAdapter;

        /**
         * Window features must be requested before content is set, so requestWindowFeature comes
         * first, and the layout is set here so that addOption can find the list.
         */
        public MenuDialog(Context context) {
            super(context, R.style.PauseDialog);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.fixed_menu_dialog);

            // menuDialog starts null for each new dialog, so it always ends up pointing at this
            // instance and takes the dialog's inflater.
            if (menuDialog == null) {
                menuDialog = this;
                inflater = menuDialog.getLayoutInflater();
            }
        }

        public MenuDialog addOption(String name, View.OnClickListener listener) {
            // As in the popup, the first call creates the list and adapter and later calls append
            // to them.
            if (mMenuItems == null) {
                mMenuItems = new ArrayList<>();
                mMenuAdapter = new MenuAdapter(getContext(), mMenuItems);
                listView = (ListView) findViewById(R.id.list_fixed_menu);
            }

            mMenuAdapter.add(name, listener);
            listView.setAdapter(mMenuAdapter);

            return this;
        }
    }

    public static class MenuAdapter extends ArrayAdapter<String> {

        /**
         * Same list instance as the one handed to ArrayAdapter, so items added through the adapter
         * appear here.
         */
        List<String> mItems;
        /**
         * Listeners are kept in step with the items: add(name, listener) appends to both, so index
         * i of each belongs to the same row.
         */
        List<View.OnClickListener> mListeners;
        Context mCtx;

        public MenuAdapter(@NonNull Context context, @NonNull List<String> objects) {
            // Resource id 0 is passed because getView inflates fixed_menu_item itself.
            super(context, 0, objects);

            mCtx = context;
            mItems = objects;
            mListeners = new ArrayList<>();
        }

        @Nullable
        @Override
        public String getItem(int position) {
            return super.getItem(position);
        }

        @Override
        public void add(@Nullable String object) {
            super.add(object);
        }

        public void add(@Nullable String name, View.OnClickListener listener) {
            add(name);
            mListeners.add(listener);
        }

        @Override
        public @NonNull
        View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View v = convertView;

            if (v == null)
                v = LayoutInflater.from(getContext()).inflate(R.layout.fixed_menu_item,parent, false);

            TextView textView = (TextView) v.findViewById(R.id.text_fixed_menu_item_name);
            textView.setText(this.getItem(position));
            // The listener is set on the whole row and looked up by the row's position.
            v.setOnClickListener(mListeners.get(position));

            return v;
        }
    }
}
