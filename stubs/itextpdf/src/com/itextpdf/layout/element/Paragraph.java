/*
 * Stand-in for com.itextpdf.layout.element.Paragraph (iText 7): a block of texts with an optional fixed
 * leading (line height in points) and alignment, turned into an OpenPDF Paragraph.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.layout.element;

import com.itextpdf.layout.property.TextAlignment;
import com.lowagie.text.Element;

import java.util.ArrayList;
import java.util.List;

public class Paragraph {
    private final List<Text> texts = new ArrayList<>();
    private Float fixedLeading;
    private TextAlignment textAlignment;

    public Paragraph() {
    }

    public Paragraph(String text) {
        texts.add(new Text(text));
    }

    public Paragraph add(Text text) {
        texts.add(text);
        return this;
    }

    public Paragraph setFixedLeading(float leading) {
        fixedLeading = leading;
        return this;
    }

    public Paragraph setTextAlignment(TextAlignment alignment) {
        textAlignment = alignment;
        return this;
    }

    /** Bridge for the stand-in's layout Document (not an iText member). */
    public com.lowagie.text.Paragraph toOpenPdf() {
        com.lowagie.text.Paragraph paragraph = new com.lowagie.text.Paragraph();
        for (Text text : texts) {
            paragraph.add(text.toChunk());
        }
        if (fixedLeading != null) {
            paragraph.setLeading(fixedLeading, 0f);
        }
        if (textAlignment == TextAlignment.RIGHT) {
            paragraph.setAlignment(Element.ALIGN_RIGHT);
        }
        return paragraph;
    }
}
