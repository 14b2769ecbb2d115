/*
 * Wraps one shared Gson instance to turn objects into JSON and to turn JSON text back into an
 * object or a list of objects.
 */
package app.util2;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * 处理JSON的工具类。
 */
@SuppressWarnings("unchecked")
public class JsonUtils {

    private JsonUtils() {
    }

    private static final Gson gson = new Gson();

    /**
     * Null becomes an empty string rather than the JSON literal null.
     */
    public static String toJson(Object bean) {
        return bean != null ? gson.toJson(bean) : "";
    }

    public static <T> T fromJson(Class<T> clazz, String json) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Converts each array element separately with clazz. Null json, text that is not a JSON array,
     * or a failure on any element gives an empty list. For example, [{},{}] yields two objects and
     * {} yields none.
     */
    public static <T> ArrayList<T> fromJsonList(Class<T> clazz, String json) {
        try {
            if (json != null) {
                ArrayList<T> models = new ArrayList<>();
                JsonParser parser = new JsonParser();
                JsonElement je = parser.parse(json);
                for (JsonElement jsonElement : je.getAsJsonArray()) {
                    T model = gson.fromJson(jsonElement, clazz);
                    models.add(model);
                }
                return models;
            }
        } catch (Exception e) {
            // Ignored.
        }
        return new ArrayList<>();
    }
}
