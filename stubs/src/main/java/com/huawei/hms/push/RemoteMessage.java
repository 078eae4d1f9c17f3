// Stand-in for Huawei Push Kit's RemoteMessage (not served by Maven Central): a push's sender and
// its data map, which HMS hands over as a JSON object.
package com.huawei.hms.push;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getData() {
        return bundle.getString("data", "");
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        String data = getData();
        if (data.isEmpty()) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(data);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            // not a JSON object: no data
        }
        return map;
    }
}
