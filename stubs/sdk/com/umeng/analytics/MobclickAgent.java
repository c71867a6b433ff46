package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng analytics' MobclickAgent: keeps what it is told.
 */
public class MobclickAgent {
    public static final List<String> events = new ArrayList<>();
    public static boolean killProcessReported;

    /**
     * Only records the event id here; Umeng uploads it for analytics.
     */
    public static void onEvent(Context context, String event) {
        events.add(event);
    }

    public static void onKillProcess(Context context) {
        killProcessReported = true;
    }
}
