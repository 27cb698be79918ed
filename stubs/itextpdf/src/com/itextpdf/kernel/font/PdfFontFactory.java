/*
 * Stand-in for com.itextpdf.kernel.font.PdfFontFactory (iText 7): loads a font program from a file path,
 * embedded with Identity-H encoding; a missing file throws IOException.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

public final class PdfFontFactory {
    private PdfFontFactory() {
    }

    public static PdfFont createFont(String fontProgram) throws IOException {
        return new PdfFont(BaseFont.createFont(fontProgram, BaseFont.IDENTITY_H, BaseFont.EMBEDDED));
    }
}
