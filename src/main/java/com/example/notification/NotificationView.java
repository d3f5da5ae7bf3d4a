/*
 * Shows a consent screen for a product's user agreement and privacy policy, then hands off to
 * another activity. onCreate fetches the two document links over HTTP; on success it reads a local
 * SQLite flag, and if no consent is stored it inflates the layout and wires the controls through
 * initView, otherwise it starts the next activity at once. Ticking the checkbox toggles is_agree,
 * and agreeing while ticked appends a "1" row via saveDatabase, so later launches read "1" and
 * skip the screen. Subclasses supply the product id and the next activity class.
 */
package com.example.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.thinkingdata.android.aop.ThinkingDataAutoTrackHelper;

import com.example.bean.RiskControlAppInfo;
import com.example.notification.callback.NotificationHttpCallBack;
import com.example.notification.utils.DBHelper;
import com.example.notification.utils.HttpUtils;
import com.example.notification.utils.MResource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract so each app subclass decides which product's agreements are fetched and where to go
 * after consent.
 */
public abstract class NotificationView extends Activity {

    /**
     * Alias of this for the anonymous listeners and HTTP callback, where a bare this would mean
     * the inner object.
     */
    public Activity activity = this;

    private TextView notification_user_agreement;
    private TextView notification_privacy_policy;
    private ImageView notification_chooes;
    private TextView notification_content;
    private Button notification_refuse;
    private Button notification_agree;
    /**
     * Checkbox state; it starts unticked on every creation and is the only gate on the agree
     * button.
     */
    private boolean is_agree = false;
    /**
     * Filled from the HTTP response before initView runs, so the link listeners always see the
     * fetched values once the screen is visible.
     */
    private String user_agreement_url = "";
    private String privacy_policy_url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flag are set before any content view exists, because
        // requestWindowFeature must come before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        HttpUtils http_utils = new HttpUtils();
        // URL is the configured base plus the agreement endpoint with the subclass's product id as
        // the query value; nothing is shown until the response arrives.
        http_utils.connect(RiskControlAppInfo.online_url + "product_management/privacy_agreements/get_agreement_by_product_id?product_id="
                + getProductId(), "get", new JSONObject(), activity, new NotificationHttpCallBack() {
            @Override
            public void onSuccess(JSONObject json_data) {
                try {
                    // The "data" member is taken as a string and parsed again into an object; a
                    // missing key throws JSONException, which is only printed, leaving the
                    // activity with no layout and no navigation.
                    JSONObject data = new JSONObject(json_data.getString("data"));
                    user_agreement_url = data.getString("user_agreement_url");
                    privacy_policy_url = data.getString("privacy_agreement_url");

                    // "0" means the user has not agreed yet
                    if (readDatabase().equals("0")) {
                        // The layout is resolved by name at runtime through MResource rather than
                        // through a generated resource constant.
                        setContentView(MResource.getIdByName(activity, "layout", "notification_view"));
                        initView();
                    } else {
                        // Consent already stored: go straight to the next activity and finish so
                        // Back does not return to this screen.
                        Intent intent = new Intent(activity, getNextAcitivity());
                        activity.startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(JSONObject json_data) {

                // On failure only a long toast appears; no content view is set and no retry is
                // made.
                Toast.makeText(activity, "网络连接失败，请退出重试", Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Must run after setContentView, since every lookup here searches the inflated
     * notification_view layout.
     */
    public void initView() {

        notification_content = findViewById(MResource.getIdByName(this, "id", "notification_content"));
        // Lets the agreement text scroll inside its own TextView.
        notification_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        notification_user_agreement = findViewById(MResource.getIdByName(this, "id", "notification_user_agreement"));
        notification_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser(user_agreement_url);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        notification_privacy_policy = findViewById(MResource.getIdByName(this, "id", "notification_privacy_policy"));
        notification_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser(privacy_policy_url);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        notification_chooes = findViewById(MResource.getIdByName(this, "id", "notification_chooes"));
        notification_chooes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the background: from the start, one tap gives
                // true and the ticked drawable, a second tap gives false and the unticked one.
                is_agree = !is_agree;
                if (is_agree) {
                    findViewById(MResource.getIdByName(activity, "id", "notification_chooes"))
                            .setBackground(MResource.getDrawableByName(activity, "drawable", "notification_chooes"));
                } else {
                    findViewById(MResource.getIdByName(activity, "id", "notification_chooes"))
                            .setBackground(MResource.getDrawableByName(activity, "drawable", "notification_unchooes"));
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        notification_refuse = findViewById(MResource.getIdByName(this,"id", "notification_refuse"));
        notification_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusing closes this screen and then terminates the whole process.
                finish();
                System.exit(0);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        notification_agree = findViewById(MResource.getIdByName(this,"id", "notification_agree"));
        notification_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a tick the user gets a reminder toast and stays; with a tick consent is
                // stored before moving on, so the next launch skips the screen.
                if (!is_agree) {
                    Toast.makeText(activity, "请认真阅读用户协议及隐私政策并同意", Toast.LENGTH_LONG).show();
                } else {

                    saveDatabase();
                    Intent intent = new Intent(activity, getNextAcitivity());
                    activity.startActivity(intent);
                    finish();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

    }

    /**
     * Activity class started once consent exists or has just been given.
     */
    public abstract Class getNextAcitivity();

    /**
     * Product id appended to the agreement request URL.
     */
    public abstract String getProductId();

    /**
     * Sends the link as an ACTION_VIEW intent so the system picks a handler such as a browser.
     */
    public void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        activity.startActivity(intent);
    }

    /**
     * Returns the data column of the last row in is_notification; an exception before a row is
     * read is swallowed and leaves "0", so the screen is shown again.
     */
    @SuppressLint("Range")
    public String readDatabase() {

        // Default when the table is empty: moveToLast returns false.
        String notification = "0";
        try {
            DBHelper db_helper = new DBHelper(activity);
            SQLiteDatabase db = db_helper.getReadableDatabase();
            // All-null arguments select every column of every row with no ordering; moveToLast
            // then lands on the final row returned.
            Cursor cursor = db.query("is_notification", null, null, null, null, null, null);
            if (cursor.moveToLast())
                notification = cursor.getString(cursor.getColumnIndex("data"));
            cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return notification;
    }

    /**
     * Inserts rather than updates, so each agreement adds another "1" row; readDatabase only looks
     * at the last one.
     */
    public void saveDatabase() {
        try {
            DBHelper db_helper = new DBHelper(activity);
            SQLiteDatabase db = db_helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("data", "1");
            db.insert("is_notification", null, values);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
