/*
 * Stand-in for com.itextpdf.layout.element.Text (iText 7): a run of text with its font and size (12 pt and
 * Helvetica unless set), turned into an OpenPDF Chunk inside its Paragraph.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;
import com.lowagie.text.Chunk;
import com.lowagie.text.Font;

public class Text {
    private final String text;
    private PdfFont font;
    private float fontSize = 12f;

    public Text(String text) {
        this.text = text;
    }

    public Text setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Text setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    Chunk toChunk() {
        Font chunkFont = font != null ? new Font(font.toOpenPdf(), fontSize) : new Font(Font.HELVETICA, fontSize);
        return new Chunk(text, chunkFont);
    }
}
