/*
 * Stand-in for com.itextpdf.kernel.font.PdfFont (iText 7): a font made by PdfFontFactory, holding the
 * OpenPDF BaseFont it was loaded as.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

public class PdfFont {
    private final BaseFont baseFont;

    PdfFont(BaseFont baseFont) {
        this.baseFont = baseFont;
    }

    /** Bridge for the stand-in's layout elements (not an iText member). */
    public BaseFont toOpenPdf() {
        return baseFont;
    }
}
