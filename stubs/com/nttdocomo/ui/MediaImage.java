// Stand-in of the phone's DoJa runtime (not the real one): a picture at a resource:/// location, a file packed
// in the app's own jar, read from the class path by use() and dropped by dispose().
package com.nttdocomo.ui;

import com.nttdocomo.io.ConnectionException;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class MediaImage {
    private final String location;
    private Image image;

    MediaImage(String location) {
        this.location = location;
    }

    public void use() throws ConnectionException {
        URL url = MediaImage.class.getResource("/" + location.substring("resource:///".length()));
        if (url == null) {
            throw new ConnectionException("not found: " + location);
        }
        try {
            image = new Image(ImageIO.read(url));
        } catch (IOException e) {
            throw new ConnectionException(location + ": " + e.getMessage());
        }
    }

    public Image getImage() {
        return image;
    }

    /** Releases the picture read by use(). */
    public void dispose() {
        image = null;
    }
}
