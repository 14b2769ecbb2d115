package app.util2;

import java.util.ArrayList;

import qs.na.e;
import qs.na.k;
import qs.na.n;

/**
 * 处理JSON的工具类。
 */
@SuppressWarnings("unchecked")
public class JsonUtils {

    private JsonUtils() {
    }

    private static final e gson = new e();

    public static String toJson(Object bean) {
        // A null bean gives an empty string, never the text "null".
        return bean != null ? gson.y(bean) : "";
    }

    public static <T> T fromJson(Class<T> clazz, String json) {
        return gson.k(json, clazz);
    }

    /**
     * Never returns null. A null input, or any failure while parsing or converting, yields a new
     * empty list and drops elements already converted.
     */
    public static <T> ArrayList<T> fromJsonList(Class<T> clazz, String json) {
        try {
            if (json != null) {
                ArrayList<T> models = new ArrayList<>();
                n parser = new n();
                k je = parser.b(json);
                for (k jsonElement : je.l()) {
                    T model = gson.m(jsonElement, clazz);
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
