package app.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zaltatro.ultimatetv.api.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the SDK's answer envelope into a Response: the code comes from error_code, code or errcode,
 * the message from error_msg, msg, message or error, and data is read as the Response's type
 * argument (plain JSON values for a raw Response). A missing status is taken from the code.
 */
public class ResponseTypeAdapter implements JsonDeserializer<Response> {

    private static final String[] CODE_NAMES = {"error_code", "code", "errcode"};
    private static final String[] MSG_NAMES = {"error_msg", "msg", "message", "error"};

    @Override
    public Response deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        Response response = new Response();
        JsonElement code = first(object, CODE_NAMES);
        if (code != null) {
            response.setCode(code.getAsInt());
        }
        JsonElement msg = first(object, MSG_NAMES);
        if (msg != null) {
            response.setMsg(msg.isJsonPrimitive() ? msg.getAsString() : msg.toString());
        }
        JsonElement status = object.get("status");
        if (status != null && status.isJsonPrimitive()) {
            response.setStatus(status.getAsInt());
        } else {
            response.setStatus(response.getCode() == Response.CODE_SUCCESS ? 1 : 0);
        }
        JsonElement data = object.get("data");
        if (data != null && !data.isJsonNull()) {
            response.setData(context.deserialize(data, typeOfT instanceof ParameterizedType
                    ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : Object.class));
        }
        return response;
    }

    private static JsonElement first(JsonObject object, String[] names) {
        for (String name : names) {
            JsonElement element = object.get(name);
            if (element != null && !element.isJsonNull()) {
                return element;
            }
        }
        return null;
    }
}
