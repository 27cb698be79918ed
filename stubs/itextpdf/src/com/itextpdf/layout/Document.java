/*
 * Stand-in for com.itextpdf.layout.Document (iText 7): lays paragraphs and images out one after another on
 * the pages of a PdfDocument; each block is taken as it stands when added, and close() writes the PDF.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;

public class Document {
    private final PdfDocument pdfDocument;

    public Document(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public Document add(Paragraph paragraph) {
        pdfDocument.addOpenPdfElement(paragraph.toOpenPdf());
        return this;
    }

    public Document add(Image image) {
        pdfDocument.addOpenPdfElement(image.toOpenPdf());
        return this;
    }

    public void close() {
        pdfDocument.close();
    }
}
