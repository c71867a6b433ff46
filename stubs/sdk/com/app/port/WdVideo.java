package com.app.port;

/**
 * Stand-in for the video-ad SDK's entry: keeps the data it is given.
 */
public class WdVideo {
    public static String data;

    public static void setData(String data) {
        WdVideo.data = data;
    }
}
