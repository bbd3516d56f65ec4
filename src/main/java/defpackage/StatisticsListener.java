package defpackage;

import java.util.List;

/**
 * The launch-load statistics screen as its presenter drives it: its rows, the window colour behind
 * the bars, whether the bars are light, and closing.
 */
public interface StatisticsListener {

    void onItems(List items);

    void onFinish();

    /**
     * color is the window colour. onFlag's light set to true asks for dark bar icons.
     */
    void onPage(int color);

    void onFlag(boolean light);
}
