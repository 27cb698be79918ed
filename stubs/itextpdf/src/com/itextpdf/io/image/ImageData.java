/*
 * Stand-in for com.itextpdf.io.image.ImageData (iText 7): the decoded contents of an image file, made by
 * ImageDataFactory and held as an OpenPDF Image.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.io.image;

import com.lowagie.text.Image;

public class ImageData {
    private final Image image;

    ImageData(Image image) {
        this.image = image;
    }

    /** Bridge for the stand-in's layout Image (not an iText member): a fresh copy to size and place. */
    public Image toOpenPdf() {
        return Image.getInstance(image);
    }
}
