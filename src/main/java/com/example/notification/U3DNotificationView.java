/*
 * Shows the same agreement and privacy consent screen as NotificationView, as a standalone
 * activity that takes its product id from HGRiskControlSystemCenter.productId. onCreate fetches
 * the document links; on success it checks the SQLite flag and either builds the screen through
 * initView or simply finishes. Agreeing while the checkbox is ticked appends a "1" row via
 * saveDatabase and finishes, so control returns to whichever activity launched this one.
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

import com.example.HGRiskControlSystemCenter;
import com.example.bean.RiskControlAppInfo;
import com.example.notification.callback.NotificationHttpCallBack;
import com.example.notification.utils.DBHelper;
import com.example.notification.utils.HttpUtils;
import com.example.notification.utils.MResource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Concrete rather than abstract: no next activity is started, finishing is the only way onward.
 */
public class U3DNotificationView extends Activity {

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
     * Checkbox state; it starts unticked on every creation and alone gates the agree button.
     */
    private boolean is_agree = false;
    /**
     * Set from the response before initView runs, so the link listeners see the fetched values
     * once the screen is visible.
     */
    private String user_agreement_url = "";
    private String privacy_policy_url = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window setup comes before super.onCreate and any content view, as requestWindowFeature
        // must precede added content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        HttpUtils http_utils = new HttpUtils();
        // The product id is read from a static field at request time, so it must be set before
        // this activity is created.
        http_utils.connect(RiskControlAppInfo.online_url + "product_management/privacy_agreements/get_agreement_by_product_id?product_id="
                + HGRiskControlSystemCenter.productId, "get", new JSONObject(), activity, new NotificationHttpCallBack() {
            @Override
            public void onSuccess(JSONObject json_data) {
                try {
                    // The "data" member is read as a string and parsed again; a missing key throws
                    // JSONException, which is only printed, leaving a blank activity.
                    JSONObject data = new JSONObject(json_data.getString("data"));
                    user_agreement_url = data.getString("user_agreement_url");
                    privacy_policy_url = data.getString("privacy_agreement_url");

                    // "0" means the user has not agreed yet
                    if (readDatabase().equals("0")) {
                        setContentView(MResource.getIdByName(activity, "layout", "notification_view"));
                        initView();
                    } else {
                        // Consent already stored: close at once and return to the caller.
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(JSONObject json_data) {

                // On failure only a long toast appears; no layout is set and no retry is made.
                Toast.makeText(activity, "网络连接失败，请退出重试", Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Must run after setContentView, since each lookup searches the inflated notification_view
     * layout.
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
                // Each tap flips the flag and swaps between the ticked and unticked drawables,
                // e.g. one tap from the start gives true and the ticked image.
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
                // Refusing closes the screen and terminates the whole process, caller included.
                finish();
                System.exit(0);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        notification_agree = findViewById(MResource.getIdByName(this,"id", "notification_agree"));
        notification_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a tick a reminder toast shows and the screen stays; with a tick consent
                // is stored and the activity finishes back to its caller.
                if (!is_agree) {
                    Toast.makeText(activity, "请认真阅读用户协议及隐私政策并同意", Toast.LENGTH_LONG).show();
                } else {

                    saveDatabase();
                    finish();
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

    }

    /**
     * Sends the link as an ACTION_VIEW intent for the system to route, typically to a browser.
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
     * read is swallowed and leaves "0".
     */
    @SuppressLint("Range")
    public String readDatabase() {

        // Stays "0" when there are no rows.
        String notification = "0";
        try {
            DBHelper db_helper = new DBHelper(activity);
            SQLiteDatabase db = db_helper.getReadableDatabase();
            // All-null arguments select every column of every row; moveToLast takes the final row
            // returned.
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
     * Inserts a new "1" row on each agreement instead of updating one; readDatabase only reads the
     * last.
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
