/*
 * Converts between JSON text and objects with the app's shared Gson: to a bean, a list of beans or
 * a map, and from an object back to JSON.
 */
package loot.inmall.common.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import loot.inmall.common.network.RequestUtils;

public class GsonUtil {

    /** The bean in json, null for empty json. */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return RequestUtils.getGson().fromJson(json, cls);
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // The text must be a JSON array, or getAsJsonArray throws; each element becomes one cls
        // instance, and an empty array gives an empty list.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(RequestUtils.getGson().fromJson(element, cls));
        }
        return list;
    }

    /** The json object's members in the server's order. */
    public static <T> Map<String, T> GsonToMaps(String json) {
        return RequestUtils.getGson().fromJson(json, new TypeToken<Map<String, T>>() {
        }.getType());
    }

    public static String GsonString(Object object) {
        return RequestUtils.getGson().toJson(object);
    }
}
