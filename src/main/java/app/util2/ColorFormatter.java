/*
 * Turns an ARGB color int into an uppercase #RRGGBB string and drops the alpha.
 */
package app.util2;

import android.graphics.Color;

public class ColorFormatter {
    //color颜色转换成16进制
    public String toHexColor(int iColor){
        String stringR = Integer.toHexString(Color.red(iColor)).toUpperCase();
        String stringG = Integer.toHexString(Color.green(iColor)).toUpperCase();
        String stringB = Integer.toHexString(Color.blue(iColor)).toUpperCase();
        // Single-digit channels get a leading zero: 0xFF0A0B0C gives #0A0B0C.
        return "#"+(stringR.length()==2?stringR:"0"+stringR)+
                (stringG.length()==2?stringG:"0"+stringG)+
                (stringB.length()==2?stringB:"0"+stringB);
    }
}
