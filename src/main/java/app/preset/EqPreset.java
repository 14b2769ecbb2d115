package app.preset;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 均衡器预设: a named equaliser preset; values holds the band gains, each followed by a comma
 * ("3,0,-2,").
 */
public class EqPreset implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("values")
    private String values;

    public EqPreset() {
    }

    public String getName() {
        return name;
    }

    public String getValues() {
        return values;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValues(String values) {
        this.values = values;
    }
}
