// Stand-in of the phone's DoJa runtime (not the real one): hands out the app's media by location.
package com.nttdocomo.ui;

public class MediaManager {
    public static MediaImage getImage(String location) {
        return new MediaImage(location);
    }
}
