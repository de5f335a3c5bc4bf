/*
 * Turns a color name string into a resolved color value from the app's color resources. The public
 * constants are the accepted names. getColorIdFromString switches on the string and calls
 * ContextCompat.getColor for the matching resource, so the given Context must be able to resolve
 * those resources.
 */
package in.brivevex.brivevex.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import in.brivevex.brivevex.R;

public class ColorUtil {
    public static final String GREENCOLOR = "green";
    public static final String CYANCOLOR = "cyan";
    public static final String PURPLECOLOR = "purple";
    public static final String PINKCOLOR = "pink";
    public static final String BLUECOLOR = "blue";
    public static final String WHITECOLOR = "white";
    public static final String ORANGECOLOR = "orange";
    /**
     * Despite its name, this entry resolves to the black_semi_transparent resource, a real color,
     * not the 0 that unlisted names produce.
     */
    public static final String NOCOLOR = "black_semi_transparent";
    /**
     * Several names are camelCase or use underscores and have to be passed exactly as declared
     * here. Passing the constants rather than literals avoids silent fallbacks to 0.
     */
    public static final String BACKGROUNDDARKGREYCOLOR = "backgroundDarkGreyColor";
    public static final String YELLOWCOLOR = "yellow";
    public static final String REDCOLOR = "red";
    public static final String GREYCOLOR = "grey";
    public static final String NORMAL_GREY_COLOR = "normalGreyColor";
    public static final String BACKGROUND_GREY_COLOR = "backGroundGreyColor";
    public static final String HALF_BLACK_COLOR = "half_black";

    /**
     * Returns a resolved ARGB color int, not a resource id. Names must
     * match exactly, including case. Any unlisted name returns 0, which as a color is fully
     * transparent. A null colorString throws NullPointerException from the string switch.
     */
    public static int getColorIdFromString(Context context, String colorString){
        int color = 0;
        switch (colorString){
            case GREENCOLOR:
                // Some names map to differently named resources, such as green to txtgreen, orange
                // to dorange and yellow to dyellow. Renaming a resource therefore means editing
                // its case here, not the public name.
                color = ContextCompat.getColor(context, R.color.txtgreen);
                break;
            case BLUECOLOR:
                color = ContextCompat.getColor(context,R.color.blueColor);
                break;
            case PURPLECOLOR:
                color = ContextCompat.getColor(context,R.color.purple);
                break;
            case CYANCOLOR:
                color = ContextCompat.getColor(context,R.color.cyanColor);
                break;
            case PINKCOLOR:
                color = ContextCompat.getColor(context,R.color.pinkColor);
                break;
            case WHITECOLOR:
                color = ContextCompat.getColor(context,R.color.white);
                break;
            case ORANGECOLOR:
                color = ContextCompat.getColor(context,R.color.dorange);
                break;
            // This is the only case whose constant name and resource name disagree in meaning.
            // Callers wanting a dimmed overlay use this, while an unknown name yields transparent.
            case NOCOLOR:
                color = ContextCompat.getColor(context,R.color.black_semi_transparent);
                break;
            case BACKGROUNDDARKGREYCOLOR:
                color = ContextCompat.getColor(context,R.color.backgroundDarkGreyColor);
                break;
            case YELLOWCOLOR:
                color = ContextCompat.getColor(context,R.color.dyellow);
                break;
            case REDCOLOR:
                color = ContextCompat.getColor(context,R.color.redColor);
                break;
            case GREYCOLOR:
                color = ContextCompat.getColor(context,R.color.greyColor);
                break;
            case BACKGROUND_GREY_COLOR:
                color = ContextCompat.getColor(context,R.color.backGroundGreyColor);
                break;
            case NORMAL_GREY_COLOR:
                color = ContextCompat.getColor(context,R.color.normalGreyColor);
                break;
            case HALF_BLACK_COLOR:
                color = ContextCompat.getColor(context,R.color.half_black);
                break;
            // Falling through leaves color at its initial 0.
            default:
                break;
        }
        return color;
    }
}
