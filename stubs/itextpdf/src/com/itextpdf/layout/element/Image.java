/*
 * Stand-in for com.itextpdf.layout.element.Image (iText 7): an image block at its own size unless scaled
 * to fit a box (keeping its proportions), optionally set to the right; turned into an OpenPDF Image.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.layout.property.HorizontalAlignment;

public class Image {
    private final com.lowagie.text.Image image;

    public Image(ImageData imageData) {
        image = imageData.toOpenPdf();
    }

    public Image scaleToFit(float fitWidth, float fitHeight) {
        image.scaleToFit(fitWidth, fitHeight);
        return this;
    }

    public Image setHorizontalAlignment(HorizontalAlignment alignment) {
        if (alignment == HorizontalAlignment.RIGHT) {
            image.setAlignment(com.lowagie.text.Image.RIGHT);
        }
        return this;
    }

    /** Bridge for the stand-in's layout Document (not an iText member): a copy as it stands now. */
    public com.lowagie.text.Image toOpenPdf() {
        return com.lowagie.text.Image.getInstance(image);
    }
}
