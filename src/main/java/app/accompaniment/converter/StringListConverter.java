package app.accompaniment.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.ultimatetv.entity.SingerPhoto;

import java.util.List;

/**
 * Room type converter: keeps a list of singer photos (type and URLs) in one TEXT column as JSON.
 * listToJson() writes the column, jsonToList() reads it back; null stays null.
 */
public class StringListConverter {

    private final Gson gson = new Gson();

    @TypeConverter
    public String listToJson(List<SingerPhoto> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public List<SingerPhoto> jsonToList(String value) {
        return value == null ? null : gson.fromJson(value, new TypeToken<List<SingerPhoto>>() { }.getType());
    }
}
