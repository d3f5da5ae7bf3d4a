package com.base.common.model.http.jackSon;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * JSON to beans and back with one shared Jackson mapper. Unknown keys in the JSON are skipped, so
 * a bean only needs the fields it reads. A text that cannot be mapped gives null.
 */
public class JacksonUtils {

    private static final String TAG = "JacksonUtils";

    /**
     * ObjectMapper is thread-safe once configured, so one instance serves every call.
     */
    private static final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static <T> T getJsonBean(String json, Class<T> cls) {
        try {
            return mapper.readValue(json, cls);
        } catch (JsonProcessingException e) {
            Log.e(TAG, "getJsonBean: " + e.getMessage());
            return null;
        }
    }

    /**
     * Maps a JSON array to a list of beans of cls.
     */
    public static <T> List<T> getConverList(String json, Class<T> cls) {
        try {
            // The collection type carries cls because erasure leaves List<T> without an element
            // type. Without it, the items would come back as maps.
            return mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(List.class, cls));
        } catch (JsonProcessingException e) {
            Log.e(TAG, "getConverList: " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object bean) {
        try {
            return mapper.writeValueAsString(bean);
        } catch (JsonProcessingException e) {
            Log.e(TAG, "toJson: " + e.getMessage());
            return null;
        }
    }
}
