package in.brivevex.brivevex.util.luckywheel.model;

/**
 * One sector of the lucky wheel: its label, an icon resource and its fill colour (a resolved
 * colour int, not a resource id).
 */
public class LuckyItem {
    public String text;
    public int icon;
    public int color;
}
