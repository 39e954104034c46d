// Stand-in of the phone's DoJa runtime (not the real one): a picture that Graphics draws.
package com.nttdocomo.ui;

public class Image {
    final java.awt.Image image;

    Image(java.awt.Image image) {
        this.image = image;
    }
}
