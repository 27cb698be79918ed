/*
 * Stand-in for com.itextpdf.io.image.ImageDataFactory (iText 7): reads and decodes an image file (PNG, JPEG,
 * GIF, ...) from a path; an unreadable or missing file throws.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.io.image;

import com.lowagie.text.Image;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(String filename) throws IOException {
        return new ImageData(Image.getInstance(Files.readAllBytes(new File(filename).toPath())));
    }
}
