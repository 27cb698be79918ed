/*
 * Stand-in for com.itextpdf.kernel.pdf.PdfDocument (iText 7): the PDF being built for a PdfWriter. It
 * gathers the OpenPDF elements the layout Document adds and writes them, on A4 pages with 36 pt margins, to
 * the writer's output when it is closed; the output is closed with it.
 * iText 7 is AGPL-licensed and not to be used here, so these classes keep the callers' signatures and hand
 * the real work to OpenPDF (com.github.librepdf:openpdf, package com.lowagie.text).
 */
package com.itextpdf.kernel.pdf;

import com.lowagie.text.Element;
import com.lowagie.text.PageSize;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    private final PdfWriter writer;
    private final List<Element> elements = new ArrayList<>();

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    /** Bridge for the stand-in's layout Document (not an iText member): one more block, in order. */
    public void addOpenPdfElement(Element element) {
        elements.add(element);
    }

    public void close() {
        com.lowagie.text.Document document = new com.lowagie.text.Document(PageSize.A4, 36, 36, 36, 36);
        com.lowagie.text.pdf.PdfWriter.getInstance(document, writer.outputStream);
        document.open();
        for (Element element : elements) {
            document.add(element);
        }
        document.close();
    }
}
