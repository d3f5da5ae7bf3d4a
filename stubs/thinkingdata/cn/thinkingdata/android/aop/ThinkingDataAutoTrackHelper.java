// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.android): keeps events and user
// properties in memory, sends nothing.
package cn.thinkingdata.android.aop;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

/** Turns a click on a view or a list item into an app click event. */
public class ThinkingDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        ThinkingAnalyticsSDK.trackAppClick(viewProperties(view));
    }

    public static void trackViewOnClick(View view, String properties) {
        trackViewOnClick(view);
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        JSONObject properties = viewProperties(adapterView);
        try {
            properties.put("#element_position", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ThinkingAnalyticsSDK.trackAppClick(properties);
    }

    private static JSONObject viewProperties(View view) {
        JSONObject properties = new JSONObject();
        if (view == null) {
            return properties;
        }
        try {
            properties.put("#element_type", view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                properties.put("#element_id", view.getResources().getResourceEntryName(view.getId()));
            }
        } catch (Resources.NotFoundException e) {
            // An id made at run time has no name.
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }
}
